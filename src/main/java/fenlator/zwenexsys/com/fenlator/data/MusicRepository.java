package fenlator.zwenexsys.com.fenlator.data;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;

/**
 * Source of the song list and of the songs a search query finds.
 */
public interface MusicRepository {

    rx.Observable<List<Song>> getSongs();

    rx.Observable<MusicResponse> search(String query);
}

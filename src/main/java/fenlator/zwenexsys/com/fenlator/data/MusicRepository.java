package fenlator.zwenexsys.com.fenlator.data;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;

/**
 * Source of the song list and of one song's detail, looked up by name.
 */
public interface MusicRepository {

    rx.Observable<List<Song>> getSongs();

    rx.Observable<MusicResponse> getSongDetail(String name);
}

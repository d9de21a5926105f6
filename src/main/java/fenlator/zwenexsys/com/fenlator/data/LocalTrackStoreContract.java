/*
 * Local-store contract that adds saving a Song and lookup by integer id to MusicRepository.
 */
package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.model.Song;
import rx.Observable;

public interface LocalTrackStoreContract extends MusicRepository {
    void saveTrack(Song track);

    Observable<Song> getTrackById(int trackId);
}

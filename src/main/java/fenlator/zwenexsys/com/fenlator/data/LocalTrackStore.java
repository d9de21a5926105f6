/*
 * Realm-backed local store of Song records. It covers saving a song, looking one up by its integer
 * id, and reading every stored song as a list. Each method obtains the default Realm instance
 * itself, and only saveTrack closes it.
 */
package fenlator.zwenexsys.com.fenlator.data;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.realm.Realm;
import io.realm.RealmResults;
import fenlator.zwenexsys.com.fenlator.model.Song;
import rx.Observable;
import rx.functions.Func1;

@Singleton
public class LocalTrackStore implements LocalTrackStoreContract {

    @Inject
    public LocalTrackStore() {

    }

    @Override
    public void saveTrack(Song track) {
        // Stores the track inside a single Realm transaction; a failed write is cancelled, and
        // the instance is closed either way.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // copyToRealmOrUpdate inserts the song, or overwrites the stored row that has the same
            // primary key.
            realm.copyToRealmOrUpdate(track);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // Rethrowing hands the original failure to the caller after the transaction has been
            // rolled back.
            throw e;
        } finally {
            realm.close();
        }
    }

    @Override
    public Observable<Song> getTrackById(int trackId) {
        // Looks up the first Song whose "id" field equals trackId; when no row matches, the method
        // returns null instead of an Observable.
        Realm realm = Realm.getDefaultInstance();
        Song trk = realm.where(Song.class).equalTo("id", trackId).findFirst();
        if (trk != null) {
            return trk.asObservable();
        }
        return null;
    }


    @Override
    public Observable search(String query) {
        return null;
    }

    @Override
    public Observable<List<Song>> getSongs() {
        // Realm's live result set is copied into a plain ArrayList, and first() completes the
        // stream after that single snapshot.
        return Realm.getDefaultInstance().where(Song.class).findAll().asObservable()
                .map(new Func1<RealmResults<Song>, List<Song>>() {
                    @Override
                    public List<Song> call(RealmResults<Song> songs) {
                        return toList(songs);
                    }
                    public List<Song> toList(RealmResults<Song> results) {
                        // The list is presized to the result count, so copying three songs
                        // allocates exactly three slots.
                        List<Song> realmResults = new ArrayList<Song>(results.size());
                        for (Song songs : results) {
                            realmResults.add(songs);
                        }
                        return realmResults;
                    }
                })
                .first();
    }


}

/*
 * Holds the current HomeResponse session in one lazily created shared instance, writes its songs
 * into the default Realm and tells registered listeners when it changes. setSession stores the
 * session, saves its recommended, upcoming, weekly and new-music lists in that order, then
 * notifies listeners. Each song is written in its own transaction, so a failure partway through
 * leaves the earlier songs saved.
 */
package fenlator.zwenexsys.com.fenlator.repository;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.model2.HomeResponse;
import fenlator.zwenexsys.com.fenlator.util.ListMapper;
import fenlator.zwenexsys.com.fenlator.model.Song;

public class RealmSongStore {
    private static RealmSongStore instance = null;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RealmSongStore getInstance() {
        if (instance == null) {
            instance = new RealmSongStore();
        }
        return instance;
    }

    private HomeResponse session = null;

    private RealmSongStore() {
    }

    /**
     * addListener keeps this list free of duplicates, and listeners are notified in the order they
     * were added.
     */
    private List<SessionListener> listeners = new ArrayList<>();

    public interface SessionListener {
        void onSessionChanged(HomeResponse session);
    }

    /**
     * copyToRealmOrUpdate replaces a stored track with the same primary key rather than adding a
     * second copy.
     */
    public void saveSong(Song track) {
        // A failed write is cancelled, and the instance is closed either way.
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(track);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        } finally {
            realm.close();
        }
    }

    public void saveSongs(List<Song> songs) {
        for (Song track: songs) {
            saveSong(track);
        }
    }

    public boolean hasSession() {
        return (session != null);
    }

    public void removeListener(SessionListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void addListener(SessionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Does nothing while no session is set.
     */
    public void notifyListeners() {
        if (session != null) {
            for (SessionListener listener:listeners) {
                listener.onSessionChanged(session);
            }
        }
    }

    /**
     * Expects a non-null session, since its lists are read right away. Listeners run only after
     * all four lists are saved, so a failed save throws before any listener is called.
     */
    public void setSession(HomeResponse session) {
        this.session = session;
        saveSongs(ListMapper.mapToModels(this.session.getRecommended()));
        saveSongs(ListMapper.mapToModels(this.session.getUpcoming()));
        saveSongs(ListMapper.mapToModels(this.session.getWeekly()));
        saveSongs(ListMapper.mapToModels(this.session.getNewMusic()));
        notifyListeners();
    }

    public HomeResponse getSession() {
        return session;
    }
}

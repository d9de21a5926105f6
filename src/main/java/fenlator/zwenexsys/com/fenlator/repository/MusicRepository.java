/*
 * Serves songs and music listings from in-memory caches, falling back to the remote API and, for
 * single songs, to the local track store. Songs found anywhere pass through cacheSongs, which
 * writes each one to the local store and keeps the first instance per id in songsById. The
 * constructor seeds that map from the local store's songs. Category listings go through getMusic,
 * which picks a per-category map with cacheFor and calls fetchAndCache on a miss, while genres,
 * artists and banners each keep a single field. songMapper is filled only after construction, so
 * remote responses can be mapped only once member injection is done.
 */
package fenlator.zwenexsys.com.fenlator.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenlator.zwenexsys.com.fenlator.data.LocalTrackStoreContract;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicApi;
import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public class MusicRepository implements MusicDataSource {

    private LocalTrackStoreContract localStore;
    private RemoteMusicApi remoteStore;

    // Primitive in memory caches

    private ConcurrentMap<Integer, Song> songsById = new ConcurrentHashMap<>();

    /**
     * One map per category, chosen by cacheFor, each mapping a key to the whole response stored
     * for it.
     */
    private ConcurrentMap<String, MusicResponse> artistsCache = new ConcurrentHashMap<>();
    private ConcurrentMap<String, MusicResponse> otherCache = new ConcurrentHashMap<>();
    private ConcurrentMap<String, MusicResponse> myanmarCache = new ConcurrentHashMap<>();
    private ConcurrentMap<String, MusicResponse> englishCache = new ConcurrentHashMap<>();

    /**
     * Single-value caches for the lists that take no key, where null means not loaded yet.
     */
    private GenreList cachedGenres = null;
    private ArtistList cachedArtists = null;
    private BannerList cachedBanners = null;


    /**
     * Set by member injection after the constructor returns, so it is still null while the
     * constructor runs. The constructor path only reaches cacheSongs, which does not use it.
     */
    @Inject
    ModelMapper songMapper;
    /**
     * Subscribes to the local store's songs at once and copies each into songsById through
     * cacheSongs, which also hands every song back to localStore.saveTrack.
     */
    @Inject
    public MusicRepository(LocalTrackStoreContract localStore, RemoteMusicApi remoteStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;

        //once loaded save to in memory cache
        this.localStore.getSongs().subscribe(new Action1<List<Song>>() {
            @Override
            public void call(List<Song> songs) {
                cacheSongs(songs);
            }
        });
    }

    /**
     * Matches the category ignoring case. "Artist" gives artistsCache, "myanmar" gives
     * myanmarCache, "english" gives englishCache, and any other value, such as "pop", gives
     * otherCache. A null category throws a NullPointerException from equalsIgnoreCase.
     */
    public Map<String,MusicResponse> cacheFor(final String category) {
        if (category.equalsIgnoreCase("artist"))
            return artistsCache;
        else if (category.equalsIgnoreCase("myanmar")) {
            return myanmarCache;
        } else if (category.equalsIgnoreCase("english"))
            return englishCache;
        else
            return otherCache;
    }

    /**
     * Picks the remote call by the same category rules as cacheFor. The doOnNext side effects run
     * only when a response is emitted after subscription, so a failed request stores nothing.
     */
    public Observable<MusicResponse> fetchAndCache(final String category, final String key) {
        if (category.equalsIgnoreCase("artist")) {
            return remoteStore.getArtistItems(key).doOnNext(new Action1<MusicResponse>() {
                @Override
                public void call(MusicResponse response) {
                    // An existing entry is kept, so a second fetch for the same artist key neither
                    // replaces the response nor saves its songs again.
                    if (!cacheFor(category).containsKey(key)) {
                        cacheFor(category).put(key, response);
                        cacheSongs(songMapper.mapToModels(response.getList()));
                    }
                }
            });
        } else if (category.equalsIgnoreCase("myanmar")) {
            return remoteStore.getMyanmarCategories().doOnNext(new Action1<MusicResponse>() {
                @Override
                public void call(MusicResponse response) {
                    // The myanmar and english listings take no key from the caller and are stored
                    // under the fixed keys "myanmar" and "english".
                    if (!cacheFor(category).containsKey("myanmar")) {
                        cacheFor(category).put("myanmar", response);
                        cacheSongs(songMapper.mapToModels(response.getList()));
                    }
                }
            });
        } else if (category.equalsIgnoreCase("english")) {
            return remoteStore.getEnglishCategories().doOnNext(new Action1<MusicResponse>() {
                @Override
                public void call(MusicResponse response) {
                    if (!cacheFor(category).containsKey("english")) {
                        cacheFor(category).put("english", response);
                        cacheSongs(songMapper.mapToModels(response.getList()));
                    }
                }
            });
        } else {
            return remoteStore.getGenreItems(key).doOnNext(new Action1<MusicResponse>() {
                @Override
                public void call(MusicResponse response) {

                }
            }).doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable t) {

                }
            });
        }
    }

    /**
     * Returns the cached response when the category's map already holds the caller's key, and
     * fetches otherwise.
     */
    @Override
    public Observable<MusicResponse> getMusic(final String category, final String key) {
        if (!cacheFor(category).containsKey(key)) {
            return fetchAndCache(category, key);
        } else { // returning cache
            // The cached value is read when a subscriber arrives, not when getMusic is called, and
            // is emitted once before completing.
            return Observable.create(new Observable.OnSubscribe<MusicResponse>() {
                @Override
                public void call(Subscriber<? super MusicResponse> subscriber) {
                    subscriber.onNext(cacheFor(category).get(key));
                    subscriber.onCompleted();
                }
            });
        }
    }

    /**
     * Each remote response is mapped to songs, cached (which also saves them locally) and emitted
     * as one list. A remote error passes through flatMap to the subscriber.
     */
    @Override
    public Observable<List<Song>> searchSongs(String query) {
        return remoteStore.search(query).flatMap(new Func1<MusicResponse, Observable<List<Song>>>() {
            @Override
            public Observable<List<Song>> call(final MusicResponse response) {
                final List<Song> songs = songMapper.mapToModels(response.getList());
                cacheSongs(songs);
                return Observable.create(new Observable.OnSubscribe<List<Song>>() {
                    @Override
                    public void call(Subscriber<? super List<Song>> subscriber) {
                        subscriber.onNext(songs);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    @Override
    public Observable<BannerList> getBanners() {
        // A null field means not loaded yet. The first remote result is kept and replayed, and a
        // null result leaves it to be fetched again. Genres and artists follow the same rule.
        if (cachedBanners == null) {
            // map stores whatever the remote emits, including null, before passing it on.
            return remoteStore.getBanners().map(new Func1<BannerList, BannerList>() {

                @Override
                public BannerList call(BannerList bannerList) {
                    cachedBanners = bannerList;
                    return cachedBanners;
                }
            });
        } else {
            return Observable.create(new Observable.OnSubscribe<BannerList>() {
                @Override
                public void call(Subscriber<? super BannerList> subscriber) {
                    subscriber.onNext(cachedBanners);
                    subscriber.onCompleted();
                }
            });
        }
    }

    @Override
    public Observable<GenreList> getGenres() {
        if (cachedGenres == null) {
            return remoteStore.getGenres().doOnNext(new Action1<GenreList>() {
                @Override
                public void call(GenreList genres) {
                    cachedGenres = genres;
                }
            });
        } else {
            return Observable.create(new Observable.OnSubscribe<GenreList>() {
                @Override
                public void call(Subscriber<? super GenreList> subscriber) {
                    subscriber.onNext(cachedGenres);
                    subscriber.onCompleted();
                }
            });
        }
    }

    @Override
    public Observable<ArtistList> getArtists() {
        if (cachedArtists == null) {
            return remoteStore.getArtistList().doOnNext(new Action1<ArtistList>() {
                @Override
                public void call(ArtistList artists) {
                    cachedArtists = artists;
                }
            });
        } else {
            return Observable.create(new Observable.OnSubscribe<ArtistList>() {
                @Override
                public void call(Subscriber<? super ArtistList> subscriber) {
                    subscriber.onNext(cachedArtists);
                    subscriber.onCompleted();
                }
            });
        }
    }

    /**
     * Emits up to two separate lists: related songs from the remote call and matching songs
     * already in songsById. The local list is built when this method is called, so songs cached
     * afterwards do not appear in it, and one song can appear in both lists.
     */
    @Override
    public Observable<List<Song>> getSongsExcluding(final int excludedId, final String artistName) {
        final List<Song> songs = new ArrayList<>();
        for (Song song: songsById.values()) {
            // excludedId removes the song currently shown. The artist match ignores case.
            if (song.getId() != excludedId && song.getArtistName().equalsIgnoreCase(artistName)) {
                songs.add(song);
            }
        }
        // Passes artistName and 5 to the remote call and runs it on the io scheduler. Any remote
        // error becomes an empty observable, so the merged stream still completes with the local
        // list alone. Example: songsById holds ids 3 and 7 by this artist and excludedId is 3, so
        // the local list is [7]. A remote answer with ids 3 and 9 becomes [9].
        return remoteStore.getMoreBy(artistName,5).map(new Func1<MusicResponse, List<Song>>() {
            @Override
            public List<Song> call(MusicResponse response) {
                List<Song> related = new ArrayList<>();
                for (Song song : songMapper.mapToModels(response.getList())) {
                    // the song shown is left out of the remote answer too
                    if (song.getId() != excludedId) {
                        related.add(song);
                    }
                }
                return related;
            }
        }).subscribeOn(Schedulers.io()).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<Song>>>() {
            @Override
            public Observable<? extends List<Song>> call(Throwable t) {
                return Observable.empty();
            }
        }).mergeWith(Observable.create(new Observable.OnSubscribe<List<Song>>() {
            // Emits the local snapshot. Because the remote part runs on another thread, the code
            // does not fix which of the two lists arrives first.
            @Override
            public void call(Subscriber<? super List<Song>> subscriber) {
                subscriber.onNext(songs);
                subscriber.onCompleted();
            }
        }));
    }


    /**
     * Looks in songsById first, then in the local store, then calls the remote detail endpoint. A
     * song found by the local or remote path is not added to songsById here.
     */
    @Override
    public Observable<Song> getSongById(final int songId) {
        if (songsById.containsKey(songId)) {
            return Observable.create(new Observable.OnSubscribe<Song>() {
                @Override
                public void call(Subscriber<? super Song> subscriber) {
                    subscriber.onNext(songsById.get(songId));
                    subscriber.onCompleted();
                }
            });
        } else if (localStore.getTrackById(songId) != null) {
            return localStore.getTrackById(songId);
        } else if (remoteStore.getMusicDetail(songId) != null) {
            // songMapper turns the remote Music item into a Song, so this path needs member
            // injection to have run.
            return remoteStore.getMusicDetail(songId).flatMap(new Func1<Music, Observable<Song>>() {
                @Override
                public Observable<Song> call(Music music) {
                    return songMapper.toObservable(music);
                }
            });
        } else {
            return Observable.empty();
        }
    }

    /**
     * Every song goes to localStore.saveTrack, even when its id is already in memory. In memory
     * the first song seen for an id stays, and a later one with the same id does not replace it.
     */
    private void cacheSong(Song song) {
        localStore.saveTrack(song); // save to local storage
        if (!songsById.containsKey(song.getId()))
            songsById.putIfAbsent(song.getId(), song);
    }

    public void cacheSongs(List<Song> songs) {
        for (Song song:songs) {
            cacheSong(song);
        }
    }

    /**
     * Takes a snapshot of songsById when subscribed and delays its emission by 5000 ms, so a song
     * cached during those five seconds is missing from the list. An empty cache yields an empty
     * list.
     */
    @Override
    public Observable<ArrayList<Song>> getAllSongs() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<Song>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Song>> subscriber) {
                subscriber.onNext(new ArrayList<>(songsById.values()));
                subscriber.onCompleted();
            }
        }).delay(5000, TimeUnit.MILLISECONDS);
    }
}

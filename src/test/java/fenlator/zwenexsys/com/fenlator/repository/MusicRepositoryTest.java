/*
 * Runs MusicRepository against TestServer through the app's Retrofit setup, with a LocalTrackStore
 * that the tests also write to. Setup saves a new signed-up customer and builds the repository
 * from the store and a RemoteMusicService. It then injects the model mapper with the generated
 * members injector, since the constructor does not set it. The helpers block with a ten-second
 * timeout and take the first value, the first few values, or all values until completion. The
 * tests cover caching by artist, category filtering, the memory-then-local-then-server order for
 * one song, related songs and case-insensitive search.
 */
package fenlator.zwenexsys.com.fenlator.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.data.LocalTrackStore;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicService;
import fenlator.zwenexsys.com.fenlator.di.app.module.AppModule;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.util.ModelMapperFactory;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class MusicRepositoryTest {
    private MusicRepository repository;
    /**
     * Kept in a field so a test can save tracks that the repository then reads.
     */
    private final LocalTrackStore localStore = new LocalTrackStore();

    @Before
    public void setUp() throws Exception {
        TestServer.signUpAndSave(TestServer.newPhone());
        repository = new MusicRepository(localStore,
                new RemoteMusicService(new AppModule(RuntimeEnvironment.getApplication()).provideRetrofit()));
        MusicRepositoryMembersInjector.create(ModelMapperFactory.getInstance()).injectMembers(repository);
    }

    private static <T> List<T> first(int count, Observable<T> observable) {
        // take(count) completes after that many values, so a source that emits in stages is cut
        // short instead of waited on. The timeout turns a silent source into an error.
        return observable.timeout(10, TimeUnit.SECONDS).take(count).toList().toBlocking().single();
    }

    private static <T> T first(Observable<T> observable) {
        return observable.timeout(10, TimeUnit.SECONDS).toBlocking().first();
    }

    private static List<String> names(List<Music> music) {
        List<String> names = new ArrayList<>();
        for (Music m : music) {
            names.add(m.getMusicName());
        }
        return names;
    }

    @Test
    public void artistSongsAreFetchedOnceThenServedFromTheCache() {
        MusicResponse fetched = first(repository.getMusic("artist", "The Lanterns"));
        assertEquals("[Paper Boats, Electric Rain, Lost Highway]", names(fetched.getList()).toString());
        // assertSame rather than equals, because the second call must hand back the very object
        // the first fetch cached.
        assertSame(fetched, first(repository.getMusic("artist", "The Lanterns")));
    }

    @Test
    public void cachedAndMappedAnswersComplete() {
        first(repository.getMusic("artist", "Aung Htet"));
        // all waits for completion, so these checks show that cached answers, searches and mapped
        // models each complete after exactly one value.
        assertEquals(1, all(repository.getMusic("artist", "Aung Htet")).size());
        assertEquals(1, all(repository.searchSongs("river")).size());
        Music music = new Gson().fromJson("{id:109,music_name:'River Song'}", Music.class);
        assertEquals(1, all(ModelMapperFactory.getInstance().get().toObservable(music)).size());
    }

    private static <T> List<T> all(Observable<T> observable) {
        return observable.timeout(10, TimeUnit.SECONDS).toList().toBlocking().single();
    }

    @Test
    public void categoriesGiveTheSongsOfThatLanguage() {
        for (Music m : first(repository.getMusic("english", "")).getList()) {
            assertEquals("english", m.getCategoryName());
        }
        List<Music> myanmar = first(repository.getMusic("myanmar", "")).getList();
        // The server has six songs in this category, and each one carries the category's name.
        assertEquals(6, myanmar.size());
        for (Music m : myanmar) {
            assertEquals("myanmar", m.getCategoryName());
        }
    }

    @Test
    public void songByIdComesFromMemoryThenTheLocalStoreThenTheServer() {
        Song remote = first(repository.getSongById(110));
        assertEquals("Love Letters", remote.getMusicName());
        // The genre field holds the path of the song's media file, and only its ending is checked.
        assertTrue(remote.getGenre().endsWith("/media/music/110.mp3"));

        Song stored = new Song();
        stored.realmSet$id(4242);
        stored.realmSet$musicName("Only Stored Locally");
        localStore.saveTrack(stored);
        // A song saved only to the local store comes back as that same object, with no server
        // call.
        assertSame(stored, first(repository.getSongById(4242)));

        // Searching caches song 112 in memory. The later local copy with another name is never
        // read, because memory is checked first.
        first(repository.searchSongs("summer"));
        Song changed = new Song();
        changed.realmSet$id(112);
        changed.realmSet$musicName("Changed Locally");
        localStore.saveTrack(changed);
        assertEquals("Summer Again", first(repository.getSongById(112)).getMusicName());
    }

    @Test
    public void relatedSongsLeaveOutTheShownOneAndKeepThatArtist() {
        first(repository.getMusic("artist", "Mira Stone"));
        // Two lists are taken, and each may hold only that artist's songs, never 110. One must
        // have two songs, which is the cached artist list without song 110.
        List<List<Song>> lists = first(2, repository.getSongsExcluding(110, "Mira Stone"));
        boolean local = false;
        for (List<Song> songs : lists) {
            for (Song song : songs) {
                assertEquals("Mira Stone", song.getArtistName());
                assertTrue(song.getId() != 110);
            }
            local |= songs.size() == 2;
        }
        assertTrue("the cached songs arrive", local);
    }

    @Test
    public void searchMatchesSongOrArtistNameIgnoringCase() {
        List<Song> byArtist = first(repository.searchSongs("lanterns"));
        assertEquals(3, byArtist.size());
        // Matching ignores case and checks both fields: "lanterns" finds three songs by artist
        // name, and "RIVER" finds one by song name.
        List<Song> byName = first(repository.searchSongs("RIVER"));
        assertEquals(1, byName.size());
        assertEquals("River Song", byName.get(0).getMusicName());
    }
}

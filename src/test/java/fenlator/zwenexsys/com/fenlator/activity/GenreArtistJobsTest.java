/*
 * Covers the genre and artist lists and the song lists they lead to, each test running with a
 * freshly signed-up user. openSection drives the drawer the way a tap does and idles past the
 * section switch. rows reads what each visible row shows, and openDetail builds
 * GenreArtistDetailActivity straight from an intent made by its createIntent. Lists fill
 * asynchronously, so every check first waits with TestServer.idleUntil on a child or row count and
 * only then compares text.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentArtistGenreBinding;
import music_hub.zwenexsys.com.music_hub.R;

/** Genres, artists and the songs of a genre or an artist, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class GenreArtistJobsTest {

    @Before
    public void logIn() throws Exception {
        // Each test signs up with the number TestServer.newPhone() gives and saves that login
        // before any screen opens.
        TestServer.signUpAndSave(TestServer.newPhone());
    }

    private static NavigationActivity openSection(int itemId) {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        navView.getMenu().performIdentifierAction(itemId, 0);
        // 400 ms of main-looper time covers the 350 ms delayed switch the drawer posts; without it
        // the new section's fragment would not yet be in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return activity;
    }

    /**
     * Returns one list of texts per visible child, for example [Rock] for a genre row, and skips
     * hidden children. The tall w480dp-h4000dp screen set on the class lets every row be laid out
     * as a child, so the whole list is read.
     */
    private static List<List<String>> rows(RecyclerView recycler) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (recycler.getChildAt(i).getVisibility() == View.VISIBLE) {
                rows.add(TestServer.texts(recycler.getChildAt(i)));
            }
        }
        return rows;
    }

    private static GenreArtistDetailActivity openDetail(Intent intent) {
        return Robolectric.buildActivity(GenreArtistDetailActivity.class, intent).setup().get();
    }

    @Test
    public void genresAreListedAndOpenTheirSongs() {
        NavigationActivity activity = openSection(R.id.nav_generes);
        RecyclerView genres = activity.findViewById(R.id.generes_recycler);
        // Waits for all four genres. The expected order is not alphabetical, so it is the order
        // the list is given, not a sorted one.
        TestServer.idleUntil(() -> genres.getChildCount() == 4);
        assertEquals("[[Traditional], [Pop], [Rock], [Hip Hop]]", rows(genres).toString());

        // Child 2 is the third row, Rock. Its intent carries the name as EXTRA_TITLE and the kind
        // "genre" as EXTRA_TEXT.
        genres.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenreArtistDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Rock", opened.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("genre", opened.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void artistsAreSortedWithTheirLettersAndOpenTheirSongs() {
        NavigationActivity activity = openSection(R.id.nav_artists);
        FastScrollRecyclerView artists = activity.findViewById(R.id.artist_recycler);
        TestServer.idleUntil(() -> artists.getChildCount() == 4);
        assertEquals("[[Aung Htet], [Mira Stone], [Nilar Win], [The Lanterns]]", rows(artists).toString());
        // The adapter doubles as the fast-scroll section source. Each row's section name is the
        // first letter of its artist, which gives A M N T for the four rows.
        FastScrollRecyclerView.SectionedAdapter letters = (FastScrollRecyclerView.SectionedAdapter) artists.getAdapter();
        assertEquals("A M N T", letters.getSectionName(0) + " " + letters.getSectionName(1) + " "
                + letters.getSectionName(2) + " " + letters.getSectionName(3));

        // Child 1 is Mira Stone, and the same two extras now carry the kind "artist".
        artists.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenreArtistDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Mira Stone", opened.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("artist", opened.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theSongsOfAGenreOrAnArtistAreListedAndOpenTheirDetail() {
        // createIntent takes the name, the kind and any context. The application is used here, and
        // the first detail activity serves as the context for the second screen.
        GenreArtistDetailActivity genre = openDetail(GenreArtistDetailActivity.createIntent("Pop", "genre", org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals("Pop", genre.getTitle().toString());
        RecyclerView songs = genre.findViewById(R.id.item_rec);
        // Visible rows are counted rather than children, since a hidden child would raise the
        // child count without adding a song.
        TestServer.idleUntil(() -> rows(songs).size() == 6);
        assertEquals("[[Shwe Moe, Nilar Win], [Little Star, Nilar Win], [Morning Bell, Nilar Win], [Love Letters, Mira Stone], "
                + "[Blue Window, Mira Stone], [Summer Again, Mira Stone]]", rows(songs).toString());

        GenreArtistDetailActivity artist = openDetail(GenreArtistDetailActivity.createIntent("The Lanterns", "artist", genre));
        RecyclerView artistSongs = artist.findViewById(R.id.item_rec);
        TestServer.idleUntil(() -> rows(artistSongs).size() == 3);
        assertEquals("[[Paper Boats, The Lanterns], [Electric Rain, The Lanterns], [Lost Highway, The Lanterns]]", rows(artistSongs).toString());

        // Child 1 of The Lanterns' songs is Electric Rain, which opens MusicDetailActivity with id
        // 108 in EXTRA_TEXT; 0 is only the fallback default if the extra were missing.
        artistSongs.getChildAt(1).performClick();
        Intent opened = shadowOf(artist).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(108, opened.getIntExtra(Intent.EXTRA_TEXT, 0));
    }

    @Test
    public void aNameWithNoSongsShowsTheNoDataView() {
        GenreArtistDetailActivity genre = openDetail(GenreArtistDetailActivity.createIntent("Hip Hop", "genre", org.robolectric.RuntimeEnvironment.getApplication()));
        // The binding comes from the view of the fragment in R.id.container, which exposes the
        // no-data and loading includes directly.
        FragmentArtistGenreBinding binding = DataBindingUtil.getBinding(genre.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        // Hip Hop has no songs, so the wait ends on the no-data view, and the loading view must
        // already be gone by then.
        TestServer.idleUntil(() -> binding.itemNoData.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.itemLoading.getRoot().getVisibility());
    }
}

/*
 * Drives NavigationActivity through drawer section switching and its survival across recreation,
 * the back key with an open drawer, and the Discover home lists and banners. It also covers their
 * error views, the categories language switch, and the hits sent to Google Analytics. choose
 * performs a drawer item and idles 400 ms so the posted switch runs; shown, checked and rows then
 * read the fragment in R.id.container, the checked menu index, and the names a list shows. Error
 * tests point the fenlator.api.url system property at a closed port or a failing server and
 * restore it in finally, since later tests read the same property. forgetHomeSession runs first
 * wherever Discover must load afresh rather than reuse lists an earlier test kept.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentCategoryViewBinding;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentGeneresViewBinding;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentMusicBinding;
import fenlator.zwenexsys.com.fenlator.fragments.ArtistFragment;
import fenlator.zwenexsys.com.fenlator.fragments.CategoryFragment;
import fenlator.zwenexsys.com.fenlator.fragments.GenreFragment;
import fenlator.zwenexsys.com.fenlator.fragments.MusicFragment;
import fenlator.zwenexsys.com.fenlator.fragments.ProfileFragment;
import fenlator.zwenexsys.com.fenlator.repository.RealmSongStore;
import fenlator.zwenexsys.com.fenlator.util.UserSession;
import music_hub.zwenexsys.com.music_hub.R;

/** The drawer, Discover, categories and analytics, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class NavigationJobsTest {
    /**
     * The application context, used for UserSession and for the analytics tracker.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        TestServer.signUpAndSave(TestServer.newPhone());
    }

    private static NavigationActivity start() {
        return Robolectric.buildActivity(NavigationActivity.class).setup().get();
    }

    /** Chooses a drawer item as a tap on it does and lets the section switch run. */
    private static void choose(NavigationActivity activity, int itemId) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        navView.getMenu().performIdentifierAction(itemId, 0);
        // 400 ms covers the 350 ms delay of the section switch noted in the drawer test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static Fragment shown(NavigationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns the index of the first checked drawer item, or -1 when none is; Discover is index 0.
     */
    private static int checked(NavigationActivity activity) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < navView.getMenu().size(); i++) {
            if (navView.getMenu().getItem(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /** The music names of the rows a recycler shows. */
    private static List<String> rows(RecyclerView recycler) {
        // Takes only the first text of each child, so a row showing [Love Letters, Mira Stone]
        // gives Love Letters, and children showing no text are skipped.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            List<String> texts = TestServer.texts(recycler.getChildAt(i));
            if (!texts.isEmpty()) {
                names.add(texts.get(0));
            }
        }
        return names;
    }

    @Test
    public void drawerSwitchesSectionsAndKeepsThemOnRecreation() {
        // The controller is kept so the activity can later be recreated and its lifecycle driven
        // by hand.
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity activity = controller.get();
        assertTrue(shown(activity) instanceof MusicFragment);
        assertEquals(0, checked(activity));
        assertEquals("Discover", activity.getTitle().toString());

        // Each row holds the item id, the fragment class expected in the container, the title and
        // the checked index. The last row revisits Genres to check switching back. About expects
        // exactly Fragment, because getClass is compared rather than instanceof.
        Object[][] sections = {{R.id.nav_generes, GenreFragment.class, "Genres", 1}, {R.id.nav_artists, ArtistFragment.class, "Artists", 2},
            {R.id.nav_category, CategoryFragment.class, "Categories", 3}, {R.id.about, Fragment.class, "About", 4},
            {R.id.profile, ProfileFragment.class, "Profile", 5}, {R.id.nav_generes, GenreFragment.class, "Genres", 1}};
        for (Object[] section : sections) {
            choose(activity, (Integer) section[0]);
            assertEquals(section[1], shown(activity).getClass());
            assertEquals(section[2], activity.getTitle().toString());
            assertEquals(section[3], checked(activity));
        }

        // Search starts SearchActivity instead of switching sections, so the title and checked
        // item stay on Genres, both from the drawer item and from the toolbar's search view.
        choose(activity, R.id.nav_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Genres", activity.getTitle().toString());
        activity.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, checked(activity));
        // Recreation keeps the checked item. The loop below recreates twice to show the state
        // survives more than one round.
        controller.recreate();
        activity = controller.get();
        assertEquals(1, checked(activity));

        choose(activity, R.id.nav_category);
        for (int rotation = 0; rotation < 2; rotation++) {
            controller.recreate();
            activity = controller.get();
            assertEquals("Categories", activity.getTitle().toString());
            assertEquals(3, checked(activity));
        }
        choose(activity, R.id.nav_search);
        // Choosing search from Categories likewise leaves index 3 checked.
        assertEquals(3, checked(activity));

        // leaving the screen before the 350 ms switch runs
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_artists, 0);
        // The switch has been posted, but the screen is paused and stopped before the 400 ms pass
        // runs it. Artists is still shown after resume, so a switch pending while stopped is not
        // lost.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        controller.start().resume();
        assertEquals(ArtistFragment.class, shown(activity).getClass());
    }

    @Test
    public void backClosesTheOpenDrawer() {
        NavigationActivity activity = start();
        // The DrawerLayout is taken as the first child of the content view.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Opened without animation, so the drawer starts fully open.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Each pass draws the decor view into an offscreen 480x800 bitmap, because the drawer's
        // closing slide advances only while drawing; without the draw the drawer would never
        // report closed.
        TestServer.idleUntil(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // Back closed the drawer only and did not finish the activity.
        assertFalse(activity.isFinishing());
    }

    /** Forgets the home lists that an earlier test loaded into the process-wide store. */
    private static void forgetHomeSession() throws Exception {
        Field instance = RealmSongStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Field.set with a null target works because the field is static, and setAccessible lets
        // the write through whatever its access modifier.
        instance.set(null, null);
    }

    private static RecyclerView tabGrid(NavigationActivity activity, int tab) {
        ViewPager tabs = activity.findViewById(R.id.tab_pager);
        // Jumps without smooth scrolling, so the page is selected at once.
        tabs.setCurrentItem(tab, false);
        // The page is taken from the adapter by position and waited on until its view exists; that
        // view is the grid itself, hence the cast.
        Fragment page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab);
        TestServer.idleUntil(() -> page.getView() != null);
        return (RecyclerView) page.getView();
    }

    @Test
    public void discoverShowsTheHomeListsAndBannersThatOpenTheirSongs() throws Exception {
        forgetHomeSession();
        NavigationActivity activity = start();
        FragmentMusicBinding binding = DataBindingUtil.getBinding(shown(activity).getView());
        View loading = binding.itemLoading.getRoot();
        // Reading starts only once loading is gone and the first tab holds three rows.
        TestServer.idleUntil(() -> loading.getVisibility() == View.GONE && tabGrid(activity, 0).getChildCount() == 3);

        assertEquals("[Love Letters, Paper Boats, Golden Pagoda]", rows(tabGrid(activity, 0)).toString());
        assertEquals("[Love Letters, Mira Stone]", TestServer.texts(tabGrid(activity, 0).getChildAt(0)).toString());
        assertEquals("[Shwe Moe, Electric Rain, Blue Window, River Song]", rows(tabGrid(activity, 1)).toString());
        RecyclerView recommended = tabGrid(activity, 2);
        // The third tab fills on its own, so its two rows are waited for separately.
        TestServer.idleUntil(() -> recommended.getChildCount() == 2);
        assertEquals("[Lost Highway, Monsoon Night]", rows(recommended).toString());
        // After the load the store reports a session, which is exactly what forgetHomeSession
        // cleared.
        assertTrue(RealmSongStore.getInstance().hasSession());

        // Child 1 of the recommended tab is Monsoon Night, song 103.
        recommended.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(103, opened.getIntExtra(Intent.EXTRA_TEXT, 0));

        ViewPager banners = activity.findViewById(R.id.view_flipper);
        // The banner pager gets its adapter only once loaded, so both the adapter and a laid-out
        // child are awaited. There are three banners, and the first opens song 107.
        TestServer.idleUntil(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        assertEquals(3, banners.getAdapter().getCount());
        banners.getChildAt(0).performClick();
        assertEquals(107, shadowOf(activity).getNextStartedActivity().getIntExtra(Intent.EXTRA_TEXT, 0));
    }

    @Test
    public void discoverShowsTheErrorViewWhenTheServerIsDown() throws Exception {
        forgetHomeSession();
        String url = System.getProperty("fenlator.api.url");
        // Binding port 0 picks a free loopback port, and the try closes the socket at once, so the
        // URL points at a port with nothing listening and requests fail to connect.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("fenlator.api.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            NavigationActivity activity = start();
            FragmentMusicBinding binding = DataBindingUtil.getBinding(shown(activity).getView());
            TestServer.idleUntil(() -> binding.itemNoData.getRoot().getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, binding.itemLoading.getRoot().getVisibility());
            // Besides showing no-data and hiding loading, a failed home load also hides the
            // R.id.frame view.
            assertEquals(View.GONE, activity.findViewById(R.id.frame).getVisibility());
        } finally {
            System.setProperty("fenlator.api.url", url);
        }
    }

    @Test
    public void discoverShowsTheErrorViewOnAnHttpErrorAndCanBeLeftBeforeIt() throws Exception {
        forgetHomeSession();
        String url = System.getProperty("fenlator.api.url");
        CountDownLatch answer = new CountDownLatch(1);
        // The latch goes to TestServer.failing and is counted down only after both screens exist
        // and the first has moved to Genres, so the answer comes after that switch.
        HttpServer failing = TestServer.failing(answer);
        System.setProperty("fenlator.api.url", "http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            NavigationActivity left = start();
            choose(left, R.id.nav_generes);
            FragmentGeneresViewBinding genres = DataBindingUtil.getBinding(shown(left).getView());
            NavigationActivity activity = start();
            FragmentMusicBinding binding = DataBindingUtil.getBinding(shown(activity).getView());
            answer.countDown();
            // Both screens must show their no-data view: Discover on the second, and Genres on the
            // one that left Discover.
            TestServer.idleUntil(() -> binding.itemNoData.getRoot().getVisibility() == View.VISIBLE
                    && genres.itemNoData.getRoot().getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, binding.itemLoading.getRoot().getVisibility());
        } finally {
            System.setProperty("fenlator.api.url", url);
            // stop(0) shuts the failing server without delay, after the property has been
            // restored.
            failing.stop(0);
        }
    }

    @Test
    public void categoriesFollowTheLanguageSwitchAndOpenTheirSongs() {
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity activity = controller.get();
        choose(activity, R.id.nav_category);
        RecyclerView grid = activity.findViewById(R.id.item_rec);
        // Seven children give six names, because rows drops a child that shows no text.
        TestServer.idleUntil(() -> grid.getChildCount() == 7);
        assertEquals("[Golden Pagoda, River Song, Monsoon Night, Shwe Moe, Little Star, Morning Bell]", rows(grid).toString());

        ((SwitchCompat) activity.findViewById(R.id.switchbtn)).setChecked(true);
        // Checking the switch swaps the list language. The wait holds until the grid is visible
        // again and shows a name from the other list.
        TestServer.idleUntil(() -> grid.getVisibility() == View.VISIBLE && rows(grid).contains("Paper Boats"));
        assertEquals("[Paper Boats, Electric Rain, Lost Highway, Love Letters, Blue Window, Summer Again]", rows(grid).toString());

        // Child 3 opens song 110, whose id arrives in EXTRA_TEXT.
        grid.getChildAt(3).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(110, opened.getIntExtra(Intent.EXTRA_TEXT, 0));

        // the app restored from its saved state keeps the chosen language
        Bundle saved = new Bundle();
        // Saving after pause and stop, then building a new activity from that Bundle, checks that
        // the switch state comes back from saved state and the matching list reloads.
        controller.pause().stop().saveInstanceState(saved);
        NavigationActivity restored = Robolectric.buildActivity(NavigationActivity.class).setup(saved).get();
        RecyclerView restoredGrid = restored.findViewById(R.id.item_rec);
        assertTrue(((SwitchCompat) restored.findViewById(R.id.switchbtn)).isChecked());
        TestServer.idleUntil(() -> rows(restoredGrid).contains("Paper Boats"));
    }

    @Test
    public void anEmptyCategoryAnswerShowsTheNoDataView() {
        NavigationActivity activity = start();
        // The token is replaced after the screen is up and before Categories is chosen, so the
        // category load is the one made with it; that load ends on no-data with the grid gone.
        UserSession.saveToken(app, "expired-session");
        choose(activity, R.id.nav_category);
        FragmentCategoryViewBinding binding = DataBindingUtil.getBinding(shown(activity).getView());
        TestServer.idleUntil(() -> binding.itemNoData.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.item_rec).getVisibility());
    }

    @Test
    public void sectionsAndTapsReachTheAppsTracker() {
        // Hits already sent by earlier tests are counted first, so the subList below keeps only
        // this test's hits.
        int before = GoogleAnalytics.getInstance(app).newTracker(app.getPackageName()).getSentHits().size();
        NavigationActivity activity = start();
        choose(activity, R.id.nav_category);
        RecyclerView grid = activity.findViewById(R.id.item_rec);
        TestServer.idleUntil(() -> grid.getChildCount() == 7);
        grid.getChildAt(1).performClick();

        List<Map<String, String>> hits = GoogleAnalytics.getInstance(app).newTracker(app.getPackageName()).getSentHits();
        hits = hits.subList(before, hits.size());
        List<String> seen = new ArrayList<>();
        for (Map<String, String> hit : hits) {
            // Uses the Google Analytics hit keys: &t is the hit type; events read as &ec/&ea/&el
            // (category, action, label) and other hits as &cd, the screen name. For example, the
            // tap on child 1, River Song, gives event:item.category.click/myanmar/river song.
            seen.add(hit.get("&t") + ":" + (hit.get("&t").equals("event") ? hit.get("&ec") + "/" + hit.get("&ea") + "/" + hit.get("&el") : hit.get("&cd")));
        }
        assertTrue(seen.toString(), seen.contains("event:drawer.category.click/categories/categories"));
        assertTrue(seen.toString(), seen.contains("screenview:Categories"));
        assertTrue(seen.toString(), seen.contains("event:item.category.click/myanmar/river song"));
    }
}

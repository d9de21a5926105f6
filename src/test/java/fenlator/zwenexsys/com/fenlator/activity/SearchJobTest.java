/*
 * Drives search end to end under Robolectric. Setup saves a freshly signed-up customer with
 * TestServer, opens the navigation screen, clicks its search button, starts SearchActivity from
 * the intent that click fired, and takes the data binding of the search fragment's view. The tests
 * type queries into the binding's SearchView and wait with TestServer.idleUntil for the recycler
 * or the no-data view to change. They then check the rows, the started detail intent and the
 * toolbar's back behaviour. The tall screen qualifier lets every result row be laid out at once,
 * so child counts match item counts.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentSearchBinding;
import music_hub.zwenexsys.com.music_hub.R;

/** Search, opened from the drawer's toolbar button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class SearchJobTest {
    private SearchActivity activity;
    private FragmentSearchBinding binding;

    @Before
    public void openSearch() throws Exception {
        // The customer is saved before any activity is built, so the screens start with it already
        // in place.
        TestServer.signUpAndSave(TestServer.newPhone());
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        navigation.findViewById(R.id.search).performClick();
        // The click only fires an intent, and Robolectric records it instead of starting the
        // activity, so SearchActivity is built from that same intent to keep its extras.
        Intent intent = shadowOf(navigation).getNextStartedActivity();
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The binding is read from the fragment's root view, which exists only once setup() has
        // run the fragment through its lifecycle.
        binding = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment).getView());
    }

    @Test
    public void aSubmittedQueryListsTheMatchingSongsThatOpenTheirDetail() {
        SearchView searchView = binding.searchView;
        assertTrue(!searchView.isIconified());
        assertEquals("Search Music", searchView.getQueryHint().toString());

        // The query is set without submitting and the looper is idled once, which shows that
        // typing alone loads nothing and the adapter stays empty.
        searchView.setQuery("NI", false);
        TestServer.idleUntil(() -> true);
        assertEquals(0, binding.recycler.getAdapter().getItemCount());

        searchView.setQuery("NI", true);
        // Four rows of two texts each give the eight strings below, each row showing a song name
        // and then its artist.
        TestServer.idleUntil(() -> binding.recycler.getChildCount() == 4);
        assertEquals("[Monsoon Night, Aung Htet, Shwe Moe, Nilar Win, Little Star, Nilar Win, Morning Bell, Nilar Win]",
                TestServer.texts(binding.recycler).toString());
        assertEquals(View.GONE, binding.itemLoading.getRoot().getVisibility());

        // The third row, index 2, is the second match, and the detail intent must carry its id,
        // 105, as EXTRA_TEXT.
        binding.recycler.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(105, opened.getIntExtra(Intent.EXTRA_TEXT, 0));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is found by type rather than by id, and clicking the ImageButton
        // children must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQueryWithoutMatchesShowsTheNoDataView() {
        binding.searchView.setQuery("no such song", true);
        // Waits until the no-data view is visible, then checks that the recycler was hidden with
        // it.
        TestServer.idleUntil(() -> binding.itemNoData.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.recycler.getVisibility());
    }
}

/*
 * Exercises the list and pager adapters directly on a bare themed Activity, without any screen
 * layout around them. Songs, artists and banners are built from JSON with Gson and mapped with
 * ListMapper where an adapter takes models. Each adapter is then handed to layOut, which sizes a
 * RecyclerView to 480 by 4000 pixels so every row becomes a child view that TestServer.texts can
 * read. The pager test adds pages to a FrameLayout and clicks one to check the MusicDetailActivity
 * intent it starts. The card test binds a MusicDetail into an inflated item layout.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenlator.zwenexsys.com.fenlator.TestServer;
import fenlator.zwenexsys.com.fenlator.activity.MusicDetailActivity;
import fenlator.zwenexsys.com.fenlator.databinding.CategoryMusicItemBinding;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.model2.Artist;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;
import fenlator.zwenexsys.com.fenlator.util.ListMapper;
import music_hub.zwenexsys.com.music_hub.R;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating AppCompat views needs an AppCompat theme, and every adapter and recycler here
        // uses this activity as its context.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    /**
     * Measures and lays out by hand because the recycler is never attached to a window. The exact
     * 4000 pixel height leaves room for every row, so getChildCount equals the item count. Calling
     * it again after a change rebinds the rows.
     */
    private RecyclerView layOut(RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        return recycler;
    }

    @Test
    public void footerAdapterLaysOutTheSongsThenOneFooterRow() {
        // Gson parses a String leniently, so the unquoted keys and single quotes are accepted, and
        // the fields are matched by their JSON names such as music_name.
        List<Music> music = new Gson().fromJson("[{id:1,music_name:'Paper Boats',artist_name:'The Lanterns'},"
                + "{id:2,music_name:'River Song',artist_name:'Aung Htet'}]", new TypeToken<List<Music>>() {}.getType());
        FooterAdapter adapter = new FooterAdapter(activity);
        adapter.setItems(ListMapper.mapToModels(music));

        RecyclerView recycler = layOut(adapter);
        // Two songs plus one footer give three children, and the footer takes the last position,
        // 2.
        assertEquals(3, recycler.getChildCount());
        assertEquals("[Paper Boats, The Lanterns]", TestServer.texts(recycler.getChildAt(0)).toString());
        assertEquals("[River Song, Aung Htet]", TestServer.texts(recycler.getChildAt(1)).toString());
        assertEquals(View.VISIBLE, recycler.getChildAt(2).getVisibility());

        // Only the footer changes, so position 2 alone is notified and the recycler is laid out
        // again to rebind it. The row stays in place but becomes GONE.
        adapter.setFooterHidden(true);
        adapter.notifyItemChanged(2);
        recycler = layOut(adapter);
        assertEquals(View.GONE, recycler.getChildAt(2).getVisibility());
    }

    @Test
    public void aNewListOfTheSameSizeReplacesTheShownOne() {
        Gson gson = new Gson();
        List<Music> first = gson.fromJson("[{id:1,music_name:'Paper Boats'},{id:2,music_name:'River Song'}]", new TypeToken<List<Music>>() {}.getType());
        List<Music> second = gson.fromJson("[{id:3,music_name:'Shwe Moe'},{id:4,music_name:'Blue Window'}]", new TypeToken<List<Music>>() {}.getType());
        ArtistAdapter artists = new ArtistAdapter();
        AlbumAdapter albums = new AlbumAdapter();
        HeaderAdapter songs = new HeaderAdapter(activity);
        artists.setArtists(first);
        albums.setAlbums(first);
        songs.setItems(ListMapper.mapToModels(first));
        artists.setArtists(second);
        albums.setAlbums(second);
        songs.setItems(ListMapper.mapToModels(second));
        assertEquals(3, artists.getArtist(0).getId());
        assertEquals(3, albums.getAlbum(0).getId());
        assertEquals("Shwe Moe", TestServer.texts(layOut(songs).getChildAt(0)).get(0));
    }

    @Test
    public void theCategoryCardShowsTheDetailItIsGiven() {
        MusicDetail detail = new MusicDetail();
        detail.artistName = "Mira Stone";
        detail.points = 5;
        CategoryMusicItemBinding card = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.category_music_item, null, false);
        // setVariable returns false when the layout declares no variable with the id 3, which
        // would fail the assertion before any text is checked.
        assertTrue(card.setVariable(3, detail));
        // Bindings are applied later unless executed, so executePendingBindings writes the texts
        // now. The integer 5 in points is shown as the text "5".
        card.executePendingBindings();
        assertEquals("Mira Stone", card.titleText.getText().toString());
        assertEquals("5", card.countText.getText().toString());
    }

    @Test
    public void songListAdapterSortsArtistsAndGivesTheirFirstLetters() {
        // The artists arrive unsorted. The adapter sorts them by name, so the A name comes first
        // and the N name third, and getSectionName gives the first letter at each position: A, M,
        // N.
        List<Artist> artists = new Gson().fromJson("[{artist_name:'Nilar Win'},{artist_name:'Aung Htet'},"
                + "{artist_name:'Mira Stone'}]", new TypeToken<List<Artist>>() {}.getType());
        SongListAdapter adapter = new SongListAdapter(activity);
        adapter.setSongs(artists);

        RecyclerView recycler = layOut(adapter);
        assertEquals("[Aung Htet]", TestServer.texts(recycler.getChildAt(0)).toString());
        assertEquals("[Nilar Win]", TestServer.texts(recycler.getChildAt(2)).toString());
        assertEquals("A", adapter.getSectionName(0));
        assertEquals("M", adapter.getSectionName(1));
        assertEquals("N", adapter.getSectionName(2));
    }

    @Test
    public void detailPagerAdapterMakesAPagePerBannerThatOpensItsMusic() {
        BannerList banners = new Gson().fromJson("{list:[{banner_image_url:'/media/banners/1.png',music_id:107},"
                + "{banner_image_url:'/media/banners/2.png',music_id:110}]}", BannerList.class);
        // One page is made per banner in the list, so two banners give a count of 2.
        DetailPagerAdapter adapter = new DetailPagerAdapter(activity, banners);
        assertEquals(2, adapter.getCount());

        FrameLayout container = new FrameLayout(activity);
        adapter.instantiateItem(container, 0);
        // instantiateItem adds each page view to the container and returns it, which is why the
        // container ends with two children and the returned view can be clicked.
        View second = (View) adapter.instantiateItem(container, 1);
        assertEquals(2, container.getChildCount());

        // Clicking the second page opens the detail for that banner's music_id, 110, passed as
        // EXTRA_TEXT.
        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(110, opened.getIntExtra(Intent.EXTRA_TEXT, 0));
    }
}

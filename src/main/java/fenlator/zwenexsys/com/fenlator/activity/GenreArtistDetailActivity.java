/*
 * Builds a Dagger component for this activity, which getComponent hands out. It then inflates the
 * layout, makes its toolbar the action bar, titles the screen with the key from the intent, and
 * adds ArtistGenreFragment on first creation only.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.databinding.ActivityGenreArtistDetailBinding;
import fenlator.zwenexsys.com.fenlator.di.component.DaggerActivityComponent;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.fragments.ArtistGenreFragment;

/**
 * Lists the songs of one genre or artist in ArtistGenreFragment, with the name in the toolbar.
 */
public class GenreArtistDetailActivity extends BaseActivity implements ComponentHolder {
    /**
     * Rebuilt in every onCreate and null before that; getComponent returns it as a plain Object,
     * so callers must cast it.
     */
    private FragmentInjector component;

    /**
     * The key (a genre or artist name) goes under EXTRA_TITLE and the category ("genre" or
     * "artist") under EXTRA_TEXT, the order ArtistGenreFragment reads them in.
     */
    public static Intent createIntent(String key, String category, Context context) {
        Intent intent = new Intent(context, GenreArtistDetailActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, key);
        intent.putExtra(Intent.EXTRA_TEXT, category);
        return intent;
    }

    @Override
    public Object getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has the app-wide component as its parent and this activity's module, so whatever is
        // injected from it can draw on both.
        component = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        ActivityGenreArtistDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_genre_artist_detail);
        setSupportActionBar(binding.toolbar);
        // Runs after setSupportActionBar so the title lands in the toolbar; the title is the genre
        // or artist key passed to createIntent.
        setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        // On recreation the fragment manager restores the fragment itself, so replacing again
        // would discard that restored instance for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ArtistGenreFragment())
                    .commit();
        }
    }
}

/*
 * Opens screens by asking each target class for its Intent and starting it from the caller's
 * Context. Dagger shares one instance per singleton-scoped component.
 */
package fenlator.zwenexsys.com.fenlator.activity.navigation;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenlator.zwenexsys.com.fenlator.activity.GenreArtistDetailActivity;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragment;

@Singleton
public class ActivityLauncher {

    @Inject
    public ActivityLauncher() {
    }

    public void openMusicDetail(int id, Context context) {
        context.startActivity(MusicDetailFragment.createIntent(context, id));
    }

    /**
     * Key and category are passed through unchanged to build the detail intent.
     */
    public void openGenreArtist(String key, String category, Context context) {
        context.startActivity(GenreArtistDetailActivity.createIntent(key, category, context));
    }
}

/*
 * Declares one inject overload per fragment type, seven in all. DaggerActivityComponent implements
 * it and its Builder.build returns it, so callers choose an overload by the fragment's static type
 * to have the matching presenter and adapter dependencies supplied.
 */
package fenlator.zwenexsys.com.fenlator.di.component;

import fenlator.zwenexsys.com.fenlator.fragments.ArtistGenreFragment;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragment;
import fenlator.zwenexsys.com.fenlator.fragments.SearchFragment;
import fenlator.zwenexsys.com.fenlator.fragments.CategoryFragment;
import fenlator.zwenexsys.com.fenlator.fragments.GenreFragment;

public interface FragmentInjector {
    void inject(fenlator.zwenexsys.com.fenlator.fragments.MusicFragment musicFragment);
    void inject(MusicDetailFragment musicDetailFragment);
    void inject(SearchFragment searchFragment);
    void inject(GenreFragment genreFragment);
    void inject(fenlator.zwenexsys.com.fenlator.fragments.ArtistFragment artistFragment);
    void inject(CategoryFragment categoryFragment);
    void inject(ArtistGenreFragment artistGenreFragment);
}

package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * Sets songService on a SearchPresenter after construction. handleResults needs it to map results.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
    private final Provider<ModelMapper> songServiceProvider;

    public SearchPresenter_MembersInjector(Provider<ModelMapper> songServiceProvider) {
        assert songServiceProvider != null;
        this.songServiceProvider = songServiceProvider;
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        // Fails with a clear message instead of a bare NullPointerException at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.songService = songServiceProvider.get();
    }

    public static MembersInjector<SearchPresenter> create(Provider<ModelMapper> songServiceProvider) {
        return new SearchPresenter_MembersInjector(songServiceProvider);
    }
}

package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * Sets songService on a SearchPresenter after construction. handleResults needs it to map results.
 */
public final class SearchPresenter_MembersInjector implements a.a_2<SearchPresenter> {
    private final Provider<ModelMapper> songServiceProvider;

    public SearchPresenter_MembersInjector(Provider<ModelMapper> songServiceProvider) {
        assert songServiceProvider != null;
        this.songServiceProvider = songServiceProvider;
    }

    @Override
    public void a(SearchPresenter instance) {
        // Fails with a clear message instead of a bare NullPointerException at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.songService = songServiceProvider.get();
    }

    public static a.a_2<SearchPresenter> create(Provider<ModelMapper> songServiceProvider) {
        return new SearchPresenter_MembersInjector(songServiceProvider);
    }
}

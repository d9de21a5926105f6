/*
 * Gives each SearchPresenter its ModelMapper by writing the package-private field directly, taking
 * a fresh value from the provider on every injectMembers call, so sharing depends on the
 * provider's scope.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * Sets songMapper on a SearchPresenter after construction. handleResults needs it to map results.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
    private final Provider<ModelMapper> songMapperProvider;

    public SearchPresenter_MembersInjector(Provider<ModelMapper> songMapperProvider) {
        assert songMapperProvider != null;
        this.songMapperProvider = songMapperProvider;
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        // A null presenter is refused with an explicit message before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.songMapper = songMapperProvider.get();
    }

    /**
     * Static creator matching the constructor.
     */
    public static MembersInjector<SearchPresenter> create(Provider<ModelMapper> songMapperProvider) {
        return new SearchPresenter_MembersInjector(songMapperProvider);
    }
}

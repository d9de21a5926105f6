/*
 * Takes one value from each provider per call and writes it straight into the presenter, so
 * whether presenters share a mapper or a Retrofit is decided by how those providers are scoped,
 * not here.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

import retrofit2.Retrofit;

/**
 * Sets songMapper and retrofit on a ListPresenter after construction. loadList needs retrofit, so
 * this must run before loadList.
 */
public final class ListPresenter_MembersInjector implements MembersInjector<ListPresenter> {
    private final Provider<ModelMapper> songMapperProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ListPresenter_MembersInjector(Provider<ModelMapper> songMapperProvider, Provider<Retrofit> retrofitProvider) {
        assert songMapperProvider != null;
        this.songMapperProvider = songMapperProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(ListPresenter instance) {
        // Rejects a null presenter with an explicit message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.songMapper = songMapperProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    /**
     * Static creator matching the constructor, used when wiring the graph.
     */
    public static MembersInjector<ListPresenter> create(Provider<ModelMapper> songMapperProvider, Provider<Retrofit> retrofitProvider) {
        return new ListPresenter_MembersInjector(songMapperProvider, retrofitProvider);
    }
}

package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

import retrofit2.Retrofit;

/**
 * Sets songService and retrofit on a ListPresenter after construction. loadList needs retrofit, so
 * this must run before loadList.
 */
public final class ListPresenter_MembersInjector implements MembersInjector<ListPresenter> {
    private final Provider<ModelMapper> songServiceProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ListPresenter_MembersInjector(Provider<ModelMapper> songServiceProvider, Provider<Retrofit> retrofitProvider) {
        assert songServiceProvider != null;
        this.songServiceProvider = songServiceProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(ListPresenter instance) {
        // Fails with a clear message instead of a bare NullPointerException at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets a fresh get from its own provider.
        instance.songService = songServiceProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<ListPresenter> create(Provider<ModelMapper> songServiceProvider, Provider<Retrofit> retrofitProvider) {
        return new ListPresenter_MembersInjector(songServiceProvider, retrofitProvider);
    }
}

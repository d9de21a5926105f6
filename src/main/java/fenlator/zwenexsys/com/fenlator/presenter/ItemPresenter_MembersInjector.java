package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ItemPresenter_MembersInjector implements a.a_2<ItemPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public ItemPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void a(ItemPresenter instance) {
        // Fails with a clear message instead of a bare NullPointerException at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.retrofit = retrofitProvider.get();
    }

    public static a.a_2<ItemPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new ItemPresenter_MembersInjector(retrofitProvider);
    }
}

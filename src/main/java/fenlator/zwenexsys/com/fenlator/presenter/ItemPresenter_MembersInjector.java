/*
 * Completes an ItemPresenter after construction by assigning a Retrofit from the provider to its
 * package-private field, which is why this class lives in the presenter's package.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ItemPresenter_MembersInjector implements MembersInjector<ItemPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public ItemPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(ItemPresenter instance) {
        // A null instance fails at once with an explicit message rather than on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.retrofit = retrofitProvider.get();
    }

    public static MembersInjector<ItemPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new ItemPresenter_MembersInjector(retrofitProvider);
    }
}

/*
 * Dagger factory that builds a new RemoteMusicService from the provider's Retrofit on each get()
 * call.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RemoteMusicServiceFactory implements Factory<RemoteMusicService> {
    private final Provider<Retrofit> retrofitProvider;

    public RemoteMusicServiceFactory(Provider<Retrofit> retrofitProvider) {
        // The check runs only when JVM assertions are enabled.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RemoteMusicService get() {
        return new RemoteMusicService(retrofitProvider.get());
    }

    // Static entry point that just wraps the constructor.
    public static Factory<RemoteMusicService> create(Provider<Retrofit> retrofitProvider) {
        return new RemoteMusicServiceFactory(retrofitProvider);
    }
}

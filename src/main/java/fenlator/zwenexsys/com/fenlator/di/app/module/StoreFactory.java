/*
 * Supplies the remote music API: a RemoteMusicService from its provider goes through
 * AppModule.provideStore and comes back unchanged as a RemoteMusicApi.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.RemoteMusicApi;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicService;

public final class StoreFactory implements Factory<RemoteMusicApi> {
  private final AppModule module;
  private final Provider<RemoteMusicService> serviceProvider;

  public StoreFactory(AppModule module, Provider<RemoteMusicService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteMusicApi get() {
    // Every get() asks the service provider again, so reuse depends on it; a null it yields passes
    // through provideStore and causes the exception below.
    RemoteMusicApi api = module.provideStore(serviceProvider.get());
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }

  public static Factory<RemoteMusicApi> create(
      AppModule module, Provider<RemoteMusicService> serviceProvider) {
    return new StoreFactory(module, serviceProvider);
  }
}

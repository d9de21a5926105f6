/*
 * Supplies the app's MusicDataSource by taking a MusicRepository from its provider and passing it
 * through AppModule.provideCacheSource, which returns it unchanged as the interface type.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;
import fenlator.zwenexsys.com.fenlator.repository.MusicRepository;

public final class CacheSourceFactory implements Factory<MusicDataSource> {
  private final AppModule module;
  private final Provider<MusicRepository> repositoryProvider;

  public CacheSourceFactory(
      AppModule module, Provider<MusicRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MusicDataSource get() {
    // No caching happens here: each get() pulls from the repository provider, and a null it
    // returns flows through provideCacheSource into the NullPointerException below.
    MusicDataSource source = module.provideCacheSource(repositoryProvider.get());
    if (source == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return source;
  }

  public static Factory<MusicDataSource> create(
      AppModule module, Provider<MusicRepository> repositoryProvider) {
    return new CacheSourceFactory(module, repositoryProvider);
  }
}

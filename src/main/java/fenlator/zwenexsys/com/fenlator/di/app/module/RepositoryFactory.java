/*
 * Supplies the local track store under its contract type: a LocalTrackStore from its provider goes
 * through AppModule.provideRepository, which returns it unchanged.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.LocalTrackStore;
import fenlator.zwenexsys.com.fenlator.data.LocalTrackStoreContract;

public final class RepositoryFactory implements Factory<LocalTrackStoreContract> {
  private final AppModule module;
  private final Provider<LocalTrackStore> repositoryConfigProvider;

  public RepositoryFactory(
      AppModule module, Provider<LocalTrackStore> repositoryConfigProvider) {
    assert module != null;
    this.module = module;
    assert repositoryConfigProvider != null;
    this.repositoryConfigProvider = repositoryConfigProvider;
  }

  @Override
  public LocalTrackStoreContract get() {
    // A fresh provider call happens on every get(), so whether callers share one store is decided
    // by that provider; a null it returns passes through provideRepository and is rejected below.
    LocalTrackStoreContract repository = module.provideRepository(repositoryConfigProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<LocalTrackStoreContract> create(
      AppModule module, Provider<LocalTrackStore> repositoryConfigProvider) {
    return new RepositoryFactory(module, repositoryConfigProvider);
  }
}

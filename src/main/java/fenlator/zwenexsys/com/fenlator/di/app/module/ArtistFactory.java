/*
 * Supplies the artist use case by taking one AllItemsUseCase from its provider and passing it
 * through MusicModule.provideArtist, which returns it as an ObservableUseCase.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.AllItemsUseCase;
import fenlator.zwenexsys.com.fenlator.data.ObservableUseCase;

public final class ArtistFactory implements Factory<ObservableUseCase> {
  private final MusicModule module;
  private final Provider<AllItemsUseCase> artistSourceProvider;

  public ArtistFactory(
      MusicModule module, Provider<AllItemsUseCase> artistSourceProvider) {
    assert module != null;
    this.module = module;
    assert artistSourceProvider != null;
    this.artistSourceProvider = artistSourceProvider;
  }

  @Override
  public ObservableUseCase get() {
    // The provider is asked on every get(), so whether callers share one instance depends on that
    // provider; a null from it passes straight through provideArtist and trips the check below.
    ObservableUseCase useCase = module.provideArtist(artistSourceProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<ObservableUseCase> create(
      MusicModule module, Provider<AllItemsUseCase> artistSourceProvider) {
    return new ArtistFactory(module, artistSourceProvider);
  }
}

/*
 * Supplies the artist-genre use case by taking one SearchUseCase from its provider and passing it
 * through MusicModule.provideArtistGenre, which returns it typed as a BiParamUseCase.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BiParamUseCase;
import fenlator.zwenexsys.com.fenlator.data.SearchUseCase;

public final class ArtistGenreFactory implements Factory<BiParamUseCase> {
  private final MusicModule module;
  private final Provider<SearchUseCase> artistGenreSourceProvider;

  public ArtistGenreFactory(
      MusicModule module, Provider<SearchUseCase> artistGenreSourceProvider) {
    assert module != null;
    this.module = module;
    assert artistGenreSourceProvider != null;
    this.artistGenreSourceProvider = artistGenreSourceProvider;
  }

  @Override
  public BiParamUseCase get() {
    // Each get() asks the provider again, so instance sharing rests on that provider;
    // provideArtistGenre returns its argument, so a null from the provider is what the check below
    // rejects.
    BiParamUseCase useCase = module.provideArtistGenre(artistGenreSourceProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<BiParamUseCase> create(
      MusicModule module, Provider<SearchUseCase> artistGenreSourceProvider) {
    return new ArtistGenreFactory(module, artistGenreSourceProvider);
  }
}

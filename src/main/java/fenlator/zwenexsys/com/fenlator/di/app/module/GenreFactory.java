/*
 * Supplies the genre use case by passing one FeaturedUseCase from its provider through
 * MusicModule.provideGenre, which returns it as a SimpleUseCase.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.FeaturedUseCase;
import fenlator.zwenexsys.com.fenlator.data.SimpleUseCase;

public final class GenreFactory implements Factory<SimpleUseCase> {
  private final MusicModule module;
  private final Provider<FeaturedUseCase> genreSourceProvider;

  public GenreFactory(
      MusicModule module, Provider<FeaturedUseCase> genreSourceProvider) {
    assert module != null;
    this.module = module;
    assert genreSourceProvider != null;
    this.genreSourceProvider = genreSourceProvider;
  }

  @Override
  public SimpleUseCase get() {
    // Each get() asks the provider afresh, so reuse is that provider's choice; a null it yields is
    // returned by provideGenre unchanged and rejected below.
    SimpleUseCase useCase = module.provideGenre(genreSourceProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<SimpleUseCase> create(
      MusicModule module, Provider<FeaturedUseCase> genreSourceProvider) {
    return new GenreFactory(module, genreSourceProvider);
  }
}

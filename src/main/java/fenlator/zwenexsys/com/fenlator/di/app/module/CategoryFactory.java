/*
 * Supplies the category use case: one SingleSearchUseCase from its provider goes through
 * MusicModule.provideCategory and comes back typed as a SingleParamUseCase.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.SingleParamUseCase;
import fenlator.zwenexsys.com.fenlator.data.SingleSearchUseCase;

public final class CategoryFactory implements Factory<SingleParamUseCase> {
  private final MusicModule module;
  private final Provider<SingleSearchUseCase> categorySourceProvider;

  public CategoryFactory(
      MusicModule module, Provider<SingleSearchUseCase> categorySourceProvider) {
    assert module != null;
    this.module = module;
    assert categorySourceProvider != null;
    this.categorySourceProvider = categorySourceProvider;
  }

  @Override
  public SingleParamUseCase get() {
    // The provider is consulted on every get(), so whether two callers share an instance is up to
    // it; because provideCategory returns its argument, a null from the provider ends in the
    // exception below.
    SingleParamUseCase useCase = module.provideCategory(categorySourceProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<SingleParamUseCase> create(
      MusicModule module, Provider<SingleSearchUseCase> categorySourceProvider) {
    return new CategoryFactory(module, categorySourceProvider);
  }
}

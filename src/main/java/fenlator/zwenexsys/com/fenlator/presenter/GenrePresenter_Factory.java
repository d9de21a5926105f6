/*
 * Creates a new GenrePresenter on each get call from the use case its provider supplies;
 * GenrePresenter has no injected fields, so no members injector is involved.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.SimpleUseCase;

public final class GenrePresenter_Factory implements Factory<GenrePresenter> {
  private final Provider<SimpleUseCase> useCaseProvider;

  public GenrePresenter_Factory(Provider<SimpleUseCase> useCaseProvider) {
    // Checked only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GenrePresenter get() {
    return new GenrePresenter(useCaseProvider.get());
  }

  public static Factory<GenrePresenter> create(Provider<SimpleUseCase> useCaseProvider) {
    return new GenrePresenter_Factory(useCaseProvider);
  }
}

/*
 * Supplies the search presenter by passing a TrackPresenter from its provider through
 * MusicModule.provideSearch, which returns it typed as a BasePresenter.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.data.TrackPresenter;

public final class SearchFactory implements Factory<BasePresenter> {
  private final MusicModule module;
  private final Provider<TrackPresenter> searchQueryProvider;

  public SearchFactory(
      MusicModule module, Provider<TrackPresenter> searchQueryProvider) {
    assert module != null;
    this.module = module;
    assert searchQueryProvider != null;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public BasePresenter get() {
    // The provider is called each time get() runs, so sharing depends on it; provideSearch hands
    // its argument back, so a null from the provider reaches the check below.
    BasePresenter presenter = module.provideSearch(searchQueryProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<BasePresenter> create(
      MusicModule module, Provider<TrackPresenter> searchQueryProvider) {
    return new SearchFactory(module, searchQueryProvider);
  }
}

/*
 * Creates a new ArtistPresenter on each get call, using the use case its provider supplies; no
 * members injector is involved because ArtistPresenter has no injected fields.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.ObservableUseCase;

public final class ArtistPresenter_Factory implements Factory<ArtistPresenter> {
  private final Provider<ObservableUseCase> useCaseProvider;

  public ArtistPresenter_Factory(Provider<ObservableUseCase> useCaseProvider) {
    // Checked only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArtistPresenter get() {
    return new ArtistPresenter(useCaseProvider.get());
  }

  public static Factory<ArtistPresenter> create(Provider<ObservableUseCase> useCaseProvider) {
    return new ArtistPresenter_Factory(useCaseProvider);
  }
}

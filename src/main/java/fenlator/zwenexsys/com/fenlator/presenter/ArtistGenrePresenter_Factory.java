/*
 * Builds ArtistGenrePresenter in two steps: the constructor takes the use case from its provider,
 * then the members injector fills songMapper. Each get call yields a new presenter.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.BiParamUseCase;

public final class ArtistGenrePresenter_Factory implements Factory<ArtistGenrePresenter> {
  private final MembersInjector<ArtistGenrePresenter> membersInjector;

  private final Provider<BiParamUseCase> useCaseProvider;

  public ArtistGenrePresenter_Factory(
      MembersInjector<ArtistGenrePresenter> membersInjector,
      Provider<BiParamUseCase> useCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArtistGenrePresenter get() {
    ArtistGenrePresenter instance = new ArtistGenrePresenter(useCaseProvider.get());
    // Runs after construction because songMapper is a field, not a constructor argument; skipping
    // it would leave songMapper null, and handleMusicResponse would then throw on a non-empty
    // list.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArtistGenrePresenter> create(
      MembersInjector<ArtistGenrePresenter> membersInjector,
      Provider<BiParamUseCase> useCaseProvider) {
    return new ArtistGenrePresenter_Factory(membersInjector, useCaseProvider);
  }
}

/*
 * Builds CategoryPresenter in two steps: the constructor takes the use case from its provider,
 * then the members injector fills songMapper. Each get call yields a new presenter.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.SingleParamUseCase;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final MembersInjector<CategoryPresenter> membersInjector;

  private final Provider<SingleParamUseCase> useCaseProvider;

  public CategoryPresenter_Factory(
      MembersInjector<CategoryPresenter> membersInjector,
      Provider<SingleParamUseCase> useCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryPresenter get() {
    CategoryPresenter instance = new CategoryPresenter(useCaseProvider.get());
    // Runs after construction because songMapper is a field, not a constructor argument; skipping
    // it would leave songMapper null, and onMusicReceived would then throw on a non-empty list.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CategoryPresenter> create(
      MembersInjector<CategoryPresenter> membersInjector,
      Provider<SingleParamUseCase> useCaseProvider) {
    return new CategoryPresenter_Factory(membersInjector, useCaseProvider);
  }
}

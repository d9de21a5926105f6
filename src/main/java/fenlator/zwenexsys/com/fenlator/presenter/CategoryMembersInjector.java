package fenlator.zwenexsys.com.fenlator.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * Writes the package-private dataManager field, so it must stay in the presenter's package.
 */
public final class CategoryMembersInjector
    implements MembersInjector<CategoryPresenter> {
  private final Provider<ModelMapper> dataManagerProvider;

  public CategoryMembersInjector(Provider<ModelMapper> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // A null instance is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<ModelMapper> dataManagerProvider) {
    return new CategoryMembersInjector(dataManagerProvider);
  }
}

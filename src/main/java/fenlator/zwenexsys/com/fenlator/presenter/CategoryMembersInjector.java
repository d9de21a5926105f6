/*
 * Sets the ModelMapper on a CategoryPresenter after it is constructed, asking the provider for a
 * value on each injectMembers call. The static create method wraps a provider in a new injector.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * Writes the package-private songMapper field, so it must stay in the presenter's package.
 */
public final class CategoryMembersInjector
    implements MembersInjector<CategoryPresenter> {
  private final Provider<ModelMapper> songMapperProvider;

  public CategoryMembersInjector(Provider<ModelMapper> songMapperProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails later, inside
    // injectMembers.
    assert songMapperProvider != null;
    this.songMapperProvider = songMapperProvider;
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // A null presenter fails here with a message, before the field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songMapper = songMapperProvider.get();
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<ModelMapper> songMapperProvider) {
    return new CategoryMembersInjector(songMapperProvider);
  }
}

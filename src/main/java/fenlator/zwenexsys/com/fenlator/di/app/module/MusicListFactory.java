/*
 * Supplies the named music-list presenter: a HomeUseCase from its provider is passed through
 * MusicModule.provideMusicList, which returns it typed as a BasePresenter.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.data.HomeUseCase;

public final class MusicListFactory implements Factory<BasePresenter> {
  private final MusicModule module;
  private final Provider<HomeUseCase> musicListSourceProvider;

  public MusicListFactory(
      MusicModule module, Provider<HomeUseCase> musicListSourceProvider) {
    assert module != null;
    this.module = module;
    assert musicListSourceProvider != null;
    this.musicListSourceProvider = musicListSourceProvider;
  }

  @Override
  public BasePresenter get() {
    // The provider is called on every get(), so instance sharing depends on it; provideMusicList
    // returns its argument, so a null from the provider is what triggers the exception below.
    BasePresenter presenter = module.provideMusicList(musicListSourceProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<BasePresenter> create(
      MusicModule module, Provider<HomeUseCase> musicListSourceProvider) {
    return new MusicListFactory(module, musicListSourceProvider);
  }
}

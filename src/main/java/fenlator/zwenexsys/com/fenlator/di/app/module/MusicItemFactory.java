package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

/**
 * Supplies the "music_item" presenter built from an executor, a mapper and a data source.
 */
public final class MusicItemFactory implements Factory<BasePresenter> {
  private final MusicModule module;
  private final Provider<TaskExecutor> dataSourceProvider;
  private final Provider<SchedulerProvider> mapperProvider;
  private final Provider<MusicDataSource> cacheSourceProvider;

  public MusicItemFactory(
      MusicModule module,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> mapperProvider,
      Provider<MusicDataSource> cacheSourceProvider) {
    // Asserts only check when assertions are enabled. Otherwise a null argument first fails in
    // get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert cacheSourceProvider != null;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public BasePresenter get() {
    // All three providers are called on every get(), left to right: executor, then mapper, then
    // data source. The module then builds a new ItemUseCase.
    BasePresenter presenter = module.provideMusicItem(
        dataSourceProvider.get(), mapperProvider.get(), cacheSourceProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<BasePresenter> create(
      MusicModule module,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> mapperProvider,
      Provider<MusicDataSource> cacheSourceProvider) {
    return new MusicItemFactory(
        module, dataSourceProvider, mapperProvider, cacheSourceProvider);
  }
}

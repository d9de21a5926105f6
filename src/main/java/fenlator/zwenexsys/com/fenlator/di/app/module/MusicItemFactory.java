/*
 * Builds the item presenter for one song: each get() gathers an executor, a post-execution
 * scheduler and a data source from three providers and hands them to MusicModule.provideMusicItem,
 * which pairs them with the module's song id. Because that module method constructs a new object
 * each time, two get() calls always return distinct presenters even when the providers hand back
 * shared dependencies.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

/**
 * Supplies the "music_item" presenter built from an executor, a scheduler and a repository.
 */
public final class MusicItemFactory implements Factory<BasePresenter> {
  private final MusicModule module;
  /**
   * Holding Providers rather than instances means each get() receives fresh or shared dependencies
   * according to how those providers are scoped.
   */
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> postExecutionSchedulerProvider;
  private final Provider<MusicDataSource> repositoryProvider;

  public MusicItemFactory(
      MusicModule module,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionSchedulerProvider,
      Provider<MusicDataSource> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionSchedulerProvider != null;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasePresenter get() {
    // All three providers are called on every get(), left to right: executor, then scheduler, then
    // repository. The module then builds a new ItemUseCase.
    BasePresenter presenter = module.provideMusicItem(
        executorProvider.get(), postExecutionSchedulerProvider.get(), repositoryProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Convenience factory taking the same four arguments as the constructor, in the same order.
   */
  public static Factory<BasePresenter> create(
      MusicModule module,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionSchedulerProvider,
      Provider<MusicDataSource> repositoryProvider) {
    return new MusicItemFactory(
        module, executorProvider, postExecutionSchedulerProvider, repositoryProvider);
  }
}

/*
 * Dagger factory for HomeUseCase. Each get() call asks each of the three providers for a fresh
 * value and constructs a new HomeUseCase from them. It then runs member injection on the instance
 * before returning it, so each caller gets its own separate, fully injected object.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

public final class DataObjectFactory implements Factory<HomeUseCase> {
  private final MembersInjector<HomeUseCase> homeUseCaseMembersInjector;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<MusicDataSource> repositoryProvider;

  public DataObjectFactory(
      MembersInjector<HomeUseCase> homeUseCaseMembersInjector,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<MusicDataSource> repositoryProvider) {
    // These null checks take effect only when JVM assertions are enabled; otherwise a null
    // provider shows up later, inside get().
    assert homeUseCaseMembersInjector != null;
    this.homeUseCaseMembersInjector = homeUseCaseMembersInjector;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeUseCase get() {
    // The constructor arguments come in a fixed order: task executor, scheduler provider, then
    // repository.
    HomeUseCase instance =
        new HomeUseCase(
            taskExecutorProvider.get(), schedulerProviderProvider.get(), repositoryProvider.get());
    // Member injection runs after construction, so injected fields are set before the instance is
    // handed out.
    homeUseCaseMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor with the same four dependencies.
   */
  public static Factory<HomeUseCase> create(
      MembersInjector<HomeUseCase> homeUseCaseMembersInjector,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<MusicDataSource> repositoryProvider) {
    return new DataObjectFactory(
        homeUseCaseMembersInjector, taskExecutorProvider, schedulerProviderProvider,
        repositoryProvider);
  }
}

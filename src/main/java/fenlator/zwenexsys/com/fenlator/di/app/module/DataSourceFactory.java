package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.executor.AndroidExecutor;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

/**
 * Supplies TaskExecutor by passing the provided AndroidExecutor through the module.
 */
public final class DataSourceFactory implements Factory<TaskExecutor> {
  private final AppModule module;
  private final Provider<AndroidExecutor> executorProvider;

  public DataSourceFactory(AppModule module, Provider<AndroidExecutor> executorProvider) {
    // Asserts only check when assertions are enabled. Otherwise a null argument first fails in
    // get().
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public TaskExecutor get() {
    // The AndroidExecutor provider is called on every get(), so reuse depends on that provider's
    // scope.
    TaskExecutor executor = module.provideTaskExecutor(executorProvider.get());
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return executor;
  }

  public static Factory<TaskExecutor> create(
      AppModule module, Provider<AndroidExecutor> executorProvider) {
    return new DataSourceFactory(module, executorProvider);
  }
}

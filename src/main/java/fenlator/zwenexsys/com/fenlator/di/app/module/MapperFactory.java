/*
 * Exposes the MainThreadSchedulerProvider as the app's SchedulerProvider; the module method it
 * calls returns its argument, so get() yields the very object the provider returned, or throws if
 * that object is null.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.MainThreadSchedulerProvider;

/**
 * Supplies SchedulerProvider by passing the provided MainThreadSchedulerProvider through the module.
 */
public final class MapperFactory implements Factory<SchedulerProvider> {
  private final AppModule module;
  private final Provider<MainThreadSchedulerProvider> mapperSourceProvider;

  public MapperFactory(AppModule module, Provider<MainThreadSchedulerProvider> mapperSourceProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and the failure surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert mapperSourceProvider != null;
    this.mapperSourceProvider = mapperSourceProvider;
  }

  @Override
  public SchedulerProvider get() {
    // The MainThreadSchedulerProvider provider is called on every get(), so reuse depends on that provider's
    // scope.
    SchedulerProvider mapper = module.provideMapper(mapperSourceProvider.get());
    if (mapper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return mapper;
  }

  public static Factory<SchedulerProvider> create(
      AppModule module, Provider<MainThreadSchedulerProvider> mapperSourceProvider) {
    return new MapperFactory(module, mapperSourceProvider);
  }
}

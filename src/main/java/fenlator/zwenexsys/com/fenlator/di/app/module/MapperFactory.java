package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.domain.Mapper;
import fenlator.zwenexsys.com.fenlator.domain.MapperSource;

/**
 * Supplies Mapper by passing the provided MapperSource through the module.
 */
public final class MapperFactory implements Factory<Mapper> {
  private final AppModule module;
  private final Provider<MapperSource> mapperSourceProvider;

  public MapperFactory(AppModule module, Provider<MapperSource> mapperSourceProvider) {
    // Asserts only check when assertions are enabled. Otherwise a null argument first fails in
    // get().
    assert module != null;
    this.module = module;
    assert mapperSourceProvider != null;
    this.mapperSourceProvider = mapperSourceProvider;
  }

  @Override
  public Mapper get() {
    // The MapperSource provider is called on every get(), so reuse depends on that provider's
    // scope.
    Mapper mapper = module.provideMapper(mapperSourceProvider.get());
    if (mapper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return mapper;
  }

  public static Factory<Mapper> create(
      AppModule module, Provider<MapperSource> mapperSourceProvider) {
    return new MapperFactory(module, mapperSourceProvider);
  }
}

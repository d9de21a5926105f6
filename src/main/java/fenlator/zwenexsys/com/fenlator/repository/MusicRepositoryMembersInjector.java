package fenlator.zwenexsys.com.fenlator.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * A {@link MembersInjector} for classes that have fields annotated with {@code @Inject}.
 * Note: does not inject fields in super classes
 */
public final class MusicRepositoryMembersInjector implements MembersInjector<MusicRepository> {
  private final Provider<ModelMapper> mapperProvider;

  public MusicRepositoryMembersInjector(Provider<ModelMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(MusicRepository instance) {
    // Fails at once with a clear message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new mapper is requested from the provider for every instance injected.
    instance.songMapper = mapperProvider.get();
  }

  public static MembersInjector<MusicRepository> create(Provider<ModelMapper> mapperProvider) {
    return new MusicRepositoryMembersInjector(mapperProvider);
  }
}

/*
 * Builds MusicRepository instances for dependency injection. get takes a local store and a remote
 * API from the providers, runs the constructor, then lets the members injector fill the remaining
 * injected field. Because construction comes first, the constructor's work runs before songMapper
 * is set. create is a static shortcut to the constructor.
 */
package fenlator.zwenexsys.com.fenlator.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.LocalTrackStoreContract;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicApi;

/**
 * A factory for {@link MusicRepository} instances.
 */
public final class MusicRepositoryFactory implements Factory<MusicRepository> {
  private final MembersInjector<MusicRepository> membersInjector;

  private final Provider<LocalTrackStoreContract> storeProvider;

  private final Provider<RemoteMusicApi> remoteProvider;

  public MusicRepositoryFactory(
      MembersInjector<MusicRepository> membersInjector,
      Provider<LocalTrackStoreContract> storeProvider,
      Provider<RemoteMusicApi> remoteProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MusicRepository get() {
    MusicRepository instance = new MusicRepository(storeProvider.get(), remoteProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MusicRepository> create(
      MembersInjector<MusicRepository> membersInjector,
      Provider<LocalTrackStoreContract> storeProvider,
      Provider<RemoteMusicApi> remoteProvider) {
    return new MusicRepositoryFactory(membersInjector, storeProvider, remoteProvider);
  }
}

/*
 * Fills the injectable fields of an ArtistFragment. Base-class members are set first, through the
 * BaseFragment injector, and then a presenter and an adapter are each taken from their Provider at
 * the moment of injection. create is a static factory around the constructor.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.activity.adapter.SongListAdapter;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistPresenter;

public final class ArtistFragmentMembersInjector implements MembersInjector<ArtistFragment> {

  private final MembersInjector<BaseFragment> baseInjector;

  private final Provider<ArtistPresenter> presenterProvider;

  private final Provider<SongListAdapter> adapterProvider;

  public ArtistFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<ArtistPresenter> presenterProvider, Provider<SongListAdapter> adapterProvider) {
    // The asserts check only when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and fails later with a NullPointerException in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ArtistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, then the subclass fields, which are package-private so this class in
    // the same package can assign them directly.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<ArtistFragment> create(MembersInjector<BaseFragment> baseInjector,
      Provider<ArtistPresenter> presenterProvider, Provider<SongListAdapter> adapterProvider) {
    return new ArtistFragmentMembersInjector(baseInjector, presenterProvider, adapterProvider);
  }
}

/*
 * Dagger members injector for MusicFragment: it runs BaseFragment's injector on the instance and
 * then sets the presenter from its provider.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.presenter.ListPresenter;

/**
 * Injects BaseFragment's members first, then the presenter.
 */
public final class MusicFragment_MembersInjector implements MembersInjector<MusicFragment> {
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<ListPresenter> presenterProvider;

    public MusicFragment_MembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<ListPresenter> presenterProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails later,
        // at injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MusicFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields go first, so BaseFragment's members exist before this class's.
        parentInjector.injectMembers(instance);
        // Calls get once per injection; whether that yields a new presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory, equivalent to the constructor.
     */
    public static MembersInjector<MusicFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<ListPresenter> presenterProvider) {
        return new MusicFragment_MembersInjector(parentInjector, presenterProvider);
    }
}

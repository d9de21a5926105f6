/*
 * Dagger members injector for GenreFragment's @Inject fields. It first applies BaseFragment's
 * injector, then sets the adapter and then the presenter from their providers. create is a static
 * factory over the constructor.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.activity.adapter.GenreAdapter;
import fenlator.zwenexsys.com.fenlator.presenter.GenrePresenter;

public final class GenreFragmentMembersInjector implements MembersInjector<GenreFragment> {
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<GenreAdapter> adapterProvider;
    private final Provider<GenrePresenter> presenterProvider;

    public GenreFragmentMembersInjector(
            MembersInjector<BaseFragment> parentInjector, Provider<GenreAdapter> adapterProvider, Provider<GenrePresenter> presenterProvider) {
        // Only checked when assertions are enabled; otherwise a null provider shows up as a
        // failure in injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Throws on a null instance before changing anything, then fills the base fields, then the
     * subclass fields. Each call asks the providers again.
     */
    @Override
    public void injectMembers(GenreFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        instance.adapter = adapterProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Same as calling the constructor with these three providers.
     */
    public static MembersInjector<GenreFragment> create(
            MembersInjector<BaseFragment> parentInjector, Provider<GenreAdapter> adapterProvider, Provider<GenrePresenter> presenterProvider) {
        return new GenreFragmentMembersInjector(parentInjector, adapterProvider, presenterProvider);
    }
}

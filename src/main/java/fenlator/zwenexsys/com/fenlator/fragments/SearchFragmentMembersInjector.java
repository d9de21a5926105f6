/*
 * Dagger members injector for SearchFragment: after BaseFragment's injector runs, it fills the
 * presenter and then the adapter from their providers.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.activity.MusicAdapter;
import fenlator.zwenexsys.com.fenlator.presenter.SearchPresenter;

/**
 * Injects BaseFragment's members first, then presenter and adapter.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<SearchPresenter> presenterProvider;
    private final Provider<MusicAdapter> adapterProvider;

    public SearchFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<SearchPresenter> presenterProvider, Provider<MusicAdapter> adapterProvider) {
        // These asserts only check when assertions are enabled; otherwise a null provider surfaces
        // at the first injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseFragment's members are set before the subclass's.
        parentInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        // Each injection calls both providers once; whether that yields new objects depends on
        // their scope.
        instance.adapter = adapterProvider.get();
    }

    /**
     * Static factory, equivalent to the constructor.
     */
    public static MembersInjector<SearchFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<SearchPresenter> presenterProvider, Provider<MusicAdapter> adapterProvider) {
        return new SearchFragmentMembersInjector(parentInjector, presenterProvider, adapterProvider);
    }
}

/*
 * Dagger members injector that fills MusicDetailFragment's presenter, mapper and adapter fields.
 * After the base class injector has run, it takes each value from its Provider. A static factory
 * builds it from the same four providers the constructor takes.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import javax.inject.Provider;

import dagger.MembersInjector;

import fenlator.zwenexsys.com.fenlator.activity.adapter.HeaderAdapter;
import fenlator.zwenexsys.com.fenlator.presenter.ItemPresenter;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

/**
 * Injects BaseFragment's members first, then the presenter, the songMapper field and the adapter.
 */
public final class MusicDetailFragmentMembersInjector implements MembersInjector<MusicDetailFragment> {
    /**
     * Fills the fields MusicDetailFragment inherits from BaseFragment.
     */
    private final MembersInjector<BaseFragment> parentInjector;
    /**
     * Supplies the presenter on each injectMembers call.
     */
    private final Provider<ItemPresenter> presenterProvider;
    /**
     * Supplies the object assigned to the songMapper field.
     */
    private final Provider<ModelMapper> songMapperProvider;
    /**
     * Supplies the adapter assigned on each injection.
     */
    private final Provider<HeaderAdapter> adapterProvider;

    /**
     * The asserts run only with assertions enabled; without them a null provider is only detected
     * when injectMembers calls it.
     */
    public MusicDetailFragmentMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<ItemPresenter> presenterProvider,
            Provider<ModelMapper> songMapperProvider, Provider<HeaderAdapter> adapterProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert songMapperProvider != null;
        this.songMapperProvider = songMapperProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    /**
     * A null instance throws before any field changes. Otherwise each call asks every provider
     * again, so whether values are shared depends on the providers' scope.
     */
    @Override
    public void injectMembers(MusicDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.songMapper = songMapperProvider.get();
        instance.adapter = adapterProvider.get();
    }

    /**
     * Equivalent to the constructor; it takes the same four providers in the same order.
     */
    public static MembersInjector<MusicDetailFragment> create(MembersInjector<BaseFragment> parentInjector, Provider<ItemPresenter> presenterProvider,
            Provider<ModelMapper> songMapperProvider, Provider<HeaderAdapter> adapterProvider) {
        return new MusicDetailFragmentMembersInjector(parentInjector, presenterProvider, songMapperProvider, adapterProvider);
    }
}

/*
 * Dagger members injector that fills CategoryFragment's @Inject fields. injectMembers first lets
 * BaseFragment's injector set the inherited fields, then takes the presenter and the adapter from
 * their providers. create is a static factory that wraps the same constructor.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.activity.adapter.FooterAdapter;
import fenlator.zwenexsys.com.fenlator.presenter.CategoryPresenter;

public final class CategoryFragmentMembersInjector implements MembersInjector<CategoryFragment> {
    private final MembersInjector<BaseFragment> parentInjector;
    private final Provider<CategoryPresenter> presenterProvider;
    private final Provider<FooterAdapter> adapterProvider;

    public CategoryFragmentMembersInjector(
            MembersInjector<BaseFragment> parentInjector, Provider<CategoryPresenter> presenterProvider, Provider<FooterAdapter> adapterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is
        // accepted here and fails later in injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Each call asks the providers again. Whether that yields new or shared objects depends on how
     * the providers are scoped. A null instance throws at once, before any field is touched.
     */
    @Override
    public void injectMembers(CategoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class goes first, so inherited fields are set before the subclass fields.
        parentInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
    }

    /**
     * Same as calling the constructor directly, with the same three providers.
     */
    public static MembersInjector<CategoryFragment> create(
            MembersInjector<BaseFragment> parentInjector, Provider<CategoryPresenter> presenterProvider, Provider<FooterAdapter> adapterProvider) {
        return new CategoryFragmentMembersInjector(parentInjector, presenterProvider, adapterProvider);
    }
}

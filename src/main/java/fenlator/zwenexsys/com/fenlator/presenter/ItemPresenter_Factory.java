/*
 * Builds an ItemPresenter for each get: newInstance takes a BasePresenter from the use-case
 * provider, passes it to the constructor and then runs the members injector over the result. No
 * presenter is cached here.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;

public final class ItemPresenter_Factory implements Factory<ItemPresenter> {
    private final MembersInjector<ItemPresenter> membersInjector;
    private final Provider<BasePresenter> useCaseProvider;

    /**
     * @see Provider#get()
     */
    @Override
    public ItemPresenter get() {
        return newInstance();
    }

    public ItemPresenter_Factory(MembersInjector<ItemPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    public ItemPresenter newInstance() {
        ItemPresenter instance = new ItemPresenter(useCaseProvider.get());
        // Until this call the presenter's injected Retrofit field is still null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creator matching the constructor's arguments.
     */
    public static Factory<ItemPresenter> create(MembersInjector<ItemPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        return new ItemPresenter_Factory(membersInjector, useCaseProvider);
    }
}

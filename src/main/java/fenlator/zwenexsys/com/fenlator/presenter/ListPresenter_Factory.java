/*
 * Creates a ListPresenter per get call: the use case from the provider goes into the constructor,
 * and the members injector then sets the injected fields. Each presenter is new, so each also gets
 * its own single-thread executor.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
    private final MembersInjector<ListPresenter> membersInjector;
    private final Provider<BasePresenter> useCaseProvider;

    /**
     * @see Provider#get()
     */
    @Override
    public ListPresenter get() {
        return newInstance();
    }

    public ListPresenter_Factory(MembersInjector<ListPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    public ListPresenter newInstance() {
        // The constructor already takes the store's shared instance, but songMapper and retrofit
        // stay null until the next line runs.
        ListPresenter instance = new ListPresenter(useCaseProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ListPresenter> create(MembersInjector<ListPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        return new ListPresenter_Factory(membersInjector, useCaseProvider);
    }
}

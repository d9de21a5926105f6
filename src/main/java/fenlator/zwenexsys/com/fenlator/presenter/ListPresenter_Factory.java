package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;

/**
 * Builds a ListPresenter by constructor injection with the use case from useCaseProvider, then
 * lets membersInjector set its fields.
 */
public final class ListPresenter_Factory implements a.a.a_2 {
    private final a.a_2<ListPresenter> membersInjector;
    private final Provider<BasePresenter> useCaseProvider;

    /**
     * @see a.a.a_2#get()
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public ListPresenter_Factory(a.a_2<ListPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The instance must exist before membersInjector can fill its fields. Each call, including
     * get, returns a new presenter.
     */
    public ListPresenter newInstance() {
        ListPresenter instance = new ListPresenter(useCaseProvider.get());
        membersInjector.a(instance);
        return instance;
    }

    public static a.a.a_2<ListPresenter> create(a.a_2<ListPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        return new ListPresenter_Factory(membersInjector, useCaseProvider);
    }
}

package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;

/**
 * Builds an ItemPresenter by constructor injection with the use case from useCaseProvider, then
 * lets membersInjector set its fields.
 */
public final class ItemPresenter_Factory implements a.a.a_2 {
    private final a.a_2<ItemPresenter> membersInjector;
    private final Provider<BasePresenter> useCaseProvider;

    /**
     * @see a.a.a_2#get()
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public ItemPresenter_Factory(a.a_2<ItemPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The instance must exist before membersInjector can fill its fields. Each call, including
     * get, returns a new presenter.
     */
    public ItemPresenter newInstance() {
        ItemPresenter instance = new ItemPresenter(useCaseProvider.get());
        membersInjector.a(instance);
        return instance;
    }

    public static a.a.a_2<ItemPresenter> create(a.a_2<ItemPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        return new ItemPresenter_Factory(membersInjector, useCaseProvider);
    }
}

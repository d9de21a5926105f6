package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;

/**
 * Builds a SearchPresenter by constructor injection with the use case from useCaseProvider, then
 * lets membersInjector set its fields.
 */
public final class SearchPresenter_Factory implements a.a.a_2 {
    private final a.a_2<SearchPresenter> membersInjector;
    private final Provider<BasePresenter> useCaseProvider;

    /**
     * @see a.a.a_2#get()
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public SearchPresenter_Factory(a.a_2<SearchPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The instance must exist before membersInjector can fill its fields. Each call, including
     * get, returns a new presenter.
     */
    public SearchPresenter newInstance() {
        SearchPresenter instance = new SearchPresenter(useCaseProvider.get());
        membersInjector.a(instance);
        return instance;
    }

    public static a.a.a_2<SearchPresenter> create(a.a_2<SearchPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        return new SearchPresenter_Factory(membersInjector, useCaseProvider);
    }
}

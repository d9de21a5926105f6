/*
 * Builds a new SearchPresenter for each get: the use case from the provider is passed to the
 * package-private constructor, reachable because this factory shares the presenter's package, and
 * the members injector then sets the mapper field.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.data.BasePresenter;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final MembersInjector<SearchPresenter> membersInjector;
    private final Provider<BasePresenter> useCaseProvider;

    /**
     * @see Provider#get()
     */
    @Override
    public SearchPresenter get() {
        return newInstance();
    }

    public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    public SearchPresenter newInstance() {
        SearchPresenter instance = new SearchPresenter(useCaseProvider.get());
        // Search results can only be mapped once this has set songMapper, so the presenter is not
        // ready before newInstance returns.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector, Provider<BasePresenter> useCaseProvider) {
        return new SearchPresenter_Factory(membersInjector, useCaseProvider);
    }
}

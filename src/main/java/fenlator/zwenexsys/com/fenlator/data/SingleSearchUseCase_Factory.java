/*
 * Supplies SingleSearchUseCase objects to the injection graph. get forwards to newInstance, which
 * takes one value from each of the three providers, builds the one-string search use case and then
 * applies the members injector. A new object is made on every call, so callers never share a use
 * case or its subscription through this factory.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

public final class SingleSearchUseCase_Factory implements Factory<SingleSearchUseCase> {
    private final MembersInjector<SingleSearchUseCase> membersInjector;
    private final Provider<TaskExecutor> subscribeSchedulerProvider;
    private final Provider<SchedulerProvider> observeSchedulerProvider;
    /**
     * Provides the data source whose getMusic the built use case calls on each execute.
     */
    private final Provider<MusicDataSource> repositoryProvider;

    /**
     * @see Provider#get()
     */
    @Override
    public SingleSearchUseCase get() {
        return newInstance();
    }

    public SingleSearchUseCase_Factory(MembersInjector<SingleSearchUseCase> membersInjector, Provider<TaskExecutor> subscribeSchedulerProvider, Provider<SchedulerProvider> observeSchedulerProvider, Provider<MusicDataSource> repositoryProvider) {
        // Assertions check the providers only when enabled at runtime; the null message never
        // appears otherwise.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public SingleSearchUseCase newInstance() {
        SingleSearchUseCase instance = new SingleSearchUseCase(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Equivalent to the constructor; exposed as a static creator for wiring code.
     */
    public static Factory<SingleSearchUseCase> create(MembersInjector<SingleSearchUseCase> membersInjector, Provider<TaskExecutor> subscribeSchedulerProvider, Provider<SchedulerProvider> observeSchedulerProvider, Provider<MusicDataSource> repositoryProvider) {
        return new SingleSearchUseCase_Factory(membersInjector, subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider);
    }
}

/*
 * Creates FeaturedUseCase objects on demand for the injection graph. Each get goes through
 * newInstance, which asks the three providers for their current values, constructs the use case
 * with them in constructor order and then runs the members injector over it. The factory keeps no
 * instance, so repeated get calls never return the same object.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

public final class FeaturedUseCase_Factory implements Factory<FeaturedUseCase> {
    private final MembersInjector<FeaturedUseCase> membersInjector;
    private final Provider<TaskExecutor> subscribeSchedulerProvider;
    private final Provider<SchedulerProvider> observeSchedulerProvider;
    private final Provider<MusicDataSource> repositoryProvider;

    /**
     * @see Provider#get()
     */
    @Override
    public FeaturedUseCase get() {
        return newInstance();
    }

    public FeaturedUseCase_Factory(MembersInjector<FeaturedUseCase> membersInjector, Provider<TaskExecutor> subscribeSchedulerProvider, Provider<SchedulerProvider> observeSchedulerProvider, Provider<MusicDataSource> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert subscribeSchedulerProvider != null;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        assert observeSchedulerProvider != null;
        this.observeSchedulerProvider = observeSchedulerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public FeaturedUseCase newInstance() {
        FeaturedUseCase instance = new FeaturedUseCase(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get());
        // Injection into fields happens only after the constructor has returned, so the
        // constructor must not depend on anything set here.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creator with the same arguments as the constructor, for code that wires factories
     * without calling new.
     */
    public static Factory<FeaturedUseCase> create(MembersInjector<FeaturedUseCase> membersInjector, Provider<TaskExecutor> subscribeSchedulerProvider, Provider<SchedulerProvider> observeSchedulerProvider, Provider<MusicDataSource> repositoryProvider) {
        return new FeaturedUseCase_Factory(membersInjector, subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider);
    }
}

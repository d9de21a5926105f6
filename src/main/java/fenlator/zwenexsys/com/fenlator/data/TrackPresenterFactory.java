/*
 * Dagger factory for TrackPresenter. Each get() call takes fresh values from the task executor,
 * scheduler provider and repository providers and constructs a new presenter from them. It then
 * runs member injection on that instance before returning it. The factory holds only its four
 * injected dependencies and caches nothing, so two get() calls give two separate presenters.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TrackPresenterFactory implements Factory<TrackPresenter> {
    // Applies any field or method injection to each presenter after it has been constructed.
    private final MembersInjector<TrackPresenter> trackPresenterMembersInjector;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<MusicDataSource> repositoryProvider;

    public TrackPresenterFactory(MembersInjector<TrackPresenter> trackPresenterMembersInjector,
                                 Provider<TaskExecutor> taskExecutorProvider,
                                 Provider<SchedulerProvider> schedulerProviderProvider,
                                 Provider<MusicDataSource> repositoryProvider) {
        // These null checks take effect only when JVM assertions are enabled.
        assert trackPresenterMembersInjector != null;
        this.trackPresenterMembersInjector = trackPresenterMembersInjector;
        assert taskExecutorProvider != null;
        this.taskExecutorProvider = taskExecutorProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TrackPresenter get() {
        // The argument order must match the TrackPresenter constructor: task executor, scheduler
        // provider, then repository.
        TrackPresenter instance =
                new TrackPresenter(
                        taskExecutorProvider.get(), schedulerProviderProvider.get(),
                        repositoryProvider.get());
        // Injection runs before the return, so callers never see a partly injected presenter.
        trackPresenterMembersInjector.injectMembers(instance);
        return instance;
    }

    // Static entry point that only forwards its four arguments to the constructor.
    public static Factory<TrackPresenter> create(
            MembersInjector<TrackPresenter> trackPresenterMembersInjector,
            Provider<TaskExecutor> taskExecutorProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<MusicDataSource> repositoryProvider) {
        return new TrackPresenterFactory(
                trackPresenterMembersInjector, taskExecutorProvider, schedulerProviderProvider,
                repositoryProvider);
    }
}

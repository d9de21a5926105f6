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
    private final MembersInjector<TrackPresenter> trackPresenterMembersInjector;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> networkSourceProvider;

    private final Provider<MusicDataSource> repositoryProvider;

    public TrackPresenterFactory(MembersInjector<TrackPresenter> trackPresenterMembersInjector,
                                 Provider<TaskExecutor> dataSourceProvider,
                                 Provider<SchedulerProvider> networkSourceProvider,
                                 Provider<MusicDataSource> repositoryProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider shows up later
        // as a NullPointerException inside get().
        assert trackPresenterMembersInjector != null;
        this.trackPresenterMembersInjector = trackPresenterMembersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert networkSourceProvider != null;
        this.networkSourceProvider = networkSourceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TrackPresenter get() {
        // Each provider is queried on every call, so the scoping of the executor, scheduler and
        // repository is decided by those providers, not by this factory.
        TrackPresenter instance =
                new TrackPresenter(
                        dataSourceProvider.get(), networkSourceProvider.get(), repositoryProvider.get());
        trackPresenterMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TrackPresenter> create(
            MembersInjector<TrackPresenter> trackPresenterMembersInjector,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> networkSourceProvider,
            Provider<MusicDataSource> repositoryProvider) {
        return new TrackPresenterFactory(
                trackPresenterMembersInjector, dataSourceProvider, networkSourceProvider, repositoryProvider);
    }
}

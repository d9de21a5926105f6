/*
 * Builds the application-wide graph from one required AppModule and exposes it through the
 * ApplicationComponent getters and the BaseActivity injector. The private constructor runs
 * initialize once, assigning providers in dependency order. Every Provider field is wrapped in
 * DoubleCheck, so each getter returns the object created on its first call. Data access is
 * layered: a Retrofit-backed RemoteMusicService and a local track store feed MusicRepository,
 * which CacheSourceFactory turns into the MusicDataSource returned by getDataSource.
 */
package fenlator.zwenexsys.com.fenlator.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import fenlator.zwenexsys.com.fenlator.activity.BaseActivity;
import fenlator.zwenexsys.com.fenlator.activity.BaseActivityMembersInjector;
import fenlator.zwenexsys.com.fenlator.activity.navigation.ActivityLauncher;
import fenlator.zwenexsys.com.fenlator.di.app.module.AppModule;
import fenlator.zwenexsys.com.fenlator.di.app.module.CacheSourceFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.ContextFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.DataSourceFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.RepositoryFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.StoreFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.RetrofitFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.PreferencesFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.MapperFactory;
import fenlator.zwenexsys.com.fenlator.data.LocalTrackStore;
import fenlator.zwenexsys.com.fenlator.data.LocalTrackStoreFactory;
import fenlator.zwenexsys.com.fenlator.data.LocalTrackStoreContract;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicService;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicServiceFactory;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicApi;
import fenlator.zwenexsys.com.fenlator.executor.AndroidExecutor;
import fenlator.zwenexsys.com.fenlator.executor.AndroidExecutorFactory;
import fenlator.zwenexsys.com.fenlator.executor.MainThreadSchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.MainThreadSchedulerProviderFactory;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.util.ModelMapperFactory;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;
import fenlator.zwenexsys.com.fenlator.repository.MusicRepository;
import fenlator.zwenexsys.com.fenlator.repository.MusicRepositoryFactory;
import fenlator.zwenexsys.com.fenlator.repository.MusicRepositoryMembersInjector;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<LocalTrackStoreContract> localTrackStoreContractProvider;

    /**
     * Memoized LocalTrackStore. RepositoryFactory wraps it as the LocalTrackStoreContract given to
     * MusicRepository.
     */
    private Provider<LocalTrackStore> localTrackStoreProvider;

    private Provider<RemoteMusicService> remoteMusicServiceProvider;

    /**
     * Built by StoreFactory over remoteMusicServiceProvider. It is one of the two data inputs of
     * MusicRepository.
     */
    private Provider<RemoteMusicApi> remoteMusicApiProvider;

    private Provider<MusicRepository> musicRepositoryProvider;

    private MembersInjector<MusicRepository> musicRepositoryMembersInjector;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    /**
     * schedulerProviderProvider holds the SchedulerProvider that getSchedulerProvider returns.
     */
    private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProviderProvider;

    private Provider<SchedulerProvider> schedulerProviderProvider;

    private Provider<ActivityLauncher> activityLauncherProvider;

    private Provider<AndroidExecutor> androidExecutorProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<MusicDataSource> dataSourceProvider;

    /**
     * Private, so instances come only from Builder.build after applicationModule has been checked.
     * The assert only fires with JVM assertions enabled.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }
    /**
     * A provider passed to a factory is read at the moment of the call, so each assignment must
     * follow the providers it uses. Unlike DaggerActivityComponent, nothing here captures builder
     * beyond this method.
     */
    private void initialize(final Builder builder) {
        // Memoized, so a single ActivityLauncher serves this component.
        this.activityLauncherProvider =
                DoubleCheck.provider(fenlator.zwenexsys.com.fenlator.activity.navigation.NavigatorProvider.provider());

        // Needs activityLauncherProvider, which is assigned on the line above.
        this.baseActivityMembersInjector =
                BaseActivityMembersInjector.create(MembersInjectors.noOp(), activityLauncherProvider);

        // Context and Retrofit both come from AppModule. Retrofit must be assigned before
        // remoteMusicServiceProvider uses it.
        this.contextProvider =
                DoubleCheck.provider(ContextFactory.create(builder.applicationModule));

        this.retrofitProvider =
                DoubleCheck.provider(RetrofitFactory.create(builder.applicationModule));

        // Memoized MainThreadSchedulerProvider, which MapperFactory wraps on the next statement.
        this.mainThreadSchedulerProviderProvider =
                DoubleCheck.provider(MainThreadSchedulerProviderFactory.getInstance());

        // Takes mainThreadSchedulerProviderProvider from the line above. getSchedulerProvider
        // returns this provider.
        this.schedulerProviderProvider =
                DoubleCheck.provider(MapperFactory.create(builder.applicationModule, mainThreadSchedulerProviderProvider));

        this.sharedPreferencesProvider =
                DoubleCheck.provider(PreferencesFactory.create(builder.applicationModule));
        this.androidExecutorProvider = DoubleCheck.provider(AndroidExecutorFactory.getInstance());
        // Depends on androidExecutorProvider from the line above. getTaskExecutor returns this
        // provider.
        this.taskExecutorProvider =
                DoubleCheck.provider(DataSourceFactory.create(builder.applicationModule, androidExecutorProvider));

        // ModelMapperFactory.getInstance() is called once here. The injector is passed to
        // MusicRepositoryFactory below, so it must come first.
        this.musicRepositoryMembersInjector =
                MusicRepositoryMembersInjector.create(ModelMapperFactory.getInstance());

        this.localTrackStoreProvider = DoubleCheck.provider(LocalTrackStoreFactory.getInstance());

        // localTrackStoreProvider must already be assigned.
        this.localTrackStoreContractProvider =
                DoubleCheck.provider(RepositoryFactory.create(builder.applicationModule, localTrackStoreProvider));

        // Needs retrofitProvider, which is assigned near the top. remoteMusicApiProvider then
        // depends on this field.
        this.remoteMusicServiceProvider =
                DoubleCheck.provider(RemoteMusicServiceFactory.create(retrofitProvider));

        this.remoteMusicApiProvider =
                DoubleCheck.provider(StoreFactory.create(builder.applicationModule, remoteMusicServiceProvider));

        // Needs musicRepositoryMembersInjector, localTrackStoreContractProvider and
        // remoteMusicApiProvider, so it stays below all three.
        this.musicRepositoryProvider =
                DoubleCheck.provider(
                        MusicRepositoryFactory.create(
                                musicRepositoryMembersInjector, localTrackStoreContractProvider, remoteMusicApiProvider));

        // Assigned last because it depends on musicRepositoryProvider. getDataSource returns this
        // provider.
        this.dataSourceProvider = DoubleCheck.provider(CacheSourceFactory.create(builder.applicationModule, musicRepositoryProvider));
    }

    /**
     * Forwards to the injector built with activityLauncherProvider.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        baseActivityMembersInjector.injectMembers(baseActivity);
    }

    /**
     * Each getter calls get on a DoubleCheck provider: the first call creates the object, and
     * later calls return it. DaggerActivityComponent's forwarding providers call these getters on
     * every get of their own.
     */
    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofitProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
        return schedulerProviderProvider.get();
    }

    @Override
    public TaskExecutor getTaskExecutor() {
        return taskExecutorProvider.get();
    }

    @Override
    public MusicDataSource getDataSource() {
        return dataSourceProvider.get();
    }

    /**
     * applicationModule is the only input and is required. build throws IllegalStateException when
     * it was never set, and the setter throws NullPointerException on null.
     */
    public static final class Builder {
        private AppModule applicationModule;

        private Builder() {}

        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException("applicationModule must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(AppModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException("applicationModule");
            }
            this.applicationModule = applicationModule;
            return this;
        }
    }
}

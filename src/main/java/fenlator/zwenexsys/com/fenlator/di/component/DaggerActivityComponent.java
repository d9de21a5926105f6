/*
 * Builds the per-activity object graph that fills the seven fragment types declared in
 * FragmentInjector. A Builder collects a MusicModule (defaulted when absent), a required
 * ActivityModule and a required ApplicationComponent, and build passes it to the private
 * constructor, which runs inject(Builder) once to wire every provider and members injector. The
 * shared services (Retrofit, Context, TaskExecutor, SchedulerProvider and MusicDataSource) are
 * fetched from the application component on each get. They then flow into use-case factories,
 * module factories, presenters and adapters. Each inject overload only hands its fragment to the
 * matching members injector, so all wiring finishes in the constructor before any fragment can be
 * injected.
 */
package fenlator.zwenexsys.com.fenlator.di.component;

import android.app.Activity;
import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import fenlator.zwenexsys.com.fenlator.activity.MusicAdapter;
import fenlator.zwenexsys.com.fenlator.activity.MusicAdapter_Factory;
import fenlator.zwenexsys.com.fenlator.activity.adapter.FooterAdapter;
import fenlator.zwenexsys.com.fenlator.activity.adapter.FooterAdapterFactory;
import fenlator.zwenexsys.com.fenlator.activity.adapter.GenreAdapterFactory;
import fenlator.zwenexsys.com.fenlator.activity.adapter.HeaderAdapterFactory;
import fenlator.zwenexsys.com.fenlator.activity.adapter.SongListAdapter;
import fenlator.zwenexsys.com.fenlator.activity.adapter.SongListAdapterFactory;
import fenlator.zwenexsys.com.fenlator.fragments.ArtistGenreFragment;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragment;
import fenlator.zwenexsys.com.fenlator.fragments.SearchFragment;
import fenlator.zwenexsys.com.fenlator.fragments.CategoryFragment;
import fenlator.zwenexsys.com.fenlator.fragments.GenreFragment;
import fenlator.zwenexsys.com.fenlator.fragments.ArtistFragmentMembersInjector;
import fenlator.zwenexsys.com.fenlator.fragments.ArtistGenreFragmentMembersInjector;
import fenlator.zwenexsys.com.fenlator.fragments.CategoryFragmentMembersInjector;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragmentMembersInjector;
import fenlator.zwenexsys.com.fenlator.fragments.MusicFragment_MembersInjector;
import fenlator.zwenexsys.com.fenlator.fragments.SearchFragmentMembersInjector;
import fenlator.zwenexsys.com.fenlator.di.app.module.ActivityFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.ActivityModule;
import fenlator.zwenexsys.com.fenlator.di.app.module.ArtistGenreFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.MusicListFactory;
import fenlator.zwenexsys.com.fenlator.di.app.module.MusicModule;
import fenlator.zwenexsys.com.fenlator.di.app.module.SearchFactory;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistGenreMembersInjector;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistGenrePresenter;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistGenrePresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistPresenter;
import fenlator.zwenexsys.com.fenlator.presenter.ArtistPresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.CategoryMembersInjector;
import fenlator.zwenexsys.com.fenlator.presenter.CategoryPresenter;
import fenlator.zwenexsys.com.fenlator.presenter.CategoryPresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.GenrePresenter;
import fenlator.zwenexsys.com.fenlator.presenter.GenrePresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.ItemPresenter;
import fenlator.zwenexsys.com.fenlator.presenter.ItemPresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.ItemPresenter_MembersInjector;
import fenlator.zwenexsys.com.fenlator.presenter.ListPresenter;
import fenlator.zwenexsys.com.fenlator.presenter.ListPresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.ListPresenter_MembersInjector;
import fenlator.zwenexsys.com.fenlator.presenter.SearchPresenter;
import fenlator.zwenexsys.com.fenlator.presenter.SearchPresenter_Factory;
import fenlator.zwenexsys.com.fenlator.presenter.SearchPresenter_MembersInjector;
import fenlator.zwenexsys.com.fenlator.data.AllItemsUseCase;
import fenlator.zwenexsys.com.fenlator.data.AllItemsUseCase_Factory;
import fenlator.zwenexsys.com.fenlator.data.BiParamUseCase;
import fenlator.zwenexsys.com.fenlator.data.DataObjectFactory;
import fenlator.zwenexsys.com.fenlator.data.ObservableUseCase;
import fenlator.zwenexsys.com.fenlator.data.SearchUseCase;
import fenlator.zwenexsys.com.fenlator.data.SearchUseCase_Factory;
import fenlator.zwenexsys.com.fenlator.data.SimpleUseCase;
import fenlator.zwenexsys.com.fenlator.data.SingleParamUseCase;
import fenlator.zwenexsys.com.fenlator.data.SingleSearchUseCase;
import fenlator.zwenexsys.com.fenlator.data.SingleSearchUseCase_Factory;
import fenlator.zwenexsys.com.fenlator.data.FeaturedUseCase;
import fenlator.zwenexsys.com.fenlator.data.FeaturedUseCase_Factory;
import fenlator.zwenexsys.com.fenlator.data.HomeUseCase;
import fenlator.zwenexsys.com.fenlator.data.TrackPresenter;
import fenlator.zwenexsys.com.fenlator.data.TrackPresenterFactory;
import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.util.ModelMapperFactory;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

import retrofit2.Retrofit;

public final class DaggerActivityComponent implements FragmentInjector {
    /**
     * Every field below is assigned exactly once inside inject(Builder). Provider fields are read
     * only while wiring, and the MembersInjector fields are read by the public inject overloads.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<Context> contextProvider;

    /**
     * Memoized result of ArtistFactory over allItemsUseCaseProvider. It feeds
     * artistPresenterProvider.
     */
    private Provider<ObservableUseCase> artistProvider;

    /**
     * Memoized BasePresenter from MusicListFactory, built over homeUseCaseProvider. It is the
     * second argument to ListPresenter_Factory.
     */
    private Provider<BasePresenter> musicListProvider;

    /**
     * Memoized BasePresenter from SearchFactory over trackPresenterProvider.
     * SearchPresenter_Factory consumes it.
     */
    private Provider<BasePresenter> searchQueryProvider;

    private Provider<SimpleUseCase> genreProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    /**
     * The SchedulerProvider, like the TaskExecutor and the MusicDataSource, is taken from the
     * application component.
     */
    private Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Memoized BasePresenter from MusicItemFactory. Unlike its neighbours, it is built straight
     * from the three application-level providers rather than from a use-case provider.
     */
    private Provider<BasePresenter> musicItemProvider;

    private Provider<MusicDataSource> repositoryProvider;

    private Provider<BiParamUseCase> artistGenreUseCaseProvider;

    private Provider<SingleParamUseCase> categoryUseCaseProvider;

    private Provider<HomeUseCase> homeUseCaseProvider;

    private Provider<SearchUseCase> searchUseCaseProvider;

    private Provider<TrackPresenter> trackPresenterProvider;

    private Provider<SingleSearchUseCase> singleSearchUseCaseProvider;

    private Provider<AllItemsUseCase> allItemsUseCaseProvider;

    private Provider<FeaturedUseCase> featuredUseCaseProvider;

    private Provider<GenrePresenter> genrePresenterProvider;

    private MembersInjector<fenlator.zwenexsys.com.fenlator.fragments.MusicFragment> musicFragmentMembersInjector;

    /**
     * Memoized via DoubleCheck over ActivityFactory and the builder's activityModule.
     */
    private Provider<Activity> activityProvider;

    private Provider<fenlator.zwenexsys.com.fenlator.activity.adapter.GenreAdapter> genreAdapterProvider;

    private Provider<MusicAdapter> musicAdapterProvider;

    private MembersInjector<MusicDetailFragment> musicDetailFragmentMembersInjector;

    private Provider<ListPresenter> listPresenterProvider;

    private MembersInjector<GenreFragment> genreFragmentMembersInjector;

    private MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

    private Provider<CategoryPresenter> categoryPresenterProvider;

    private Provider<ItemPresenter> itemPresenterProvider;

    private Provider<FooterAdapter> footerAdapterProvider;

    private MembersInjector<ArtistGenrePresenter> artistGenreMembersInjector;

    private Provider<ArtistGenrePresenter> artistGenrePresenterProvider;

    private Provider<ArtistPresenter> artistPresenterProvider;

    private MembersInjector<fenlator.zwenexsys.com.fenlator.fragments.ArtistFragment> artistFragmentMembersInjector;

    private MembersInjector<fenlator.zwenexsys.com.fenlator.presenter.ItemPresenter> itemPresenterMembersInjector;

    private Provider<SongListAdapter> songListAdapterProvider;

    private MembersInjector<ListPresenter> listPresenterMembersInjector;

    private Provider<fenlator.zwenexsys.com.fenlator.activity.adapter.HeaderAdapter> headerAdapterProvider;

    private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

    private MembersInjector<ArtistGenreFragment> artistGenreFragmentMembersInjector;

    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * activityModule or applicationComponent. The assert only fires when JVM assertions are
     * enabled.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        inject(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments is a dependency order. Each factory call receives the field values
     * as they stand at that moment, so moving a line above the assignment of a provider it uses
     * would pass that factory null. The builder is final because the anonymous providers capture
     * it and read applicationComponent later, at get time.
     */
    private void inject(final Builder builder) {

        // DoubleCheck makes the first get create the object through ActivityFactory and every
        // later get return that same object.
        this.activityProvider =
                DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

        // Forwards to the application component on every get and caches nothing itself. A null
        // from getRetrofit becomes a NullPointerException at the first get, not at build time.
        this.retrofitProvider = new Provider<Retrofit>() {
            @Override
            public Retrofit get() {
                return retrofit();
            }

            public Retrofit retrofit() {
                Retrofit provided = builder.applicationComponent.getRetrofit();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Receives retrofitProvider, so it must come after that assignment.
        // ModelMapperFactory.getInstance() is called here, once, at wiring time.
        this.listPresenterMembersInjector =
                ListPresenter_MembersInjector.create(ModelMapperFactory.getInstance(), retrofitProvider);

        // Same null-checked forwarding as retrofitProvider, here for getTaskExecutor.
        this.taskExecutorProvider = new Provider<TaskExecutor>() {
            @Override
            public TaskExecutor get() {
                return taskExecutor();
            }

            public TaskExecutor taskExecutor() {
                TaskExecutor provided = builder.applicationComponent.getTaskExecutor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Same forwarding pattern for getSchedulerProvider.
        this.schedulerProviderProvider = new Provider<SchedulerProvider>() {
            @Override
            public SchedulerProvider get() {
                return schedulerProvider();
            }

            public SchedulerProvider schedulerProvider() {
                SchedulerProvider provided = builder.applicationComponent.getSchedulerProvider();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Same forwarding pattern for getDataSource. The use-case factories below call it
        // "repository".
        this.repositoryProvider = new Provider<MusicDataSource>() {
            @Override
            public MusicDataSource get() {
                return dataSource();
            }

            public MusicDataSource dataSource() {
                MusicDataSource provided = builder.applicationComponent.getDataSource();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // taskExecutorProvider, schedulerProviderProvider and repositoryProvider must all be
        // assigned above this line.
        // Five more use-case factories and MusicItemFactory below reuse the same three.
        this.homeUseCaseProvider = DataObjectFactory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, repositoryProvider);

        // DoubleCheck gives this component a single BasePresenter for the music list.
        // builder.musicModule is non-null here because build substitutes a new MusicModule when
        // none was set.
        this.musicListProvider = DoubleCheck.provider(MusicListFactory.create(builder.musicModule, homeUseCaseProvider));

        // Needs both listPresenterMembersInjector and musicListProvider from above.
        this.listPresenterProvider = DoubleCheck.provider(ListPresenter_Factory.create(listPresenterMembersInjector, musicListProvider));

            // MembersInjectors.noOp() is passed as the supertype injector, so nothing beyond this
            // fragment's own members is injected. The ListPresenter provider it receives is itself
            // memoized.
            this.musicFragmentMembersInjector =
                MusicFragment_MembersInjector.create(MembersInjectors.noOp(), listPresenterProvider);

        // Needs only retrofitProvider from above.
        this.itemPresenterMembersInjector = ItemPresenter_MembersInjector.create(retrofitProvider);

        // Same forwarding pattern for getContext. It must precede the five adapter factories below
        // that take contextProvider.
        this.contextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return context();
            }

            public Context context() {
                Context provided = builder.applicationComponent.getContext();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Takes the three application-level providers directly, so it must stay below their
        // assignments. Its result is memoized for this component.
        this.musicItemProvider = DoubleCheck.provider(fenlator.zwenexsys.com.fenlator.di.app.module.MusicItemFactory.create(builder.musicModule, taskExecutorProvider, schedulerProviderProvider, repositoryProvider));

        // Not wrapped in DoubleCheck, so this component caches no ItemPresenter itself. It needs
        // itemPresenterMembersInjector and musicItemProvider, both assigned above.
        this.itemPresenterProvider = ItemPresenter_Factory.create(itemPresenterMembersInjector, musicItemProvider);

        this.headerAdapterProvider = HeaderAdapterFactory.create(MembersInjectors.noOp(), contextProvider);

        // Combines the item presenter, the shared model mapper and the header adapter provider.
        // All three must already be set.
        this.musicDetailFragmentMembersInjector =
                MusicDetailFragmentMembersInjector.create(MembersInjectors.noOp(), itemPresenterProvider, ModelMapperFactory.getInstance(), headerAdapterProvider);

        this.genreAdapterProvider = GenreAdapterFactory.create(MembersInjectors.noOp(), contextProvider);

        // First link of the GenreFragment chain: featured use case, then a memoized use case from
        // GenreFactory, then GenrePresenter, then the fragment injector together with
        // genreAdapterProvider. The next three lines consume these in that order.
        this.featuredUseCaseProvider = FeaturedUseCase_Factory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, repositoryProvider);

        this.genreProvider = DoubleCheck.provider(fenlator.zwenexsys.com.fenlator.di.app.module.GenreFactory.create(builder.musicModule, featuredUseCaseProvider));

        this.genrePresenterProvider = GenrePresenter_Factory.create(genreProvider);

        this.genreFragmentMembersInjector = fenlator.zwenexsys.com.fenlator.fragments.GenreFragmentMembersInjector.create(MembersInjectors.noOp(), genreAdapterProvider, genrePresenterProvider);

        // The search presenter's members injector takes only the model mapper.
        this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(ModelMapperFactory.getInstance());

        // Start of the search chain. TrackPresenterFactory is built over the three application
        // providers and wrapped as the memoized searchQueryProvider. SearchPresenter is then built
        // from that provider and the injector above.
        this.trackPresenterProvider = TrackPresenterFactory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, repositoryProvider);

        this.searchQueryProvider = DoubleCheck.provider(SearchFactory.create(builder.musicModule, trackPresenterProvider));

        this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector, searchQueryProvider);

        this.musicAdapterProvider = MusicAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

        // Pairs the search presenter with musicAdapterProvider, so both must be assigned first.
        this.searchFragmentMembersInjector = SearchFragmentMembersInjector.create(MembersInjectors.noOp(), searchPresenterProvider, musicAdapterProvider);

        // Start of the artist chain: all-items use case, then the memoized ArtistFactory result,
        // then ArtistPresenter, then the fragment injector with songListAdapterProvider.
        this.allItemsUseCaseProvider = AllItemsUseCase_Factory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, repositoryProvider);

        this.artistProvider = DoubleCheck.provider(fenlator.zwenexsys.com.fenlator.di.app.module.ArtistFactory.create(builder.musicModule, allItemsUseCaseProvider));

        this.artistPresenterProvider = ArtistPresenter_Factory.create(artistProvider);

        this.songListAdapterProvider = SongListAdapterFactory.create(MembersInjectors.noOp(), contextProvider);

        this.artistFragmentMembersInjector =
                ArtistFragmentMembersInjector.create(MembersInjectors.noOp(), artistPresenterProvider, songListAdapterProvider);

        this.categoryPresenterMembersInjector = CategoryMembersInjector.create(ModelMapperFactory.getInstance());

        // Start of the category chain: single-search use case, then a memoized use case from
        // CategoryFactory, then CategoryPresenter with its mapper-only members injector.
        this.singleSearchUseCaseProvider = SingleSearchUseCase_Factory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, repositoryProvider);

        this.categoryUseCaseProvider = DoubleCheck.provider(fenlator.zwenexsys.com.fenlator.di.app.module.CategoryFactory.create(builder.musicModule, singleSearchUseCaseProvider));

        this.categoryPresenterProvider = CategoryPresenter_Factory.create(categoryPresenterMembersInjector, categoryUseCaseProvider);

        // Shared by the CategoryFragment and ArtistGenreFragment injectors, so it must stay above
        // both of them.
        this.footerAdapterProvider = FooterAdapterFactory.create(MembersInjectors.noOp(), contextProvider);

        this.categoryFragmentMembersInjector = CategoryFragmentMembersInjector.create(MembersInjectors.noOp(), categoryPresenterProvider, footerAdapterProvider);

        this.artistGenreMembersInjector = ArtistGenreMembersInjector.create(ModelMapperFactory.getInstance());

        // Start of the artist-genre chain: search use case, then a memoized use case from
        // ArtistGenreFactory, then ArtistGenrePresenter, then the fragment injector.
        this.searchUseCaseProvider = SearchUseCase_Factory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, repositoryProvider);

        this.artistGenreUseCaseProvider = DoubleCheck.provider(ArtistGenreFactory.create(builder.musicModule, searchUseCaseProvider));

        this.artistGenrePresenterProvider = ArtistGenrePresenter_Factory.create(artistGenreMembersInjector, artistGenreUseCaseProvider);

        this.artistGenreFragmentMembersInjector = ArtistGenreFragmentMembersInjector.create(MembersInjectors.noOp(), artistGenrePresenterProvider, footerAdapterProvider);
    }

    /**
     * Each overload only forwards to the members injector built in the constructor. Java picks the
     * overload from the argument's static type.
     */
    @Override
    public void inject(fenlator.zwenexsys.com.fenlator.fragments.MusicFragment musicFragment) {
        musicFragmentMembersInjector.injectMembers(musicFragment);
    }

    @Override
    public void inject(MusicDetailFragment musicDetailFragment) {
        musicDetailFragmentMembersInjector.injectMembers(musicDetailFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        searchFragmentMembersInjector.injectMembers(searchFragment);
    }

    @Override
    public void inject(GenreFragment genreFragment) {
        genreFragmentMembersInjector.injectMembers(genreFragment);
    }

    @Override
    public void inject(fenlator.zwenexsys.com.fenlator.fragments.ArtistFragment artistFragment) {
        artistFragmentMembersInjector.injectMembers(artistFragment);
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
        categoryFragmentMembersInjector.injectMembers(categoryFragment);
    }

    @Override
    public void inject(ArtistGenreFragment artistGenreFragment) {
        artistGenreFragmentMembersInjector.injectMembers(artistGenreFragment);
    }

    /**
     * Holds the two modules and the parent component until build is called. Each setter rejects
     * null at once with a NullPointerException named after the argument, and returns this for
     * chaining. Calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private MusicModule musicModule;

        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Only musicModule gets a default. A missing activityModule or applicationComponent fails
         * here with IllegalStateException rather than later inside a provider. The result is typed
         * as FragmentInjector, not as this class.
         */
        public FragmentInjector build() {
            if (musicModule == null) {
                this.musicModule = new MusicModule();
            }
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder musicModule(MusicModule musicModule) {
            if (musicModule == null) {
                throw new NullPointerException("musicModule");
            }
            this.musicModule = musicModule;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}

/*
 * Binds presenters and use cases: six of the seven methods take an already built object and return
 * it unchanged, narrowed to the interface type callers ask for. Three of them return
 * BasePresenter, so the @Named qualifiers musicList, music_item and search are what tell those
 * bindings apart. The one piece of state is the song id fixed at construction.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.data.AllItemsUseCase;
import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.data.BiParamUseCase;
import fenlator.zwenexsys.com.fenlator.data.FeaturedUseCase;
import fenlator.zwenexsys.com.fenlator.data.HomeUseCase;
import fenlator.zwenexsys.com.fenlator.data.ItemUseCase;
import fenlator.zwenexsys.com.fenlator.data.ObservableUseCase;
import fenlator.zwenexsys.com.fenlator.data.SearchUseCase;
import fenlator.zwenexsys.com.fenlator.data.SimpleUseCase;
import fenlator.zwenexsys.com.fenlator.data.SingleParamUseCase;
import fenlator.zwenexsys.com.fenlator.data.SingleSearchUseCase;
import fenlator.zwenexsys.com.fenlator.data.TrackPresenter;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

/**
 * Presenter and use-case bindings. Only provideMusicItem uses songId.
 */
public class MusicModule {
    /**
     * Defaults to 0 when the no-argument constructor is used, so an item presenter from such a
     * module is built for song id 0.
     */
    private int songId = 0;

    public MusicModule() {
    }

    /**
     * For example, new MusicModule(42) makes every provideMusicItem call construct ItemUseCase(42,
     * executor, scheduler, repository).
     */
    public MusicModule(int songId) {
        this.songId = songId;
    }

    @Named("musicList")
    public BasePresenter provideMusicList(HomeUseCase useCase) {
        return useCase;
    }

    /**
     * Unlike the others, this builds a new ItemUseCase on every call, with songId as the first
     * argument.
     */
    @Named("music_item")
    public BasePresenter provideMusicItem(TaskExecutor executor, SchedulerProvider postExecutionScheduler, MusicDataSource repository) {
        return new ItemUseCase(songId, executor, postExecutionScheduler, repository);
    }

    @Named("search")
    public BasePresenter provideSearch(TrackPresenter presenter) {
        return presenter;
    }

    @Named("artist")
    public ObservableUseCase provideArtist(AllItemsUseCase useCase) {
        return useCase;
    }

    @Named("genre")
    public SimpleUseCase provideGenre(FeaturedUseCase useCase) {
        return useCase;
    }

    @Named("category")
    public SingleParamUseCase provideCategory(SingleSearchUseCase useCase) {
        return useCase;
    }

    @Named("artist_genre")
    public BiParamUseCase provideArtistGenre(SearchUseCase useCase) {
        return useCase;
    }

}

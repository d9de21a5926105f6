/*
 * Plugs the music data source into the BasePresenter base by overriding its stream factories; the
 * banner and category ones each ask the repository anew on every call.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;

/**
 * Use case for the home screen. Banners come from getBanners and categories from getAllSongs.
 */
public class HomeUseCase extends BasePresenter {

    /**
     * Package-private and set once in the constructor; read on each banner or category request.
     */
    MusicDataSource repository;

    @Inject
    public HomeUseCase(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, MusicDataSource repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected rx.Observable loadDetail(int excludedId, String artistName) {
        return null;
    }

    @Override
    public rx.Observable searchTracks(String query) {
        return null;
    }

    @Override
    protected rx.Observable<BannerList> loadBanners() {
        // Typed as BannerList, the type that banner subscribers cast each item to.
        return this.repository.getBanners();
    }

    @Override
    protected rx.Observable loadCategories() {
        return this.repository.getAllSongs();
    }
}

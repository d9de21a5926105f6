/*
 * Serves one song and related songs through the BasePresenter base: the category stream fetches
 * the song whose id was fixed at construction, and the detail stream passes an id to exclude and
 * an artist name to the repository.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;

public class ItemUseCase extends BasePresenter {

    MusicDataSource repository;
    /**
     * Fixed at construction, so every loadCategories call asks for this same id.
     */
    int itemId;

    @Inject
    public ItemUseCase(int itemid, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, MusicDataSource repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
        itemId = itemid;
    }

    @Override
    protected rx.Observable<BannerList> loadBanners() {
        return null;
    }

    @Override
    public rx.Observable searchTracks(String query) {
        return null;
    }

    @Override
    protected rx.Observable loadDetail(int excludedId, String artistName) {
        return this.repository.getSongsExcluding(excludedId, artistName);
    }

    @Override
    protected rx.Observable loadCategories() {
        return this.repository.getSongById(itemId);
    }
}

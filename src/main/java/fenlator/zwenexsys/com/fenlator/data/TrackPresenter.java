/*
 * Presenter that routes track searches to the injected MusicDataSource.
 * BasePresenter.subscribeSearch runs the returned Observable on the task executor and delivers its
 * results on the provider's scheduler.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;
import rx.Observable;

public class TrackPresenter extends BaseRemotePresenter {
    /**
     * Data source used for searches; it is set once by the injected constructor.
     */
    private MusicDataSource repository;

    @Inject
    public TrackPresenter(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider,
                          MusicDataSource repository) {
        // Threading dependencies go to BasePresenter, which builds the schedulers from them.
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Observable loadDetail(int excludedId, String artistName) {
        return null;
    }

    /**
     * The query is passed unchanged to the repository.
     */
    @Override
    public Observable searchTracks(String query) {
        return repository.searchSongs(query);
    }

    @Override
    protected Observable loadCategories() {

        return null;
    }

    @Override
    protected Observable<BannerList> loadBanners() {
        return null;
    }
}

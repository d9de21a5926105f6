package fenlator.zwenexsys.com.fenlator.data;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Keeps the handle of the latest subscription in each field so unsubscribeAll can cancel it.
 * Starting a request overwrites the stored handle without unsubscribing the previous one.
 */
public abstract class BasePresenter {

    private Subscription searchSubscription = Subscriptions.empty();
    private Subscription categoriesSubscription = Subscriptions.empty();
    private Subscription detailSubscription = Subscriptions.empty();
    private Subscription bannersSubscription = Subscriptions.empty();

    protected abstract Observable<BannerList> loadBanners();

    protected abstract Observable loadDetail(int trackId, String id);

    public abstract Observable searchTracks(String dataId);

    protected abstract Observable loadCategories();

    private Executor executor = Executors.newSingleThreadExecutor();
    private TaskExecutor dataSource;

    private SchedulerProvider networkSource;

    public BasePresenter(TaskExecutor dataSource, SchedulerProvider networkSource) {
        this.dataSource = dataSource;
        this.networkSource = networkSource;
    }


    /**
     * Each handle is checked with isUnsubscribed first, so calling this more than once skips
     * handles that are already cancelled.
     */
    public void unsubscribeAll() {
        if (!searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        if (!categoriesSubscription.isUnsubscribed()) {
            categoriesSubscription.unsubscribe();
        }
        if (!detailSubscription.isUnsubscribed()) {
            detailSubscription.unsubscribe();
        }
        if (!bannersSubscription.isUnsubscribed()) {
            bannersSubscription.unsubscribe();
        }
    }

    public void subscribeBanners(Subscriber subscriber) {
        // The TaskExecutor is wrapped as an RxJava scheduler through Schedulers.from, and
        // networkSource supplies the second scheduler. All four subscribe methods build the chain
        // in the same order.
        bannersSubscription = loadBanners()
                .subscribeOn(Schedulers.from(dataSource))
                .observeOn(networkSource.getScheduler())
                .subscribe(subscriber);
    }

    public void subscribeSearch(Subscriber subscriber, String dataId) {
        searchSubscription = searchTracks(dataId)
                .subscribeOn(Schedulers.from(dataSource))
                .observeOn(networkSource.getScheduler())
                .subscribe(subscriber);
    }

    /**
     * The chain calls methods directly on the loader's result, so every abstract loader must
     * return a non-null Observable.
     */
    public void subscribeDetail(int trackId, Subscriber subscriber, String id) {
        detailSubscription = loadDetail(trackId, id)
                .subscribeOn(Schedulers.from(dataSource))
                .observeOn(networkSource.getScheduler())
                .subscribe(subscriber);
    }

    public void subscribeCategories(Subscriber subscriber) {
        categoriesSubscription = loadCategories()
                .subscribeOn(Schedulers.from(dataSource))
                .observeOn(networkSource.getScheduler())
                .subscribe(subscriber);
    }
}

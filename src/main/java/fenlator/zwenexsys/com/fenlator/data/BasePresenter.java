/*
 * Runs four kinds of loads (banners, search, detail and categories) through one RxJava pipeline,
 * while subclasses supply the actual Observables through the abstract hooks. Each subscribe method
 * subscribes on a scheduler wrapped around the injected TaskExecutor and delivers results on the
 * scheduler from the SchedulerProvider. The resulting Subscription goes into a field kept for that
 * kind, so each field holds only the latest subscription of its kind. unsubscribeAll cancels
 * whichever of the four held subscriptions are still active.
 */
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

public abstract class BasePresenter {

    /**
     * Each field starts as an empty subscription rather than null, so unsubscribeAll can run
     * before any subscribe method has been called.
     */
    private Subscription searchSubscription = Subscriptions.empty();
    private Subscription categoriesSubscription = Subscriptions.empty();
    private Subscription detailSubscription = Subscriptions.empty();
    private Subscription bannersSubscription = Subscriptions.empty();

    /**
     * Subclasses return the source Observables; threading and subscription handling for them live
     * in the subscribe methods below.
     */
    protected abstract Observable<BannerList> loadBanners();

    protected abstract Observable loadDetail(int excludedId, String artistName);

    public abstract Observable searchTracks(String query);

    protected abstract Observable loadCategories();

    private Executor executor = Executors.newSingleThreadExecutor();
    private TaskExecutor taskExecutor;

    private SchedulerProvider schedulerProvider;

    public BasePresenter(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        this.taskExecutor = taskExecutor;
        this.schedulerProvider = schedulerProvider;
    }


    /**
     * Each of the four subscriptions is checked on its own, so cancelling works whether all, some
     * or none of them are still active.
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
        // schedulerProvider supplies the second scheduler. All four subscribe methods build the
        // chain in the same order.
        bannersSubscription = loadBanners()
                .subscribeOn(Schedulers.from(taskExecutor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(subscriber);
    }

    /**
     * The query string reaches the subclass's searchTracks unchanged.
     */
    public void subscribeSearch(Subscriber subscriber, String query) {
        searchSubscription = searchTracks(query)
                .subscribeOn(Schedulers.from(taskExecutor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(subscriber);
    }

    /**
     * The id and artist name are forwarded as given to loadDetail.
     */
    public void subscribeDetail(int excludedId, Subscriber subscriber, String artistName) {
        detailSubscription = loadDetail(excludedId, artistName)
                .subscribeOn(Schedulers.from(taskExecutor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(subscriber);
    }

    /**
     * The category load has no parameters and uses the same threading as the other three methods.
     */
    public void subscribeCategories(Subscriber subscriber) {
        categoriesSubscription = loadCategories()
                .subscribeOn(Schedulers.from(taskExecutor))
                .observeOn(schedulerProvider.getScheduler())
                .subscribe(subscriber);
    }
}

/*
 * Checks the threading rule of the use case classes and BasePresenter. Work handed to the
 * TaskExecutor runs on the single "work" thread, and results arrive through a scheduler built over
 * the single "delivery" thread. Each source emits the name of the thread it was subscribed on. The
 * recorder appends that value plus its own thread name to seen and counts down delivered, so "work
 * -> delivery" proves both hops. The second test subscribes every kind of use case to one
 * PublishSubject, unsubscribes them all, then emits and expects nothing recorded.
 */
package fenlator.zwenexsys.com.fenlator.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/** Robolectric supplies android.os.Build, which RxJava reads on start. */
@RunWith(RobolectricTestRunner.class)
public class UseCaseTest {

    /**
     * Single-thread executors with named threads make the thread name a fixed value the assertions
     * can compare.
     */
    private final ExecutorService work = Executors.newSingleThreadExecutor(r -> new Thread(r, "work"));
    private final ExecutorService delivery = Executors.newSingleThreadExecutor(r -> new Thread(r, "delivery"));
    /**
     * The method reference satisfies TaskExecutor, so every task a use case hands over runs on the
     * work thread.
     */
    private final TaskExecutor taskExecutor = work::execute;
    private final SchedulerProvider schedulerProvider = new SchedulerProvider() {
        @Override
        public Scheduler getScheduler() {
            // A new Scheduler is made on each call, but each wraps the same executor, so delivery
            // always lands on the one delivery thread.
            return Schedulers.from(delivery);
        }
    };

    /**
     * The list is written from the delivery thread and read from the test thread, hence a
     * thread-safe list.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * Not final because the first test swaps in a latch for four deliveries.
     */
    private CountDownLatch delivered = new CountDownLatch(1);

    @After
    public void stop() {
        work.shutdownNow();
        delivery.shutdownNow();
    }

    /** Emits the name of the thread it is subscribed on. */
    private Observable<String> threadName() {
        // fromCallable defers the call until subscription, so the name reflects the thread the use
        // case subscribed on, not the one that built the observable.
        return Observable.fromCallable(() -> Thread.currentThread().getName());
    }

    private Subscriber<Object> recorder() {
        return new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                seen.add("error " + e);
            }

            @Override
            public void onNext(Object value) {
                seen.add(value + " -> " + Thread.currentThread().getName());
                // Only values count down. An error is recorded but never releases the latch, so a
                // failure shows up as an await that times out.
                delivered.countDown();
            }
        };
    }

    private void assertRanOnWorkAndArrivedOnDelivery() throws InterruptedException {
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        // Only the first entry is checked, since the latch here waits for a single delivery.
        assertEquals("work -> delivery", seen.get(0));
    }

    @Test
    public void eachUseCaseWorksOffTheCallerAndDeliversOnItsScheduler() throws InterruptedException {
        new ObservableUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable() {
                return threadName();
            }
        }.execute(recorder());
        assertRanOnWorkAndArrivedOnDelivery();
        seen.clear();

        // Four subscriptions follow, each counting down once. Their order across threads is not
        // fixed, so the checks below use contains.
        delivered = new CountDownLatch(4);
        new SimpleUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable() {
                return threadName();
            }
        }.execute(recorder());
        new SingleParamUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable(String id) {
                // map runs after the callable on the work thread, so the parameter is joined to
                // that thread's name, giving "english@work".
                return threadName().map(name -> id + "@" + name);
            }
        }.execute(recorder(), "english");
        new BiParamUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable(String key, String category) {
                return threadName().map(name -> key + "/" + category + "@" + name);
            }
        }.execute(recorder(), "Adele", "artist");
        // subscribeSearch passes its query to searchTracks, which the presenter below joins to the
        // thread name, giving "love@work".
        presenter(threadName()).subscribeSearch(recorder(), "love");
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertTrue(seen.contains("work -> delivery"));
        assertTrue(seen.contains("english@work -> delivery"));
        assertTrue(seen.contains("Adele/artist@work -> delivery"));
        assertTrue(seen.contains("love@work -> delivery"));
    }

    @Test
    public void unsubscribeStopsDelivery() throws InterruptedException {
        // A PublishSubject emits only to subscribers present at the time of onNext, so the one
        // value sent after unsubscribing tests every subscription.
        PublishSubject<String> source = PublishSubject.create();
        ObservableUseCase observableUseCase = new ObservableUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable() {
                return source;
            }
        };
        SimpleUseCase simpleUseCase = new SimpleUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable() {
                return source;
            }
        };
        SingleParamUseCase singleParamUseCase = new SingleParamUseCase(taskExecutor, schedulerProvider) {
            @Override
            protected Observable buildObservable(String id) {
                return source;
            }
        };
        BasePresenter presenter = presenter(source);
        observableUseCase.execute(recorder());
        simpleUseCase.execute(recorder());
        singleParamUseCase.execute(recorder(), "myanmar");
        presenter.subscribeSearch(recorder(), "q");
        presenter.subscribeBanners(recorder());
        presenter.subscribeDetail(1, recorder(), "Adele");
        presenter.subscribeCategories(recorder());
        // let the subscriptions reach the source on the work thread
        Thread.sleep(200);

        // All unsubscribes run before the single onNext, so any entry in seen means some
        // subscription survived.
        observableUseCase.unsubscribe();
        simpleUseCase.unsubscribe();
        singleParamUseCase.unsubscribe();
        presenter.unsubscribeAll();
        source.onNext("late");
        // The second pause gives a surviving subscription time to deliver on the delivery thread
        // before the check.
        Thread.sleep(200);
        assertTrue(seen.toString(), seen.isEmpty());
    }

    /** A presenter whose loaders all return the given source; search appends its query. */
    private BasePresenter presenter(Observable<String> source) {
        // Every loader reads the same source, so one subject drives banners, detail, search and
        // categories alike.
        return new BasePresenter(taskExecutor, schedulerProvider) {
            @Override
            protected Observable<BannerList> loadBanners() {
                return source.map(name -> new BannerList());
            }

            @Override
            protected Observable loadDetail(int trackId, String id) {
                return source;
            }

            @Override
            public Observable searchTracks(String dataId) {
                return source.map(name -> dataId + "@" + name);
            }

            @Override
            protected Observable loadCategories() {
                return source;
            }
        };
    }
}

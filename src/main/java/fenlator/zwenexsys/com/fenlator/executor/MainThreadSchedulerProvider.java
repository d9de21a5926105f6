/*
 * Supplies the RxAndroid scheduler for the Android main thread through SchedulerProvider, so work
 * scheduled on it runs on the UI thread. Code written against the interface can be given a
 * different scheduler instead.
 */
package fenlator.zwenexsys.com.fenlator.executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class MainThreadSchedulerProvider implements SchedulerProvider {

    @Inject
    public MainThreadSchedulerProvider() {

    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }


}

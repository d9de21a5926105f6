/*
 * Abstracts which RxJava Scheduler a caller receives, so each implementation chooses the thread.
 */
package fenlator.zwenexsys.com.fenlator.executor;

import rx.Scheduler;

public interface SchedulerProvider {
    Scheduler getScheduler();
}

package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

/**
 * Base for parameterless use cases. It keeps the latest subscription so that subscription can be
 * cancelled.
 */
public abstract class SimpleUseCase {
    private rx.j subscription = rx.g.e.a();
    private TaskExecutor subscribeScheduler;
    private SchedulerProvider observeScheduler;

    public SimpleUseCase(TaskExecutor taskExecutor, SchedulerProvider postExecutionScheduler) {
        this.subscribeScheduler = taskExecutor;
        this.observeScheduler = postExecutionScheduler;
    }

    protected abstract rx.c_2 buildObservable();

    /**
     * Each call replaces the stored subscription. Only the newest one is reachable by unsubscribe.
     */
    public void execute(rx.i useCaseSubscriber) {
        // Work runs on the task executor, results arrive on the post-execution scheduler.
        this.subscription = this.buildObservable().b(rx.f.a_2.a(this.subscribeScheduler)).a(this.observeScheduler.getScheduler()).b((rx.i) useCaseSubscriber);
    }

    /**
     * Repeat calls are skipped by the isUnsubscribed check.
     */
    public void unsubscribe() {
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}

/*
 * Base for parameterless use cases: a subclass supplies the stream, execute subscribes the caller
 * with work on the task executor and delivery on the post-execution scheduler, and unsubscribe
 * cancels the latest subscription.
 */
package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

public abstract class SimpleUseCase {
    /**
     * Starts as an empty subscription, so unsubscribe before any execute needs no null check.
     */
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.empty();
    private TaskExecutor subscribeScheduler;
    private SchedulerProvider observeScheduler;

    public SimpleUseCase(TaskExecutor taskExecutor, SchedulerProvider postExecutionScheduler) {
        this.subscribeScheduler = taskExecutor;
        this.observeScheduler = postExecutionScheduler;
    }

    protected abstract rx.Observable buildObservable();

    /**
     * An earlier subscription is overwritten, not cancelled.
     */
    public void execute(rx.Subscriber useCaseSubscriber) {
        // Work runs on the task executor, results arrive on the post-execution scheduler.
        this.subscription = this.buildObservable().subscribeOn(rx.schedulers.Schedulers.from(this.subscribeScheduler)).observeOn(this.observeScheduler.getScheduler()).subscribe(useCaseSubscriber);
    }

    public void unsubscribe() {
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}

/*
 * Base for use cases with one string parameter: execute hands the request string to the subclass's
 * buildObservable and subscribes the caller with work on the task executor and delivery on the
 * post-execution scheduler, and unsubscribe cancels the subscription from the latest execute.
 */
package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

public abstract class SingleParamUseCase {
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.empty();
    private TaskExecutor subscribeScheduler;
    private SchedulerProvider observeScheduler;

    public SingleParamUseCase(TaskExecutor taskExecutor, SchedulerProvider postExecutionScheduler) {
        this.subscribeScheduler = taskExecutor;
        this.observeScheduler = postExecutionScheduler;
    }

    protected abstract rx.Observable buildObservable(String category);


    public void unsubscribe() {
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }


    /**
     * Overwrites the stored subscription without cancelling the previous one, so overlapping calls
     * all keep delivering to their own subscribers.
     */
    public void execute(rx.Subscriber useCaseSubscriber, String requestParam) {
        // Work runs on the task executor, results arrive on the post-execution scheduler.
        this.subscription = this.buildObservable(requestParam).subscribeOn(rx.schedulers.Schedulers.from(this.subscribeScheduler)).observeOn(this.observeScheduler.getScheduler()).subscribe(useCaseSubscriber);
    }
}

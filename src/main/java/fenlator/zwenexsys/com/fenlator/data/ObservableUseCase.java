package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

/**
 * Base for use cases with a parameterless observable. It keeps the latest subscription so that
 * subscription can be cancelled.
 */
public abstract class ObservableUseCase {
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.empty();
    private TaskExecutor subscribeScheduler;
    private SchedulerProvider observeScheduler;

    public ObservableUseCase(TaskExecutor taskExecutor, SchedulerProvider postExecutionScheduler) {
        this.subscribeScheduler = taskExecutor;
        this.observeScheduler = postExecutionScheduler;
    }

    protected abstract rx.Observable buildObservable();

    /**
     * Each call cancels the stored subscription before it replaces it with the new one.
     */
    public void execute(rx.Subscriber useCaseSubscriber) {
        unsubscribe();
        // Work runs on the task executor, results arrive on the post-execution scheduler.
        this.subscription = this.buildObservable().subscribeOn(rx.schedulers.Schedulers.from(this.subscribeScheduler)).observeOn(this.observeScheduler.getScheduler()).subscribe(useCaseSubscriber);
    }

    /**
     * Calling this twice is harmless, because a subscription already cancelled is skipped.
     */
    public void unsubscribe() {
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}

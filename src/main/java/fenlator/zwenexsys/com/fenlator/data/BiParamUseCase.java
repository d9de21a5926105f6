/*
 * Base for use cases driven by two strings: a subclass turns the key and category into an
 * observable, and execute subscribes the caller's subscriber so the work runs on the task executor
 * and results arrive on the post-execution scheduler.
 */
package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

public abstract class BiParamUseCase {
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.empty();
    private SchedulerProvider observeScheduler;
    private TaskExecutor subscribeScheduler;

    public BiParamUseCase(TaskExecutor taskExecutor, SchedulerProvider postExecutionScheduler) {
        this.subscribeScheduler = taskExecutor;
        this.observeScheduler = postExecutionScheduler;
    }

    /**
     * Called once per execute with the caller's arguments unchanged.
     */
    protected abstract rx.Observable buildObservable(String key, String category);

    public void execute(rx.Subscriber useCaseSubscriber, String key, String category) {
        // Work runs on the task executor, results arrive on the post-execution scheduler.
        this.subscription = this.buildObservable(key, category).subscribeOn(rx.schedulers.Schedulers.from(this.subscribeScheduler)).observeOn(this.observeScheduler.getScheduler()).subscribe(useCaseSubscriber);
    }
}

/*
 * Abstract layer that adds nothing to BasePresenter; its constructor only passes the executor and
 * scheduler provider up.
 */
package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;

public abstract class BaseRemotePresenter extends BasePresenter {


    public BaseRemotePresenter(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
    }
}

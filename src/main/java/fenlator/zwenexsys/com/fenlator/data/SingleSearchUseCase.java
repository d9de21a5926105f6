/*
 * Feeds the one-parameter base by turning each request string into a getMusic query, with the
 * string first and an empty string second.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

/**
 * One-string search use case backed by getMusic.
 */
public class SingleSearchUseCase extends SingleParamUseCase {

    /**
     * Assigned once in the injected constructor and read on every execute.
     */
    MusicDataSource repository;

    @Inject
    public SingleSearchUseCase(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, MusicDataSource repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected rx.Observable buildObservable(String category) {
        return repository.getMusic(category,"");
    }

}

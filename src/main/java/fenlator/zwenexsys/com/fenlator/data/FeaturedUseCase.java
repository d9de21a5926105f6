/*
 * Gives the SimpleUseCase base its stream, so each inherited execute asks the repository for
 * genres again and subscribes with the executor and scheduler passed up from the constructor.
 */
package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

/**
 * Parameterless use case whose observable is the data source's getGenres.
 */
public class FeaturedUseCase extends SimpleUseCase {

    /**
     * Set once by the injected constructor.
     */
    private MusicDataSource repository;

    @Inject
    public FeaturedUseCase(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, MusicDataSource repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected rx.Observable buildObservable() {
        return this.repository.getGenres();
    }
}

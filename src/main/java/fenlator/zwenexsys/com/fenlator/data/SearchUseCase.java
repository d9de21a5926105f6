package fenlator.zwenexsys.com.fenlator.data;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

/**
 * Two-string search use case backed by the data source's getMusic.
 */
public class SearchUseCase extends BiParamUseCase {

    MusicDataSource repository;

    @Inject
    public SearchUseCase(TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, MusicDataSource repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    /**
     * The order flips here: the second parameter goes first to getMusic, and the key goes
     * second.
     */
    @Override
    protected rx.Observable buildObservable(String key, String category) {
        return this.repository.getMusic(category, key);
    }
}

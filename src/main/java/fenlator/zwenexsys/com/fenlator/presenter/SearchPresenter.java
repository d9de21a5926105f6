/*
 * Runs a search and shows the songs in a GenreView: search starts a subscription through the use
 * case with the query, and the subscriber maps a non-empty result list to view models for display.
 * stop asks the use case to drop its subscriptions and clears the view.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.activity.view.GenreView;
import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;

public class SearchPresenter {
    @Inject
    ModelMapper songMapper;

    private GenreView view;
    private BasePresenter useCase;

    @Inject
    SearchPresenter(@Named("search") BasePresenter useCase) {
        this.useCase = useCase;
    }

    public void setView(GenreView v) {
        view = v;
    }

    public void stop() {
        useCase.unsubscribeAll();
        view = null;
    }

    public void reset() {

    }

    public void search(String query) {
        // A new subscriber per call, so each search handles its own results.
        useCase.subscribeSearch(new SearchSubscriber(), query);
    }

    private class SearchSubscriber extends BaseSubscriber {
        @Override
        public void onNext(Object results) {
            // The cast requires a List<Song>; handleResults reads its size, so a null list would
            // throw.
            handleResults((List<Song>) results);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // An error, like an empty result, hides loading and offers retry, though here
            // showError comes before onRetry.
            super.onError(e);
            view.hideLoading();
            view.showError();
            view.onRetry();
        }

        /**
         * An empty list counts as failure and shows error and retry. A non-empty list is mapped
         * through songMapper before display.
         */
        public void handleResults(List<Song> results) {
            super.onNext(results);
            if (results.size() > 0) {
                view.hideLoading();
                view.showEmpty();
                view.showGenres(songMapper.mapToViewModels(results));
            } else {
                view.hideLoading();
                view.onRetry();
                view.showError();
            }
        }
    }
}

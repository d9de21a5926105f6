/*
 * Loads the genre list through a parameterless use case and shows it in a DetailView. loadGenres
 * starts a request with a new subscriber, and onNext casts the result to GenreList. A non-empty
 * list is passed to showDetail, while an empty list or an error goes through showError,
 * hideLoading and onRetry. detachView asks the use case to unsubscribe and then clears the view.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.activity.view.DetailView;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;
import fenlator.zwenexsys.com.fenlator.data.SimpleUseCase;

public class GenrePresenter {

    private SimpleUseCase useCase;

    private DetailView view;

    @Inject
    GenrePresenter(@Named("genre") SimpleUseCase useCase) {
        this.useCase = useCase;
    }

    public void detachView() {
        this.useCase.unsubscribe();
        this.view = null;
    }

    public void setView(DetailView view) {
        this.view = view;
    }

    public void loadGenres() {
        this.useCase.execute(new GenreSubscriber());
    }

    private class GenreSubscriber extends BaseSubscriber {
        @Override
        public void onNext(Object o) {
            // Any other type throws ClassCastException here.
            onGenresReceived((GenreList) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showError();
            view.hideLoading();
            view.onRetry();
        }

        public void onGenresReceived(GenreList genreList) {
            super.onNext(genreList);
            // The whole GenreList, not just its genres, is passed on after loading is hidden.
            if (genreList.getGenres().size() > 0) {
                view.hideLoading();
                view.showEmpty();
                view.showDetail(genreList);
            } else {
                view.showError();
                view.hideLoading();
                view.onRetry();
            }
        }

    }
}

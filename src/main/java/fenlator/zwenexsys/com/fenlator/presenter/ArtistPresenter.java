/*
 * Loads the artist list through an ObservableUseCase and shows it in an ArtistListView.
 * loadArtists starts the request with a new subscriber, and onNext casts the result to ArtistList.
 * A non-empty list is shown, while an empty list or an error takes the retry and error path.
 * detachView asks the use case to unsubscribe and then drops the view.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.activity.view.ArtistListView;
import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;
import fenlator.zwenexsys.com.fenlator.data.ObservableUseCase;

public class ArtistPresenter {

    private ObservableUseCase useCase;

    private ArtistListView view;

    @Inject
    ArtistPresenter(@Named("artist") ObservableUseCase useCase) {
        this.useCase = useCase;
    }

    public void setView(ArtistListView view) {
        this.view = view;
    }

    public void detachView() {
        useCase.unsubscribe();
        this.view = null;
    }

    public void loadArtists() {
        this.useCase.execute(new ArtistSubscriber());
    }


    private class ArtistSubscriber extends BaseSubscriber {

        @Override
        public void onNext(Object o) {
            onArtistsReceived((ArtistList) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.onRetry();
            view.hideLoading();
            view.showError();
        }

        public void onArtistsReceived(ArtistList artistList) {
            super.onNext(artistList);
            // Both branches call hideLoading; the empty branch uses the same onRetry, hideLoading
            // and showError order as onError.
            if (artistList.getArtists().size() > 0) {
                view.showArtists(artistList.getArtists());
                view.hideLoading();
                view.showEmpty();
            } else {
                view.onRetry();
                view.hideLoading();
                view.showError();
            }

        }

    }
}

/*
 * Loads a category library for a language through a single-parameter use case and feeds it to a
 * LibraryView. loadCategories resets the view and starts the request only while a view is
 * attached. The subscriber casts each result to MusicResponse, shows mapped songs or the error
 * state, then calls onCompleted itself. onError also routes into onCompleted, so every path ends
 * in the same completion handling. songMapper arrives by field injection after construction.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.activity.view.LibraryView;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;
import fenlator.zwenexsys.com.fenlator.data.SingleParamUseCase;

public class CategoryPresenter {

    @Inject
    ModelMapper songMapper;

    private SingleParamUseCase useCase;

    private LibraryView view;

    @Inject
    CategoryPresenter(@Named("category") SingleParamUseCase useCase) {

        this.useCase = useCase;
    }

    public void detachView() {
        this.useCase.unsubscribe();
        this.view = null;
    }

    public void setView(LibraryView view) {
        this.view = view;
    }

    public void loadCategories(String language) {

        // With no view attached, nothing is cleared and no request starts.
        if (this.view != null) {
            this.view.clearItems();
            this.view.showLoading();
            this.view.showEmpty();
            this.useCase.execute(new CategorySubscriber(), language);
        }
    }

     class CategorySubscriber extends BaseSubscriber {
        @Override
        public void onNext(Object o) {
            onMusicReceived((MusicResponse) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();

            // Besides the subscription's own call, onMusicReceived and onError call this directly,
            // so the block can run more than once per request. It acts only when a view is
            // attached and reports isLoaded true.
            if (view != null && view.isLoaded()) {
                view.hideLoading();
                view.showError();
                view.clearItems();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            onCompleted();
        }

        public void onMusicReceived(MusicResponse music) {
            super.onNext(music);

            // An empty list takes the same hideLoading, showError and clearItems steps as
            // onCompleted.
            if (music.getList().size() > 0) {
                view.showLibrary(songMapper.mapToModels(music.getList()));
                view.hideLoading();
                view.showEmpty();
                view.onRetry();
            } else {
                view.hideLoading();
                view.showError();
                view.clearItems();
            }
            onCompleted();
        }
    }
}

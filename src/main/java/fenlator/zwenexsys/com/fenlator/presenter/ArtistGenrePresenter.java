/*
 * Loads songs for a key and a category through a two-parameter use case and pushes the result into
 * a MusicListView. loadSongs starts the request with a new subscriber, whose onNext casts the
 * result to MusicResponse and hands it to handleMusicResponse. songMapper is set by field
 * injection after the constructor runs. Every view call is guarded by a null check, so results
 * that arrive with no view set are dropped.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.activity.view.MusicListView;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;
import fenlator.zwenexsys.com.fenlator.data.BiParamUseCase;

public class ArtistGenrePresenter {

    @Inject
    ModelMapper songMapper;

    private BiParamUseCase useCase;

    private MusicListView view;

    @Inject
    ArtistGenrePresenter(@Named("artist_genre") BiParamUseCase useCase) {
        this.useCase = useCase;
    }

    public void setView(MusicListView view) {
        this.view = view;
    }

    /**
     * The use case receives the key first, then the category.
     */
    public void loadSongs(String key, String category) {
        this.useCase.execute(new ArtistGenreSubscriber(), key, category);
    }

    class ArtistGenreSubscriber extends BaseSubscriber {
        @Override
        public void onNext(Object o) {
            // A value of any other type throws ClassCastException here.
            onMusicReceived((MusicResponse) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.hideLoading();
                view.showError();
            }
        }

        public void onMusicReceived(MusicResponse music) {
            super.onNext(music);
            handleMusicResponse(music);
        }


    }

    public void handleMusicResponse(MusicResponse music) {
        if (view != null) {
            // The empty default list in MusicResponse sends a response without a "list" key down
            // the error branch rather than into a NullPointerException.
            if (music.getList().size() > 0) {
                view.showSongs(songMapper.mapToModels(music.getList()));
                view.hideLoading();
                view.showEmpty();
                view.onRetry();
            } else {
                view.hideLoading();
                view.showError();
            }
        }
    }
}

/*
 * Drives a single-song screen in two steps: loadItem subscribes for the song, and once one arrives
 * its id and artist name start a second subscription for the related list. Both results go to the
 * SearchResultView given to setView. A null song or a failure in the first step ends in the error
 * state, while a failure in the second step is only printed.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.activity.view.SearchResultView;
import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;

import retrofit2.Retrofit;

public class ItemPresenter {

    /**
     * Must be set before loadItem; the song subscriber reads it without a check, and only the list
     * subscriber tolerates null.
     */
    private SearchResultView view;

    @Inject
    Retrofit retrofit;
    private BasePresenter useCase;
    /**
     * Holds the artist of the last song received, passed on to subscribeDetail.
     */
    private String artistName = "";

    @Inject
    public ItemPresenter(@Named("music_item") BasePresenter useCase) {
        this.useCase = useCase;
    }

    public void setView(SearchResultView v) {
        view = v;
    }

    public void loadItem() {
        useCase.subscribeCategories(new ItemSubscriber());
    }


    private class ItemSubscriber extends BaseSubscriber {

        @Override
        public void onNext(Object item) {
            // The cast requires the categories stream to emit Song items.
            handleItem((Song) item);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            view.hideLoading();
            view.showError();
        }

        public void handleItem(Song item) {
            super.onNext(item);
            if (item != null) {
                artistName = item.getArtistName();
                view.hideLoading();
                view.showEmpty();
                view.showResult(item);
                useCase.subscribeDetail(item.getId(),new ItemListSubscriber(),artistName);
            } else {
                view.hideLoading();
                view.showError();
            }
        }
    }

    private class ItemListSubscriber extends BaseSubscriber {

        @Override
        public void onNext(Object item) {
            handleList((List<Song>) item);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        public void handleList(List<Song> items) {
            super.onNext(items);
            if (view != null) {
                view.showResults(items);
            }
        }
    }
}

/*
 * Loads the home list and its banners into a ListView. loadList shows loading and then either
 * reuses the session the local song store already holds, or, when it holds none, fetches the
 * remote list with the stored user token on a single background thread, saves the body as the
 * session and shows the list. The banner request goes through the use case on every loadList.
 * Fetch errors reach the view through the main looper, and stop clears the view, so later
 * callbacks have to cope with a null view.
 */
package fenlator.zwenexsys.com.fenlator.presenter;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;

import fenlator.zwenexsys.com.fenlator.FenlaTorApp;
import fenlator.zwenexsys.com.fenlator.activity.view.ListView;
import fenlator.zwenexsys.com.fenlator.api.ApiClient;
import fenlator.zwenexsys.com.fenlator.data.BasePresenter;
import fenlator.zwenexsys.com.fenlator.repository.RealmSongStore;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.HomeResponse;
import fenlator.zwenexsys.com.fenlator.subscriber.BaseSubscriber;
import fenlator.zwenexsys.com.fenlator.util.ModelMapper;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ListPresenter {
    @Inject
    ModelMapper songMapper;

    @Inject
    Retrofit retrofit;

    /**
     * Taken from the store's shared instance in the constructor; its hasSession result picks the
     * branch loadList takes.
     */
    RealmSongStore localStore;

    private ListView view;
    private BasePresenter useCase;

    /**
     * One worker thread per presenter, so remote fetches from repeated loadList calls run one at a
     * time in call order.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    private int currentPosition = -1;

    @Inject
    ListPresenter(@Named("musicList") BasePresenter useCase) {
        this.useCase = useCase;
        this.localStore = RealmSongStore.getInstance();
    }

    public void stop() {
        useCase.unsubscribeAll();
        view = null;
    }

    public void reset() {

    }

    private void notifyError() {
        // Posting to the main looper updates the view on the UI thread, even when this is called
        // from the executor thread. A view dropped by stop() in the meantime is left alone.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.hideContent();
                view.hideBanners();
                view.hideLocalList();
                view.hideRetry();
                view.showError();
            }
        });
    }

    public void setView(ListView v) {
        view = v;
    }

    public void loadList() {
        // The view must already be set; this line reads it without a check.
        view.showLoading();
        if (!localStore.hasSession()) {
            ApiClient client = retrofit.create(ApiClient.class);
            String token = UserSession.getToken(FenlaTorApp.getContext());
            final Call<HomeResponse> call = client.getRemoteList(token);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Blocking request on the worker thread: a network failure throws
                        // IOException, while an HTTP status outside 200 to 299 returns normally
                        // with isSuccessful false, and both end in notifyError.
                        Response<HomeResponse> response = call.execute();
                        if (response.isSuccessful()) {
                            HomeResponse resp = response.body();
                            // The received body is stored as the session before the list is shown,
                            // so later calls take the local branch. The view is read once, as
                            // stop() may drop it from the main thread meanwhile.
                            localStore.setSession(resp);
                            ListView shown = view;
                            if (shown != null) {
                                shown.showList();
                                shown.hideLoading();
                            }
                        } else {
                            notifyError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        notifyError();
                    }
                }
            });
        } else if (localStore.hasSession()) {
            // A stored session skips the network and shows the local list directly on the calling
            // thread.
            view.hideLoading();
            view.showList();
            view.showLocalList();
        } else {
            notifyError();
        }


        // Issued whatever the list branch, right after the fetch is queued, so the banner request
        // does not wait for the list.
        useCase.subscribeBanners(new DetailSubscriber());
    }

    private class DetailSubscriber extends BaseSubscriber {

        @Override
        public void onNext(Object banner) {
            // The cast requires the banner stream to emit BannerList items.
            handleDetail((BannerList) banner);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showBannerError();
            onCompleted();
        }

        public void handleDetail(BannerList item) {
            super.onNext(item);
            if (item != null) {
                view.showBanners(item);
            } else {
                view.showBannerError();
            }
            // onCompleted is invoked after each item, so the base's completion handling runs per
            // banner item and not only when the stream ends.
            onCompleted();
        }
    }
}

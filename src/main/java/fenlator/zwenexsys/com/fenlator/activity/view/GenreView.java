/*
 * Screen contract that shows a list of MusicDetail items and offers a retry.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;

public interface GenreView extends BaseView {
    void showGenres(List<MusicDetail> items);

    void onRetry();
}

/*
 * Screen contract that shows one GenreList and offers a retry.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import fenlator.zwenexsys.com.fenlator.model2.GenreList;

public interface DetailView extends BaseView {
    void showDetail(GenreList detail);

    void onRetry();
}

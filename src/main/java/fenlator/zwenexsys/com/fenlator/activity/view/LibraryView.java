/*
 * Screen contract for a song list that can be cleared, asked whether it is loaded, and retried.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model.Song;

public interface LibraryView extends BaseView {
    void showLibrary(List<Song> list);

    void clearItems();

    boolean isLoaded();

    void onRetry();
}

/*
 * Screen contract that shows a list of songs and offers a retry.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model.Song;

public interface MusicListView extends BaseView {
    void showSongs(List<Song> items);

    void onRetry();
}

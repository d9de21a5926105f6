/*
 * Screen contract for showing a list of artists, plus a retry action.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model2.Artist;

public interface ArtistListView extends BaseView {
    void showArtists(List<Artist> items);

    void onRetry();
}

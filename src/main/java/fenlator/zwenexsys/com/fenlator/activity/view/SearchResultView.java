/*
 * Screen contract that shows either a list of songs or a single song, with no retry action.
 */
package fenlator.zwenexsys.com.fenlator.activity.view;

import java.util.List;

import fenlator.zwenexsys.com.fenlator.model.Song;

public interface SearchResultView extends BaseView{

    void showResults(List<Song> items);

    void showResult(Song result);
}

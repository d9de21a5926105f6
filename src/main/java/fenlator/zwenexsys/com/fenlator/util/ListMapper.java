/*
 * Converts a list of Music responses into Song models one by one, keeping their order; an empty
 * input gives an empty list.
 */
package fenlator.zwenexsys.com.fenlator.util;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.model.Song;

public class ListMapper {

    public static List<Song> mapToModels(final List<Music> music) {
        List<Song> songs = new ArrayList<>();
        for (Music m : music) {
            songs.add(new Song(m));
        }
        return songs;
    }
}

/*
 * Container for genres under the JSON "list" key; it starts empty, so a missing key yields an
 * empty list.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GenreList {

    @Expose
    @SerializedName("list")
    private List<Genre> genres = new ArrayList<>();

    public List<Genre> getGenres() {
        return genres;
    }
}

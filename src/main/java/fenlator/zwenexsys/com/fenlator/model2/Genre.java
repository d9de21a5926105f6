/*
 * Genre name and image URL read from the "genre_name" and "genre_image_url" JSON keys; either is
 * null when absent.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Genre {

    @Expose
    @SerializedName("genre_name")
    private String genreName;

    @Expose
    @SerializedName("genre_image_url")
    private String genreImageUrl;

    public String getGenreName() {
        return genreName;
    }

    public String getGenreImageUrl() {
        return genreImageUrl;
    }
}

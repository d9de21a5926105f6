/*
 * Artist name and image URL read from JSON, ordered by name so lists of artists can be sorted.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Artist implements Comparable {

    @Expose
    @SerializedName("artist_name")
    private String artistName;

    @Expose
    @SerializedName("artist_image_url")
    private String artistImageUrl;

    /**
     * Raw Comparable: anything other than an Artist throws ClassCastException at the cast.
     */
    @Override
    public int compareTo(Object another) {
        return compareByName((Artist) another);
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistImageUrl() {
        return artistImageUrl;
    }

    public int compareByName(Artist another) {
        // Case-sensitive String order, so "Zed" sorts before "abba"; a null name on this side
        // throws NullPointerException.
        return artistName.compareTo(another.artistName);
    }
}

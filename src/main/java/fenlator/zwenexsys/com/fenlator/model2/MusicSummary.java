/*
 * Short form of a music entry, with id, name, artist and image URL read from JSON. id is an
 * Integer, so it is null when the "id" key is missing, and unboxing it then throws.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MusicSummary {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("music_name")
    private String musicName;

    @Expose
    @SerializedName("artist_name")
    private String artistName;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

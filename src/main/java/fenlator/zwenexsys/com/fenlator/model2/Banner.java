/*
 * Banner image URL paired with the id of the music it points to, read from JSON; a missing
 * music_id leaves 0.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    @Expose
    @SerializedName("banner_image_url")
    private String bannerImageUrl;

    @Expose
    @SerializedName("music_id")
    private int musicId;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public int getMusicId() {
        return musicId;
    }
}

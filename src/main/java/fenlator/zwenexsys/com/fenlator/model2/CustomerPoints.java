/*
 * Point balance plus a list of music summaries; musics has no default, so it is null when the
 * "musics" key is missing.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerPoints {

    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("musics")
    private List<MusicSummary> musics;

    public Integer getPoints() {
        return points;
    }

    public List<MusicSummary> getMusics() {
        return musics;
    }
}

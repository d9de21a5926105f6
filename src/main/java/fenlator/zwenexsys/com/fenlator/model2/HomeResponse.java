/*
 * Groups four Music lists from one JSON body, under the keys "new", "upcoming", "weekly" and
 * "recommended". Each starts empty, so a missing key gives an empty list, and each getter returns
 * the list itself rather than a copy.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.json.response.Music;

public class HomeResponse {

    @Expose
    @SerializedName("new")
    private List<Music> newMusic = new ArrayList<>();

    @Expose
    @SerializedName("upcoming")
    private List<Music> upcoming = new ArrayList<>();

    @Expose
    @SerializedName("weekly")
    private List<Music> weekly = new ArrayList<>();

    @Expose
    @SerializedName("recommended")
    private List<Music> recommended = new ArrayList<>();

    public List<Music> getNewMusic() {
        return newMusic;
    }

    public List<Music> getUpcoming() {
        return upcoming;
    }

    public List<Music> getWeekly() {
        return weekly;
    }

    public List<Music> getRecommended() {
        return recommended;
    }
}

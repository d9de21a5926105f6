/*
 * Wraps one page of Music entries from a JSON response together with a paging object. Only the
 * list has a getter; paging appears only in toString.
 */
package fenlator.zwenexsys.com.fenlator.json.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.model2.Paging;

public class MusicResponse {

    /**
     * Starts as an empty list, so a response without a "list" key gives size 0 instead of null.
     */
    @Expose
    @SerializedName("list")
    private List<Music> list = new ArrayList<>();

    @Expose
    @SerializedName("paging")
    private Paging paging;

    public List<Music> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "MusicModel{" +
                "list=" + list +
                ", paging=" + paging +
                '}';
    }
}

/*
 * Container for banners under the JSON "list" key, defaulting to an empty list when that key is
 * absent.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerList {

    @Expose
    @SerializedName("list")
    private List<Banner> banners = new ArrayList<>();

    public List<Banner> getBanners() {
        return banners;
    }
}

/*
 * Holds one music entry read from JSON by Gson. Each field is bound to the snake_case key named in
 * its @SerializedName, and each is exposed through a read-only getter. There are no setters, so
 * values come only from deserialization.
 */
package fenlator.zwenexsys.com.fenlator.json.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A key missing from the JSON leaves its int field at 0 and its String field null, so callers
 * should treat a 0 id or a null name as absent data.
 */
public class Music {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("music_name")
    private String musicName;

    @Expose
    @SerializedName("music_url")
    private String musicUrl;

    @Expose
    @SerializedName("category_id")
    private int categoryId;

    @Expose
    @SerializedName("category_name")
    private String categoryName;

    @Expose
    @SerializedName("ranks")
    private int ranks;

    @Expose
    @SerializedName("genre_id")
    private int genreId;

    @Expose
    @SerializedName("genre_name")
    private String genreName;

    /**
     * points and prices are separate int keys; a JSON number with a fraction, or one beyond int
     * range, makes Gson throw rather than round.
     */
    @Expose
    @SerializedName("points")
    private int points;

    @Expose
    @SerializedName("prices")
    private int prices;

    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("artist_id")
    private int artistId;

    @Expose
    @SerializedName("artist_name")
    private String artistName;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("song_code")
    private String songCode;

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Returns null when the response omits "content".
     */
    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }


    public String getMusicName() {
        return musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getRanks() {
        return ranks;
    }

    public int getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getPoints() {
        return points;
    }

    public int getPrices() {
        return prices;
    }

    public int getPriority() {
        return priority;
    }

    public int getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSongCode() {
        return songCode;
    }
}

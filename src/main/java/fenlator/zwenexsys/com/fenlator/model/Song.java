/*
 * Song model that is both a Realm object and a Gson-mapped record. Fields carry SerializedName
 * keys for JSON, and the realmGet$/realmSet$ pairs from SongRealmProxyInterface give Realm its
 * field access. Public getters delegate to the realmGet$ methods, so a Realm-managed instance
 * returns what is stored, while an unmanaged one returns its own fields. The Music constructor
 * builds an unmanaged Song from a network response by copying values field by field.
 */
package fenlator.zwenexsys.com.fenlator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SongRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.json.response.Music;

public class Song extends RealmObject implements SongRealmProxyInterface {

    /**
     * Only fields marked with Expose are kept by a Gson built with
     * excludeFieldsWithoutExposeAnnotation. Under that setting, points and purchased keep their
     * SerializedName keys but are skipped.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName(value = "music_name")
    private String musicName;

    /**
     * The JSON key is "prices", plural, while the field is price.
     */
    @Expose
    @SerializedName(value = "prices")
    private Integer price;

    @SerializedName(value = "points")
    private Integer points;

    /**
     * A primitive, so an absent value reads as false rather than null.
     */
    @SerializedName(value = "is_purchase")
    private boolean purchased;

    @Expose
    @SerializedName(value = "image_url")
    private String imageUrl;


    @Expose
    @SerializedName(value = "artist_id")
    private Integer artistId;

    /**
     * The fields from here on have no SerializedName, so Gson maps them by their Java field names.
     */
    private String artistName;

    private String composer;

    private Integer genreId;

    private String genreName;

    private String previewUrl;

    private Integer duration;

    private Integer trackNumber;

    private Integer albumId;

    private String albumName;

    /**
     * Starts as an empty ArrayList and has no getter or setter in this class.
     */
    private List<Song> relatedSongs = new ArrayList<>();

    /**
     * lyrics and favorite have no public getter; they are read back through realmGet$lyrics() and
     * realmGet$favorite().
     */
    private String lyrics;

    private String genre;

    /**
     * Primitive, so it defaults to false. It has no public getter and is read only through
     * realmGet$favorite.
     */
    private boolean favorite;

    /**
     * Realm and Gson both create instances through this no-argument constructor.
     */
    public Song() {
    }

    /**
     * Assigns each field directly from the matching getter of remote; a null remote throws
     * NullPointerException. purchased and favorite stay false, lyrics stays null and relatedSongs
     * stays empty.
     */
    public Song(Music remote){
        this.artistId = remote.getArtistId();
        this.artistName = remote.getArtistName();
        this.genreId = remote.getRanks();
        this.trackNumber = remote.getGenreId();
        this.genreName = remote.getGenreName();
        this.points= remote.getPoints();
        this.albumId = remote.getPriority();
        this.albumName = remote.getSongCode();
        this.duration = remote.getCategoryId();
        this.previewUrl = remote.getCategoryName();
        this.id = remote.getId();
        this.musicName = remote.getMusicName();
        this.points = remote.getPoints();
        this.price = remote.getPrices();
        this.imageUrl = remote.getImageUrl();
        this.genre = remote.getMusicUrl();
        this.composer = remote.getContent();
    }

    // The public getters go through the Realm accessors so managed objects read their stored values.
    public String getComposer() {
        return realmGet$composer();
    }

    public Integer getArtistId() {
        return realmGet$artistId();
    }

    public String getArtistName() {
        return realmGet$artistName();
    }

    public Integer getDuration() {
        return realmGet$duration();
    }

    public Integer getTrackNumber() {
        return realmGet$trackNumber();
    }

    public String getGenreName() {
        return realmGet$genreName();
    }

    public Integer getAlbumId() {
        return realmGet$albumId();
    }

    public Integer getGenreId() {
        return realmGet$genreId();
    }

    public String getPreviewUrl() {
        return realmGet$previewUrl();
    }

    /**
     * Returns a primitive int, so an unset id reads as 0. The Integer getters can return null
     * instead.
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Reads purchased through the accessor, so a managed object reports its stored flag.
     */
    public boolean isPurchased() {
        return realmGet$purchased();
    }

    public String getMusicName() {
        return realmGet$musicName();
    }

    public String getGenre() {
        return realmGet$genre();
    }

    public Integer getPoints() {
        return realmGet$points();
    }

    public Integer getPrice() {
        return realmGet$price();
    }

    public String getAlbumName() {
        return realmGet$albumName();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$duration(Integer duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$musicName(String musicName) {
        this.musicName = musicName;
    }

    @Override
    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String realmGet$musicName() {
        return musicName;
    }

    @Override
    public void realmSet$artistId(Integer artistId) {
        this.artistId = artistId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$purchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public void realmSet$price(Integer price) {
        this.price = price;
    }

    @Override
    public void realmSet$previewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$points(Integer points) {
        this.points = points;
    }

    @Override
    public void realmSet$artistName(String artistName) {
        this.artistName = artistName;
    }

    @Override
    public String realmGet$previewUrl() {
        return previewUrl;
    }

    @Override
    public void realmSet$genreId(Integer genreId) {
        this.genreId = genreId;
    }

    @Override
    public void realmSet$genre(String genre) {
        this.genre = genre;
    }

    @Override
    public Integer realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$trackNumber(Integer trackNumber) {
        this.trackNumber = trackNumber;
    }

    @Override
    public void realmSet$composer(String composer) {
        this.composer = composer;
    }

    @Override
    public String realmGet$artistName() {
        return artistName;
    }

    @Override
    public void realmSet$albumId(Integer albumId) {
        this.albumId = albumId;
    }

    @Override
    public void realmSet$genreName(String genreName) {
        this.genreName = genreName;
    }

    @Override
    public String realmGet$genre() {
        return genre;
    }

    @Override
    public void realmSet$albumName(String albumName) {
        this.albumName = albumName;
    }

    @Override
    public void realmSet$lyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public Integer realmGet$artistId() {
        return artistId;
    }

    @Override
    public Integer realmGet$price() {
        return price;
    }

    @Override
    public Integer realmGet$points() {
        return points;
    }

    @Override
    public String realmGet$composer() {
        return composer;
    }

    @Override
    public boolean realmGet$purchased() {
        return purchased;
    }

    @Override
    public Integer realmGet$genreId() {
        return genreId;
    }

    @Override
    public Integer realmGet$trackNumber() {
        return trackNumber;
    }

    @Override
    public String realmGet$genreName() {
        return genreName;
    }

    @Override
    public Integer realmGet$albumId() {
        return albumId;
    }

    @Override
    public String realmGet$albumName() {
        return albumName;
    }

    @Override
    public String realmGet$lyrics() {
        return lyrics;
    }
}

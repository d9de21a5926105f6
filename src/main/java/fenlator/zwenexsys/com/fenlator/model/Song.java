package fenlator.zwenexsys.com.fenlator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.f;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.json.response.Music;

public class Song extends RealmObject implements f {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName(value = "music_name")
    private String musicName;

    @Expose
    @SerializedName(value = "prices")
    private Integer price;

    @SerializedName(value = "points")
    private Integer points;

    @SerializedName(value = "is_purchase")
    private boolean purchased;

    @Expose
    @SerializedName(value = "image_url")
    private String imageUrl;


    @Expose
    @SerializedName(value = "artist_id")
    private Integer artistId;

    /**
     * No field from here down has a Gson annotation; the Music constructor and the setters below
     * fill them.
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

    private List<Song> relatedSongs = new ArrayList<>();

    /**
     * lyrics and favorite have no public getter; they are read back through t() and i().
     */
    private String lyrics;

    private String genre;

    private boolean favorite;

    /**
     * Realm needs this no-arg constructor. Every field starts at its default: null, 0 or false.
     */
    public Song() {
    }

    /**
     * Copies a Music response entry. Music supplies no values for purchased, favorite, lyrics or
     * relatedSongs, so they keep their defaults: false, false, null and an empty list. A null
     * remote throws NullPointerException on its first call.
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
        return m();
    }

    public Integer getArtistId() {
        return j();
    }

    public String getArtistName() {
        return g();
    }

    public Integer getDuration() {
        return f();
    }

    public Integer getTrackNumber() {
        return p();
    }

    public String getGenreName() {
        return q();
    }

    public Integer getAlbumId() {
        return r();
    }

    public Integer getGenreId() {
        return o();
    }

    public String getPreviewUrl() {
        return e();
    }

    /**
     * Returns the primitive id, which is 0 when never set. The Integer getters return null when
     * their field was never set.
     */
    public int getId() {
        return a();
    }

    public boolean isPurchased() {
        return n();
    }

    public String getMusicName() {
        return b();
    }

    public String getGenre() {
        return h();
    }

    public Integer getPoints() {
        return l();
    }

    public Integer getPrice() {
        return k();
    }

    public String getAlbumName() {
        return s();
    }

    public String getImageUrl() {
        return d();
    }

    @Override
    public int a() {
        return id;
    }

    /**
     * a(int) sets id, but a(Integer) sets duration. A plain int argument such as a(5) picks this
     * overload. a(null) does not compile, because a(Integer) and a(String) both match it.
     */
    @Override
    public void a(int id) {
        this.id = id;
    }

    /**
     * Reached only with an Integer-typed argument; for example, a(Integer.valueOf(240)) sets
     * duration to 240.
     */
    @Override
    public void a(Integer duration) {
        this.duration = duration;
    }

    @Override
    public void a(String musicName) {
        this.musicName = musicName;
    }

    @Override
    public void a(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String b() {
        return musicName;
    }

    @Override
    public void b(Integer artistId) {
        this.artistId = artistId;
    }

    @Override
    public void b(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void b(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public void c(Integer price) {
        this.price = price;
    }

    @Override
    public void c(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public String d() {
        return imageUrl;
    }

    @Override
    public void d(Integer points) {
        this.points = points;
    }

    @Override
    public void d(String artistName) {
        this.artistName = artistName;
    }

    @Override
    public String e() {
        return previewUrl;
    }

    @Override
    public void e(Integer genreId) {
        this.genreId = genreId;
    }

    @Override
    public void e(String genre) {
        this.genre = genre;
    }

    @Override
    public Integer f() {
        return duration;
    }

    @Override
    public void f(Integer trackNumber) {
        this.trackNumber = trackNumber;
    }

    @Override
    public void f(String composer) {
        this.composer = composer;
    }

    @Override
    public String g() {
        return artistName;
    }

    @Override
    public void g(Integer albumId) {
        this.albumId = albumId;
    }

    @Override
    public void g(String genreName) {
        this.genreName = genreName;
    }

    @Override
    public String h() {
        return genre;
    }

    @Override
    public void h(String albumName) {
        this.albumName = albumName;
    }

    @Override
    public void i(String lyrics) {
        this.lyrics = lyrics;
    }

    @Override
    public boolean i() {
        return favorite;
    }

    @Override
    public Integer j() {
        return artistId;
    }

    @Override
    public Integer k() {
        return price;
    }

    @Override
    public Integer l() {
        return points;
    }

    @Override
    public String m() {
        return composer;
    }

    @Override
    public boolean n() {
        return purchased;
    }

    @Override
    public Integer o() {
        return genreId;
    }

    @Override
    public Integer p() {
        return trackNumber;
    }

    @Override
    public String q() {
        return genreName;
    }

    @Override
    public Integer r() {
        return albumId;
    }

    @Override
    public String s() {
        return albumName;
    }

    @Override
    public String t() {
        return lyrics;
    }
}

/*
 * Mutable holder of one song's details with public fields. It is built either empty or from a
 * stored Song, and only some fields have getters; the rest are read directly.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import fenlator.zwenexsys.com.fenlator.model.Song;

public class MusicDetail {
    public String content ;
    public Integer musicId;

    public String musicName;

    public Integer artistId;

    public String artistName;

    public int ranks;

    public boolean availableToBuy;

    public String imageUrl;

    public Integer prices;

    public Integer points;

    public String genreName;

    public String musicUrl;

    public String categoryName;

    public Integer genreId;

    public String songCode;

    public Integer categoryId;

    public Integer priority;

    // Copies every value of a stored song into this detail
    public MusicDetail(Song song) {
        // A null song throws NullPointerException here, before any field is set.
        this.musicId = song.getId();
        this.musicName = song.getMusicName();
        this.artistId = song.getArtistId();
        this.artistName = song.getArtistName();
        this.ranks = song.getGenreId();
        this.availableToBuy = song.isPurchased();
        this.imageUrl = song.getImageUrl();
        this.points = song.getPoints();
        this.prices = song.getPrice();
        this.genreName = song.getGenreName();
        this.musicUrl = song.getGenre();
        this.categoryName = song.getPreviewUrl();
        this.genreId = song.getTrackNumber();
        this.songCode = song.getAlbumName();
        this.categoryId = song.getDuration();
        this.priority = song.getAlbumId();
        this.content = song.getComposer();
    }

    /**
     * Leaves every field at its default: null for the Integer and String fields, 0 for ranks and
     * false for availableToBuy.
     */
    public MusicDetail() {
    }

    public String getContent() {
        return content;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getArtistName() {
        return artistName;
    }

    /**
     * ranks is a primitive int, so this never returns null, unlike getPoints, which can return
     * null and throws if unboxed into int.
     */
    public int getRanks() {
        return ranks;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getPoints() {
        return points;
    }

    public String getMusicUrl() {
        return musicUrl;
    }
}

/*
 * Declares a realmGet$ and a realmSet$ accessor for each of nineteen fields; id takes int,
 * favorite and purchased take boolean, the rest Integer or String.
 */
package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for Song:
 * exactly the accessors Song implements.
 */
public interface SongRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    void realmSet$duration(Integer duration);
    void realmSet$musicName(String musicName);
    void realmSet$favorite(boolean favorite);
    String realmGet$musicName();
    void realmSet$artistId(Integer artistId);
    void realmSet$imageUrl(String imageUrl);
    void realmSet$purchased(boolean purchased);
    void realmSet$price(Integer price);
    void realmSet$previewUrl(String previewUrl);
    String realmGet$imageUrl();
    void realmSet$points(Integer points);
    void realmSet$artistName(String artistName);
    String realmGet$previewUrl();
    void realmSet$genreId(Integer genreId);
    void realmSet$genre(String genre);
    Integer realmGet$duration();
    void realmSet$trackNumber(Integer trackNumber);
    void realmSet$composer(String composer);
    String realmGet$artistName();
    void realmSet$albumId(Integer albumId);
    void realmSet$genreName(String genreName);
    String realmGet$genre();
    void realmSet$albumName(String albumName);
    void realmSet$lyrics(String lyrics);
    boolean realmGet$favorite();
    Integer realmGet$artistId();
    Integer realmGet$price();
    Integer realmGet$points();
    String realmGet$composer();
    boolean realmGet$purchased();
    Integer realmGet$genreId();
    Integer realmGet$trackNumber();
    String realmGet$genreName();
    Integer realmGet$albumId();
    String realmGet$albumName();
    String realmGet$lyrics();
}

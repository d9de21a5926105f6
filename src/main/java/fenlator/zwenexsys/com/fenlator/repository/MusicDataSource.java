/*
 * Declares the reactive reads for songs, category listings, genres, banners, artists and search.
 * MusicRepository implements it by serving from in-memory caches and fetching remotely when
 * needed.
 */
package fenlator.zwenexsys.com.fenlator.repository;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import rx.Observable;

public interface MusicDataSource {
    public Observable<ArrayList<Song>> getAllSongs();
    /**
     * excludedId is dropped from the results, and artistName is matched against the artist name.
     */
    Observable<List<Song>> getSongsExcluding(int excludedId, String artistName);
    Observable<Song> getSongById(int songId);
    Observable<MusicResponse> getMusic(String category, String key);
    Observable<GenreList> getGenres();
    Observable<BannerList> getBanners();
    /**
     * Returns a raw Observable, and MusicRepository narrows it to lists of songs.
     */
    Observable searchSongs(String query);
    Observable<ArtistList> getArtists();
}

/*
 * Remote operations on top of MusicRepository: English and Myanmar category lists, genres, banners
 * and the artist list. It also fetches items filtered by genre or artist, one item's detail by
 * integer id, and a limited number of songs by one artist. Every call returns an RxJava Observable
 * of the matching response model.
 */
package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import rx.Observable;

public interface RemoteMusicApi extends MusicRepository {
    Observable<MusicResponse> getEnglishCategories();

    Observable<MusicResponse> getMyanmarCategories();

    Observable<GenreList> getGenres();

    Observable<BannerList> getBanners();

    Observable<MusicResponse> getGenreItems(String genre);

    Observable<Music> getMusicDetail(int id);

    Observable<MusicResponse> getArtistItems(String artist);

    Observable<ArtistList> getArtistList();

    /**
     * Up to count songs by the artist of that name.
     */
    Observable<MusicResponse> getMoreBy(String artistName, int count);
}

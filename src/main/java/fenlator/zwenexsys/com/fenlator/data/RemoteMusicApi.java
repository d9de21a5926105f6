package fenlator.zwenexsys.com.fenlator.data;

import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import rx.Observable;

/**
 * Network-backed repository contract in which each method returns an Observable for one remote
 * request.
 */
public interface RemoteMusicApi extends MusicRepository {
    Observable<MusicResponse> getEnglishCategories();

    Observable<MusicResponse> getMyanmarCategories();

    Observable<GenreList> getGenres();

    Observable<BannerList> getBanners();

    Observable<MusicResponse> getGenreItems(String id);

    Observable<Music> getMusicDetail2(int id);

    Observable<MusicResponse> getArtists2(String id);

    Observable<ArtistList> getArtistList();

    /**
     * Takes a full URL and a page number rather than an id, so callers must pass the paging URL
     * they were given.
     */
    Observable<MusicResponse> loadMore(String url, int page);
}

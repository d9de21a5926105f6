/*
 * Retrofit-backed implementation of RemoteMusicApi. Each method creates an ApiClient proxy with
 * retrofit.create and calls a single endpoint. The user's token, read from UserSession with the
 * application context, is attached to every request. The token is read fresh on each call, so a
 * changed session token applies from the next request on.
 */
package fenlator.zwenexsys.com.fenlator.data;

import android.util.Log;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenlator.zwenexsys.com.fenlator.FenlaTorApp;
import fenlator.zwenexsys.com.fenlator.api.ApiClient;
import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;
import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

import retrofit2.Retrofit;
import rx.Observable;

@Singleton
public class RemoteMusicService implements RemoteMusicApi {

    /**
     * The injected Retrofit instance is shared by every method and is the only state the service
     * holds.
     */
    private Retrofit retrofit;

    @Inject
    public RemoteMusicService(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Observable<MusicResponse> search(String query) {
        // The query is forwarded unchanged, together with the current session token.
        return retrofit.create(ApiClient.class)
                .search(query, UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<MusicResponse> getArtistItems(String artist) {
        // The artist name is passed as given to the artist-item endpoint.
        return retrofit.create(ApiClient.class).getArtistItem(artist, UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<MusicResponse> getMoreBy(String artistName, int count) {
        ApiClient client = retrofit.create(ApiClient.class);
        // Logs the artist name at debug level; the string concatenation turns a null name into the
        // text "null".
        Log.d("RemoteMusicService", "" + artistName);
        // The count is sent as its decimal string, so 5 becomes "5".
        return client.getMoreBy(artistName, "" + count, UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<MusicResponse> getEnglishCategories() {
        // English and Myanmar categories are separate endpoints with the same token-only
        // signature.
        return retrofit.create(ApiClient.class).getEnglishCategory(UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<MusicResponse> getMyanmarCategories() {
        return retrofit.create(ApiClient.class).getMyanmarCategory(UserSession.
                getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<MusicResponse> getGenreItems(String genre) {
        // The genre string is passed as given to the genre-item endpoint.
        return retrofit.create(ApiClient.class).getGenreItem(genre, UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<GenreList> getGenres() {
        return retrofit.create(ApiClient.class).genre(UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<ArtistList> getArtistList() {
        return retrofit.create(ApiClient.class).artist(UserSession.getToken(FenlaTorApp.getContext()));
    }


    @Override
    public Observable<Music> getMusicDetail(int id) {
        // The numeric id is sent as its decimal string, so 42 becomes "42".
        return retrofit.create(ApiClient.class).getMusicDetail(""+id,
                UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<BannerList> getBanners() {
        // The banner endpoint takes only the token and returns the BannerList model.
        return retrofit.create(ApiClient.class).banner(UserSession.getToken(FenlaTorApp.getContext()));
    }

    @Override
    public Observable<List<Song>> getSongs() {
        return null;
    }
}

/*
 * Declares the server's HTTP endpoints for Retrofit, which turns each method into a request:
 * form-encoded POSTs for account, purchase and library actions, and GETs for catalog and profile
 * data. Methods returning Call are run by ApiManager with enqueue, while those returning
 * rx.Observable give a stream that sends the request when it is subscribed to. Every GET method
 * sends the caller's session key as the session_key query parameter.
 */
package fenlator.zwenexsys.com.fenlator.api;

import java.util.Map;

import fenlator.zwenexsys.com.fenlator.model2.ArtistList;
import fenlator.zwenexsys.com.fenlator.model2.BannerList;
import fenlator.zwenexsys.com.fenlator.model2.CustomerResponse;
import fenlator.zwenexsys.com.fenlator.model2.ErrorResponse;
import fenlator.zwenexsys.com.fenlator.model2.GenreList;
import fenlator.zwenexsys.com.fenlator.model2.HomeResponse;
import fenlator.zwenexsys.com.fenlator.model2.LoginResponse;
import fenlator.zwenexsys.com.fenlator.model2.MessageResponse;
import fenlator.zwenexsys.com.fenlator.model2.PurchaseStatus;
import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.json.response.MusicResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *
 * APIs interface
 */
public interface ApiClient {

    @FormUrlEncoded
    @POST("/api/v1/sign_up")
    Call<CustomerResponse> signUp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/api/v1/sign_in")
    Call<CustomerResponse> signIn(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/api/v1/sync_my_lib")
    Call<ErrorResponse> syncMyLib(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/api/v1/confirm_buy_song")
    Call<MessageResponse> confirmBuySong(@FieldMap Map<String, String> fields);

    @GET("/api/v1/customer")
    Call<LoginResponse> getProfileMusic(@Query("session_key") String sessionKey);

    @GET("/api/v1/custom_music_list")
    Call<HomeResponse> getRemoteList(@Query("session_key") String sessionKey);

    /**
     * Same music_detail path as getMusicDetail below, read here as a PurchaseStatus instead of a
     * Music.
     */
    @GET("/api/v1/music_detail?")
    Call<PurchaseStatus> getPurchaseStatus(@Query("id") String id, @Query("session_key") String sessionKey);

    @GET("/api/v1/banner")
    rx.Observable<BannerList> banner(@Query("session_key") String sessionKey);

    @GET("/api/v1/genre")
    rx.Observable<GenreList> genre(@Query("session_key") String sessionKey);

    @GET("/api/v1/artist?")
    rx.Observable<MusicResponse> getArtistItem(@Query("q") String q, @Query("session_key") String sessionKey);

    /**
     * Same genre path as genre(), but with q set the reply is read as a MusicResponse instead of a
     * GenreList.
     */
    @GET("/api/v1/genre?")
    rx.Observable<MusicResponse> getGenreItem(@Query("q") String q, @Query("session_key") String sessionKey);

    @GET("/api/v1/music_detail?")
    rx.Observable<Music> getMusicDetail(@Query("id") String id, @Query("session_key") String sessionKey);

    @GET("/api/v1/music_list")
    rx.Observable<MusicResponse> getRemoteDatas(@Query("value") String value, @Query("session_key") String sessionKey);

    /**
     * The name is URL-encoded into the path segment, so a name containing spaces stays one
     * segment.
     */
    @GET("/api/v1/search_artist/{name}?")
    rx.Observable<MusicResponse> getMoreBy(@Path("name") String name, @Query("count") String count, @Query("session_key") String sessionKey);

    @GET("/api/v1/category/myanmar/all")
    rx.Observable<MusicResponse> getMyanmarCategory(@Query("session_key") String sessionKey);

    @GET("/api/v1/category/english/all")
    rx.Observable<MusicResponse> getEnglishCategory(@Query("session_key") String sessionKey);

    @GET("/api/v1/artist")
    rx.Observable<ArtistList> artist(@Query("session_key") String sessionKey);


    @GET("/api/v1/search?")
    rx.Observable<MusicResponse> search(@Query("q") String q,@Query("session_key") String sessionKey);
}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one path relative
 * to the base URL of the Retrofit instance that creates it: @Path values fill segments, @Query
 * values are appended and @Field values are sent as a form body. Methods returning Call run when
 * executed or enqueued, while those returning an RxJava Observable need an RxJava call adapter and
 * send on subscription. Auth calls return AuthTokens, the type SessionStore holds;
 * TokenAuthenticator saves refreshed tokens there and AuthInterceptor reads the access token from
 * it for headers. Most content paths end with a caller-supplied {code} segment.
 */
package app.network;

import app.model.AccessCodeResponse;
import app.model.AdsResponse;
import app.model.AnimeInfo;
import app.model.AuthTokens;
import app.model.CreditsResponse;
import app.model.ContentResult;
import app.model.ExternalIdsResponse;
import app.model.GeneralResponse;
import app.model.MediaResponse;
import app.model.MediaSource;
import app.model.MediaTypeResponse;
import app.model.MovieItem;
import app.model.SearchResponse;
import app.model.SettingsResponse;
import app.model.SubscriptionStatus;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.data.model.report.Report;
import com.zanime_newapp.data.model.suggestions.Suggest;
import com.zanime_newapp.data.model.upcoming.Upcoming;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

/**
 * Retrofit builds a fresh request for each method call, and calling a method sends nothing by
 * itself. A Call can be executed only once, so use clone() to resend it.
 */
public interface ApiService {

    // ── Auth ────────────────────────────────────────────────────────────────

    @POST("register")
    @FormUrlEncoded
    Call<AuthTokens> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * Sends the login identifier under the form key username, not email as register does.
     */
    @POST("login")
    @FormUrlEncoded
    Call<AuthTokens> login(
            @Field("username") String username,
            @Field("password") String password);

    /**
     * TokenAuthenticator calls this with execute() inside OkHttp's authenticate callback, so it
     * blocks that thread. A successful body replaces the stored tokens, and a non-2xx reply clears
     * them.
     */
    @POST("refresh")
    @FormUrlEncoded
    Call<AuthTokens> refreshToken(@Field("refresh_token") String refreshToken);

    /**
     * The reply is decoded into AuthTokens, the same type the login calls use.
     */
    @POST("password/email")
    @FormUrlEncoded
    Call<AuthTokens> requestPasswordReset(@Field("email") String email);

    /**
     * Both password values are forwarded as given, and nothing here checks that they match before
     * sending.
     */
    @POST("password/reset")
    @FormUrlEncoded
    Call<AuthTokens> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation);

    /**
     * Exchanges a token from the provider's sign-in for the app's own AuthTokens.
     */
    @POST("social/loginGoogle")
    @FormUrlEncoded
    Call<AuthTokens> loginWithGoogle(@Field("token") String token);

    /**
     * Same form field and response type as loginWithGoogle; only the path differs.
     */
    @POST("social/loginFacebook")
    @FormUrlEncoded
    Call<AuthTokens> loginWithFacebook(@Field("token") String token);

    // ── User / Account ──────────────────────────────────────────────────────

    @GET("user")
    Observable<GeneralResponse> getUser();

    /**
     * Sends only name and email. updateAccountWithPassword uses the same PUT path and adds a
     * password field, so pick the method by whether a password is to be sent.
     */
    @PUT("account/update")
    @FormUrlEncoded
    Call<GeneralResponse> updateAccount(
            @Field("name") String name,
            @Field("email") String email);

    @PUT("account/update")
    @FormUrlEncoded
    Call<GeneralResponse> updateAccountWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password);

    @POST("email/resend")
    Call<GeneralResponse> resendEmail();

    /**
     * Emits one SubscriptionStatus and completes, because each Retrofit Observable wraps a single
     * HTTP exchange.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionStatus> isSubscribed();

    @Multipart
    @POST("user/avatar")
    Call<GeneralResponse> uploadAvatar(@Part MultipartBody.Part file);

    // ── Subscription / Plans ────────────────────────────────────────────────

    @GET("plans/plans/{code}")
    Observable<AnimeInfo> getPlans(@Path("code") String code);

    /**
     * Every field is a String, so ids and durations must be formatted by the caller before
     * sending.
     */
    @POST("updatePaypal")
    @FormUrlEncoded
    Call<GeneralResponse> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type);

    /**
     * Both cancellation calls are parameterless GETs, so only the auth headers tie them to an
     * account.
     */
    @GET("cancelSubscription")
    Observable<GeneralResponse> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<GeneralResponse> cancelSubscriptionPaypal();

    /**
     * The plan price is one of five String fields and is sent as text exactly as the caller
     * formats it.
     */
    @POST("addPlanToUser")
    @FormUrlEncoded
    Call<GeneralResponse> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration);

    // ── Ads ─────────────────────────────────────────────────────────────────

    @GET("ads")
    Observable<AdsResponse> getAds();

    // ── Genre / Category / Networks – Lists ─────────────────────────────────

    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String code);

    /**
     * The genre, category and network lists share the GenresByID response and differ only in the
     * first path segment.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoriesList(@Path("code") String code);

    @GET("networks/list/{code}")
    Observable<GenresByID> getNetworksList(@Path("code") String code);

    // ── Genre / Category / Networks – All ───────────────────────────────────

    @GET("genres/animes/all/{code}")
    Call<MediaResponse> getAllAnimesGenres(
            @Path("code") String code,
            @Query("page") Integer page);

    @GET("genres/movies/all/{code}")
    Call<MediaResponse> getAllMoviesGenres(
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Fetches genres/series/all/{code}, the series counterpart of the two calls above, with the
     * same nullable page.
     */
    @GET("genres/series/all/{code}")
    Call<MediaResponse> getSeriesAll(
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * The type fills one segment, so getAllGenresByType("series", "c", 1) builds the same URL as
     * getSeriesAll("c", 1). Retrofit percent-encodes a slash inside type, so type cannot add extra
     * segments.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaResponse> getAllGenresByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Genre / Category / Networks – Show ──────────────────────────────────

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaResponse> getAnimesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * The showPlayer variants take an Integer id and a primitive int page, so page is always sent.
     * A null id makes Retrofit throw while building the request.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaResponse> getAnimeGenreShowPlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Same path template as observeMoviesGenreShow below, but with a String id, a nullable page
     * and a Call result.
     */
    @GET("genres/movies/show/{id}/{code}")
    Call<MediaResponse> getMoviesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Integer id 5 and String id "5" produce the same path, so the two methods differ only in call
     * style and in whether page can be omitted.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaResponse> observeMoviesGenreShow(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page);

    @GET("genres/series/show/{id}/{code}")
    Call<MediaResponse> getSeriesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Series counterpart of getAnimeGenreShowPlayer, with the same always-sent int page.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaResponse> getSeriesGenreShowPlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Paged Call form of the streaming category endpoint. getStreamingCategoryShow below requests
     * the same path with no page parameter.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaResponse> getStreamingCategoryDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaResponse> getStreamingCategoryShow(
            @Path("id") Integer id,
            @Path("code") String code);

    /**
     * Networks use a media/show path, and paging follows the nullable Integer rule above.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<MediaResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Upcoming ─────────────────────────────────────────────────────────────

    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Returns a single list without paging, like the content-list calls further down.
     */
    @GET("upcoming/latest/{code}")
    Observable<AnimeInfo> getLatestUpcoming(@Path("code") String code);

    // ── Filmography ──────────────────────────────────────────────────────────

    @GET("filmographie/detail/{id}/{code}")
    Call<MediaResponse> getFilmographyDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Movies ───────────────────────────────────────────────────────────────

    @GET("movies/latestadded/{code}")
    Call<MediaResponse> getLatestAddedMovies(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Movie favourites use GET to check, DELETE to remove and POST to add, all keyed by the
     * movieid segment and decoded into AccessCodeResponse. The series, anime and streaming groups
     * repeat this pattern on their own prefixes.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<AccessCodeResponse> isMovieFavorite(@Path("movieid") String movieId);

    @DELETE("movie/removefromfav/{movieid}")
    Observable<AccessCodeResponse> removeMovieFromFavorite(@Path("movieid") String movieId);

    /**
     * A POST with no body fields, so only the path and the headers carry the request.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<AccessCodeResponse> addMovieToFavorite(@Path("movieid") String movieId);

    /**
     * The sort variants send page as a primitive int, so page 0 goes out as page=0 rather than
     * being omitted.
     */
    @GET("movies/byrating/{code}")
    Call<MediaResponse> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<MediaResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<MediaResponse> getMoviesByYear(
            @Path("code") String code,
            @Query("page") int page);

    // ── Movie Resume ─────────────────────────────────────────────────────────

    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * The code goes into the path and the playback state into a form body. The int fields are sent
     * as decimal text, so resumePosition 90000 becomes resumePosition=90000.
     */
    @POST("movies/sendResume/{code}")
    @FormUrlEncoded
    Observable<Resume> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId);

    // ── Series ───────────────────────────────────────────────────────────────

    @GET("series/latestadded/{code}")
    Call<MediaResponse> getLatestAddedSeries(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Series content lists take only the code and emit one AnimeInfo, without paging.
     */
    @GET("series/popular/{code}")
    Observable<AnimeInfo> getPopularSeries(@Path("code") String code);

    @GET("series/recentscontent/{code}")
    Observable<AnimeInfo> getRecentSeriesContent(@Path("code") String code);

    /**
     * Fetches the episode notification data for one id; the anime group has the same call under
     * animes/.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<AnimeInfo> getSeriesEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code);

    @GET("series/newEpisodescontent/{code}")
    Observable<AnimeInfo> getNewSeriesEpisodes(@Path("code") String code);

    /**
     * Uses the singular serie prefix, unlike the plural series of the other series paths, and the
     * segment is still named movieid.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<AccessCodeResponse> isSerieFavorite(@Path("movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<AccessCodeResponse> removeSerieFromFavorite(@Path("movieid") String movieId);

    @POST("serie/addtofav/{movieid}")
    Observable<AccessCodeResponse> addSerieToFavorite(@Path("movieid") String movieId);

    @GET("series/byrating/{code}")
    Call<MediaResponse> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<MediaResponse> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<MediaResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Season, episode, episode-show and subtitle lookups key on different values (seasons_id,
     * episode_imdb or episode_tmdb), each a String placed into its own segment.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<AnimeInfo> getSeriesSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code);

    /**
     * Episode lookups decode into ContentResult rather than AnimeInfo.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<ContentResult> getSeriesEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<AnimeInfo> getSeriesEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code);

    /**
     * The path segment reads substitle, and renaming it would change the URL requested. The
     * response is a MediaSource.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<MediaSource> getSeriesSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    // ── Animes ───────────────────────────────────────────────────────────────

    @GET("animes/recents/{code}")
    Observable<AnimeInfo> getRecentAnimes(@Path("code") String code);

    @GET("animes/newEpisodescontent/{code}")
    Observable<AnimeInfo> getNewAnimeEpisodes(@Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<AnimeInfo> getAnimeEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * Anime favourites follow the movie pattern under the anime prefix.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<AccessCodeResponse> isAnimeFavorite(@Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<AccessCodeResponse> removeAnimeFromFavorite(@Path("movieid") String movieId);

    @POST("anime/addtofav/{movieid}")
    Observable<AccessCodeResponse> addAnimeToFavorite(@Path("movieid") String movieId);

    @GET("animes/byyear/{code}")
    Call<MediaResponse> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page);

    @GET("animes/latestadded/{code}")
    Call<MediaResponse> getLatestAddedAnimes(
            @Path("code") String code,
            @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<MediaResponse> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<MediaResponse> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page);

    /**
     * Anime season and episode lookups mirror the series ones under animes/, with the same id
     * kinds and response types.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<AnimeInfo> getAnimeSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<ContentResult> getAnimeEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<AnimeInfo> getAnimeEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<MediaSource> getAnimeSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code);

    // ── Streaming ────────────────────────────────────────────────────────────

    @GET("streaming/relateds/{id}/{code}")
    Observable<AnimeInfo> getStreamingRelateds(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Streaming favourites follow the same check, remove and add pattern.
     */
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<AccessCodeResponse> isStreamingFavorite(@Path("movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<AccessCodeResponse> removeStreamingFromFavorite(@Path("movieid") String movieId);

    @POST("streaming/addtofav/{movieid}")
    Observable<AccessCodeResponse> addStreamingToFavorite(@Path("movieid") String movieId);

    // ── Media – Detail ───────────────────────────────────────────────────────

    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code);

    /**
     * The detail calls decode straight into the Media type imported from the local entity package,
     * unlike the list calls.
     */
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetail(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * Series detail keys on a tmdb segment, while the anime and stream detail calls use an id
     * segment.
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code);

    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamDetail(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * The relateds calls take a primitive int id, so an id of zero is sent as 0.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<AnimeInfo> getMediaRelateds(
            @Path("id") int id,
            @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<AnimeInfo> getAnimeRelateds(
            @Path("id") int id,
            @Path("code") String code);

    @GET("series/relateds/{id}/{code}")
    Observable<AnimeInfo> getSeriesRelateds(
            @Path("id") int id,
            @Path("code") String code);

    /**
     * Because type fills a single segment, getMediaByType("featuredcontent", "c", null) requests
     * the same path as getFeaturedContent("c"). The response is decoded as MediaTypeResponse
     * instead.
     */
    @GET("media/{type}/{code}")
    Call<MediaTypeResponse> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    // ── Media – Content Lists ────────────────────────────────────────────────

    @GET("media/featuredcontent/{code}")
    Observable<AnimeInfo> getFeaturedContent(@Path("code") String code);

    /**
     * Each content list in this group is a one-shot Observable of AnimeInfo with no paging, and
     * they differ only by path.
     */
    @GET("media/latestcontent/{code}")
    Observable<AnimeInfo> getLatestContent(@Path("code") String code);

    @GET("media/topcontent/{code}")
    Observable<AnimeInfo> getTopContent(@Path("code") String code);

    @GET("media/popularcontent/{code}")
    Observable<AnimeInfo> getPopularContent(@Path("code") String code);

    @GET("media/pinnedcontent/{code}")
    Observable<AnimeInfo> getPinnedContent(@Path("code") String code);

    @GET("media/trendingcontent/{code}")
    Observable<AnimeInfo> getTrendingContent(@Path("code") String code);

    @GET("media/thisweekcontent/{code}")
    Observable<AnimeInfo> getThisWeekContent(@Path("code") String code);

    @GET("media/suggestedcontent/{code}")
    Observable<AnimeInfo> getSuggestedContent(@Path("code") String code);

    @GET("media/recommendedcontent/{code}")
    Observable<AnimeInfo> getRecommendedContent(@Path("code") String code);

    @GET("media/choosedcontent/{code}")
    Observable<AnimeInfo> getChoosedContent(@Path("code") String code);

    /**
     * Popular cast members also come back as AnimeInfo, the same wrapper the media lists use.
     */
    @GET("media/popularCasters/{code}")
    Observable<AnimeInfo> getPopularCasters(@Path("code") String code);

    @GET("media/randomcontent/{code}")
    Observable<AnimeInfo> getRandomContent(@Path("code") String code);

    /**
     * Live TV uses its own livetv prefix but the same AnimeInfo response.
     */
    @GET("livetv/latest/{code}")
    Observable<AnimeInfo> getLatestLiveTv(@Path("code") String code);

    // ── Search ───────────────────────────────────────────────────────────────

    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<MovieItem>> searchEpisode(
            @Path("epnumber") String episodeNumber,
            @Path("imdb") String imdbId,
            @Path("seasonnumber") String seasonNumber);

    /**
     * Retrofit percent-encodes both segments, so a value such as "one piece" is sent as
     * one%20piece inside a single segment.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(
            @Path("id") String id,
            @Path("code") String code);

    @Headers({"User-Agent: TemporaryUserAgent"})
    @GET("search/imdbid-{imdb}")
    Observable<List<MovieItem>> searchByImdbId(@Path("imdb") String imdbId);

    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(
            @Path("id") String id,
            @Path("code") String code);

    /**
     * Settings for a given code. installs/store below is a parameterless GET decoded into the same
     * SettingsResponse.
     */
    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(@Path("code") String code);

    @GET("installs/store")
    Observable<SettingsResponse> getInstallsStore();

    /**
     * Sends the entered password under the form key app_password and reads the result from
     * AccessCodeResponse.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<AccessCodeResponse> checkPassword(@Field("app_password") String password);

    /**
     * Suggestions and reports share the code path segment and the title and message form fields,
     * but decode into different types.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> suggestContent(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message);

    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> sendReport(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message);

    /**
     * These credit and external-id calls drop the trailing code segment and pass an api_key query
     * parameter instead. They resolve against the base URL of whichever Retrofit instance creates
     * the service.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey);

    /**
     * Person external ids decode into CreditsResponse, while the tv variant below uses
     * ExternalIdsResponse and a String id.
     */
    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey);

    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey);

    @GET("tv/{id}/external_ids")
    Observable<ExternalIdsResponse> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey);

    // ── Player: subtitle search ──────────────────────────────────────────────

    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<MovieItem>> getEpisodes(@Path("imdb") String imdb);

    /**
     * Same URL template and header as searchEpisode, so both methods build the same request for
     * the same arguments.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<MovieItem>> getNextEpisodes(
            @Path("epnumber") String episodeNumber,
            @Path("imdb") String imdb,
            @Path("seasonnumber") String seasonNumber);

    // ── Player: licence ──────────────────────────────────────────────────────

    @FormUrlEncoded
    @POST("verify")
    Observable<AccessCodeResponse> verify(@Field("code") String code, @Field("client") String client);
}

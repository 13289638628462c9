package com.pellator.me2korea.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.cache.db.Me2LocalDataSource;
import com.pellator.me2korea.cache.db.Meta;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.cache.remote.IMe2API;
import com.pellator.me2korea.cache.remote.Me2ApiFactory;
import com.pellator.me2korea.cache.remote.Me2RemoteDataSource;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.cache.repositories.model.HomeTab;
import com.pellator.me2korea.cache.repositories.model.InteractionInfo;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.network.entities.OauthResponseToken;
import com.pellator.me2korea.network.entities.WelcomeMeta;
import com.pellator.me2korea.network.service.DefaultService;
import com.pellator.me2korea.network.service.OAuthInterceptor;
import com.pellator.me2korea.network.service.ServiceFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The newer screens' content: asked from the server (Me2RemoteDataSource), kept in the local cache
 * (Me2LocalDataSource), and read from the cache when the server can't be reached.
 */
public class DataRepository {

    private static DataRepository instance;

    private final Me2LocalDataSource local;

    private final Me2RemoteDataSource remote;

    DataRepository(Me2LocalDataSource local, Me2RemoteDataSource remote) {
        this.local = local;
        this.remote = remote;
    }

    public static synchronized DataRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DataRepository(new Me2LocalDataSource(context.getApplicationContext()),
                    new Me2RemoteDataSource());
        }
        return instance;
    }

    /**
     * The server's metas, stored (also as the WelcomeMeta that the update screen reads); the stored
     * ones when the server can't be reached.
     */
    public Observable<WelcomeMeta> getWelcomeMeta() {
        return getMetas().map(WelcomeMeta::new)
                .doOnNext(meta -> PostActionApi.put(SettingsKey.SETTINGS_META, new Gson().toJson(meta)));
    }

    /**
     * The server's metas, which replace the stored ones; the stored ones when the server can't be
     * reached.
     */
    public Observable<List<Meta>> getMetas() {
        return remote.getMeta()
                .doOnNext(metas -> {
                    local.clearMetas();
                    local.saveMetas(metas);
                })
                .onErrorResumeNext(local.getMetas());
    }

    /**
     * One page of a category's posts (pages start at 1). The first page replaces the stored posts of
     * the category, later pages are added to them. Without the server, page 1 is the stored posts,
     * if there are any; else the failure is handed on.
     */
    public Observable<List<Post>> getPosts(String category, int page) {
        Observable<List<Post>> posts = remote.getPosts(category, page)
                .doOnNext(list -> {
                    if (page == 1) {
                        local.clearPosts(category);
                    }
                    local.savePosts(list);
                });
        return page == 1 ? posts.onErrorResumeNext((Throwable error) -> local.getPosts(category)
                .flatMap(stored -> stored.isEmpty() ? Observable.<List<Post>>error(error) : Observable.just(stored))) : posts;
    }

    public Observable<PostDetail> getPostDetail(int postId) {
        return remote.getPostDetail(postId);
    }

    public Observable<List<JsonComment>> getComments(int postId, int page) {
        return remote.getComments(postId, page);
    }

    public Observable<List<JsonComment>> getHotComments(int postId) {
        return remote.getHotComment(postId);
    }

    /**
     * The server's latest recommended songs, which replace the stored ones; the stored ones when
     * the server can't be reached.
     */
    public Observable<List<RecommendSong>> getLatestRecommendSongs() {
        return remote.getLatestRecommendSongs()
                .doOnNext(songs -> {
                    local.clearLatestRecommendSongs();
                    local.saveLatestRecommendSongs(songs);
                })
                .onErrorResumeNext(local.getLatestRecommendSongs());
    }

    public Observable<List<ScheduleViewModel>> getSeries(String dataType, String platform) {
        return remote.getSeries(dataType, platform);
    }

    /**
     * The server's important schedules or programs (dataType), which replace the stored ones of
     * that type; the stored ones when the server can't be reached.
     */
    public Observable<List<DataImportantInfo>> getImportantScheduleAndProgram(String dataType) {
        return remote.getImportantScheduleAndProgram(dataType)
                .doOnNext(infos -> {
                    local.clearDataImportantInfo(dataType);
                    local.saveDataImportantInfo(infos);
                })
                .onErrorResumeNext(local.getDataImportantInfo(dataType));
    }

    /** The home screen's tabs. */
    public Observable<List<HomeTab>> getHomeTabs() {
        return Me2ApiFactory.retrofit().create(IMe2API.class).getHomeTabs();
    }

    /** The interaction categories (name, colour) that the interaction list shows. */
    public Observable<List<InteractionInfo>> getInteractionInfos() {
        return Me2ApiFactory.retrofit().create(IMe2API.class).getInteractionInfos();
    }

    /** The first-open guide's pictures, which come with the app: their drawable names, page by page. */
    public Observable<List<String>> getGuidePages() {
        return Observable.just(Arrays.asList("guide_page1", "guide_page2", "guide_page3"));
    }

    /**
     * Signs in the user whom the server has just let in (userId): an OAuth request token, its
     * authorization for the user, the access token, then the user's profile; token and profile are
     * stored.
     */
    public Observable<MeResponse> signIn(String userId) {
        DefaultService service = ServiceFactory.defaultService();
        String oauth = AppConstants.wpUrl() + "oauth1/";
        String consumer = "oauth_consumer_key=" + OAuthInterceptor.consumerKey();
        return service.getRequestToken(oauth + "request?" + consumer + "&oauth_callback=oob")
                .map(body -> new Gson().fromJson(body.string(), OauthResponseToken.class).oauth_token)
                .flatMap(request -> service.getAuthorizationToken(oauth + "authorize?oauth_token=" + request + "&user_id=" + userId)
                        .map(body -> new Gson().fromJson(body.string(), JsonObject.class).get("oauth_verifier").getAsString())
                        .flatMap(verifier -> service.getAccessToken(oauth + "access?" + consumer + "&oauth_token=" + request
                                + "&oauth_verifier=" + verifier)))
                .map(body -> new Gson().fromJson(body.string(), OauthResponseToken.class))
                .flatMap(access -> signedIn(access.oauth_token, access.oauth_token_secret));
    }

    /** Stores the user's OAuth access token, then asks for the user's profile and stores it. */
    public Observable<MeResponse> signedIn(String token, String tokenSecret) {
        return Observable.fromCallable(() -> {
            PostActionApi.put(SettingsKey.SETTINGS_ACCESS_TOKEN, token);
            PostActionApi.put(SettingsKey.SETTINGS_ACCESS_TOKEN_SECRET, tokenSecret);
            return token;
        }).flatMap(stored -> ServiceFactory.oauthService().getMe()).doOnNext(PostActionApi::setCurrentUser);
    }

    public Observable<List<ChartPostInfo>> getChartPostInfos() {
        return Me2ApiFactory.retrofit().create(IMe2API.class).getChartPostInfos();
    }

    /** The tag mappings by tag id. */
    public Observable<Map<String, TagMappingInfo>> getTagMappings() {
        return Me2ApiFactory.retrofit().create(IMe2API.class).getTagMappings()
                .map(infos -> {
                    Map<String, TagMappingInfo> mappings = new HashMap<>();
                    for (TagMappingInfo info : infos) {
                        mappings.put(info.tag_ID, info);
                    }
                    return mappings;
                });
    }

    public Observable<List<RecommendSong>> getRecommendSongs(int lastPostId) {
        return Me2ApiFactory.retrofit().create(IMe2API.class).getRecommendSongs(lastPostId);
    }

    /** The comments of a chart post, 50 at most. */
    public Observable<List<JsonComment>> getChartComments(int postId) {
        return remote.getChartComments(postId);
    }
}

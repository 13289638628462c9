package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.db.Meta;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.cache.remote.comment.JsonCommentResp;
import com.pellator.me2korea.cache.remote.post.detail.JsonPostDetail;
import com.pellator.me2korea.cache.repositories.model.HomeTab;
import com.pellator.me2korea.cache.repositories.model.InteractionInfo;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The WordPress routes behind Me2RemoteDataSource. Lists of posts, series and important infos come
 * as a raw body {X-WP-TotalPages, X-WP-Total, items}, which Me2RemoteDataSource parses by hand.
 */
public interface IMe2API {

    @GET("wp-json/wp/v2/metas")
    Observable<List<Meta>> getMeta();

    @GET("wp-json/wp/v2/posts/")
    Observable<ResponseBody> getPosts(@Query("order") String order,
                                      @Query("page") String page,
                                      @Query("per_page") String per_page,
                                      @Query("categories") String categories);

    /**
     * As many songs as the server gives by default.
     */
    @GET("wp-json/wp/v2/songs/latest")
    Observable<List<RecommendSong>> getLatestRecommendSongs();

    @GET("wp-json/wp/v2/songs/latest")
    Observable<List<RecommendSong>> getLatestRecommendSongs(@Query("size") int size);

    @GET("wp-json/wp/v2/series")
    Observable<ResponseBody> getSeries(@Query("page") String page,
                                       @Query("per_page") String perPage,
                                       @Query("platform") String platform,
                                       @Query("order") String order,
                                       @Query("data_type") String dataType);

    @GET("wp-json/wp/v2/series/important")
    Observable<ResponseBody> getImportantSeriesAndProgram(@Query("data_type") String dataType);

    @GET("wp-json/wp/v2/posts/{id}")
    Observable<JsonPostDetail> getPostDetail(@Path("id") int postId);

    @POST("wp-json/wp/v2/songs/{id}/play")
    Observable<ResponseBody> playSong(@Path("id") int id);

    @GET("wp-json/wp/v2/comments")
    Observable<JsonCommentResp> getComments(@Query("post") String postId,
                                            @Query("page") String page,
                                            @Query("per_page") String perPage,
                                            @Query("status") String status,
                                            @Query("type") String type,
                                            @Query("order") String order);

    /**
     * The most applauded comments of a post, as a plain list.
     */
    @GET("wp-json/wp/v2/comments/hot")
    Observable<List<JsonComment>> getHotComments(@Query("post") String postId,
                                                 @Query("page") String page,
                                                 @Query("per_page") String perPage,
                                                 @Query("status") String status,
                                                 @Query("type") String type,
                                                 @Query("order") String order);

    @GET("wp-json/wp/v2/home/tabs")
    Observable<List<HomeTab>> getHomeTabs();

    @GET("wp-json/wp/v2/interaction/infos")
    Observable<List<InteractionInfo>> getInteractionInfos();

    /** The data tab's charts: the post of each with its name, colour and logo. */
    @GET("wp-json/wp/v2/data/charts")
    Observable<List<ChartPostInfo>> getChartPostInfos();

    /** The names and colours of the tags that series carry. */
    @GET("wp-json/wp/v2/data/tag_mappings")
    Observable<List<TagMappingInfo>> getTagMappings();

    /** The recommended songs of the newest post older than lastPostId (below 0: of the newest post). */
    @GET("wp-json/wp/v2/data/songs")
    Observable<List<RecommendSong>> getRecommendSongs(@Query("last_post_id") int lastPostId);
}

/*
 * Fetches posts, series, important info, post detail, meta, recommended songs and comments from
 * the remote API and returns them as RxJava Observables. The post, series, important-info and
 * detail calls each create a new service from their own Me2ApiFactory Retrofit. They then chain
 * one or two mapper stages, each built with this source plus the paging or filter arguments. The
 * song, play and comment calls reuse the one api instance built when the object is created.
 * convertResponseBodyToPostResp turns a raw post-list body into a PostResp by walking the JSON
 * tree by hand, filling in defaults for missing keys.
 */
package com.pellator.me2korea.cache.remote;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.cache.db.Meta;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.cache.remote.post.list.JsonPost;
import com.pellator.me2korea.cache.remote.post.list.PostResp;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Remote implementation of RemoteDataSource. Each call builds a request through Me2ApiFactory and
 * maps the reply into cache model types. Posts, series and important info use listRetrofit(),
 * detail uses detailRetrofit() and meta uses metaRetrofit(). The shared api field serves songs,
 * comments and play calls.
 */
public class Me2RemoteDataSource implements RemoteDataSource {

    private static final String TAG = "Me2RemoteDataSource";

    /**
     * Built once per instance from Me2ApiFactory.retrofit() and shared by the song, play and
     * comment calls; the other methods create a new service on every call instead.
     */
    IMe2API api = Me2ApiFactory.retrofit().create(IMe2API.class);


    CompositeDisposable compositeDisposable;

    @Override
    public Observable<List<Meta>> getMeta() {
        // Meta comes from its own metaRetrofit() service with no mapping stage, so the list is
        // emitted exactly as the interface returns it.
        return Me2ApiFactory.metaRetrofit().create(IMe2API.class).getMeta();
    }


    @Override
    public Observable<List<Post>> getPosts(String categories) {
        // The one-argument form always asks for the first page.
        return getPosts(categories, 1);

    }


    @Override
    public Observable<List<Post>> getPosts(String categories, int page) {
        // Requests a page size of 20 with "desc" ordering; page and size go out as strings, so
        // page 3 is sent as "3". The map stages run in order: PostListMapper first, then
        // PostMapper, which also receives the page and categories used for the request.
        return Me2ApiFactory.listRetrofit().create(IMe2API.class).getPosts("desc", page + "", 20 + "", categories)
                .map(new PostListMapper(this))
                .map(new PostMapper(this, page, categories));
    }

    @Override
    public Observable<List<RecommendSong>> getLatestRecommendSongs() {

        return api.getLatestRecommendSongs();
    }


    @Override
    public Observable<List<RecommendSong>> getLatestRecommendSongs(int size) {

        return api.getLatestRecommendSongs(size);
    }

    @Override
    public Observable<List<ScheduleViewModel>> getSeries(String dataType, String platform) {

        // Fetches page 1 with a page size of 1000 in one request, so no paging is done here; the
        // platform goes both into the query and into the SeriesMapper stage.
        return Me2ApiFactory.listRetrofit().create(IMe2API.class).getSeries(1 + "", 1000 + "", platform, "desc", dataType)
                .map(new SeriesResponseMapper(this))
                .map(new SeriesMapper(this, platform));
    }


    @Override
    public Observable<List<DataImportantInfo>> getImportantScheduleAndProgram(String dataType) {

        // Only the data type is sent, and it is passed again to ImportantInfoMapper, which runs
        // after SeriesProgramMapper.
        return Me2ApiFactory.listRetrofit().create(IMe2API.class).getImportantSeriesAndProgram(dataType)
                .map(new SeriesProgramMapper(this))
                .map(new ImportantInfoMapper(this, dataType));
    }

    @Override
    public Observable<PostDetail> getPostDetail(int postId) {
        Log.d(TAG, "getPostDetail -------- jane.doe ----- " + postId);
        // Detail uses detailRetrofit() and a single mapping stage through PostDetailMapper.
        return Me2ApiFactory.detailRetrofit().create(IMe2API.class).getPostDetail(postId)
                .map(new PostDetailMapper(this));
    }


    @Override
    public Observable playSong(int id) {
        // Returns the untyped Observable straight from the API, with no mapping.
        return api.playSong(id);
    }

    @Override
    public Observable<List<JsonComment>> getComments(int id, int page) {
        // Regular comment pages hold 20 entries.
        return getCommentsObservable(id, page, 20);
    }

    @Override
    public Observable<List<JsonComment>> getHotComment(int id) {
        // Hot comments are fetched as page 1 with five entries and, unlike the other comment
        // calls, are not passed through CommentListMapper.
        return api.getHotComments(String.valueOf(id), "1", String.valueOf(5), "approve", "comment", "desc");
    }

    @Override
    public Observable<List<JsonComment>> getChartComments(int postId) {
        // Chart comments reuse the comment query but take only page 1 with 50 entries.
        return getCommentsObservable(postId, 1, 50);
    }

    private Observable<List<JsonComment>> getCommentsObservable(int postId, int page, int pageSize) {

        // Every numeric argument is sent as a string together with the fixed "approve", "comment",
        // "desc" arguments, and the page is also handed to CommentListMapper.
        return api.getComments(String.valueOf(postId),
                String.valueOf(page),
                String.valueOf(pageSize),
                "approve", "comment", "desc")
                .map(new CommentListMapper(this, page));
    }

    final PostResp convertResponseBodyToPostResp(ResponseBody responseBody) throws Exception {
        // 该方法用于将 ResponseBody 解析成 PostResp
        String string = responseBody.string();
        Gson gson = new Gson();

        Log.d(TAG, "convert: " + string);
        List<JsonPost> jsonPosts = new ArrayList<>();
        // The body text read above is parsed twice: here only to check the top-level shape, and
        // again below to get the object. Any top-level value that is not an object, such as an
        // array, goes to the else branch.
        if (new JsonParser().parse(string).isJsonObject()) {

            PostResp postResp = new PostResp();
            JsonObject asJsonObject = new JsonParser().parse(string).getAsJsonObject();

            // The totals are read from keys inside the JSON body. Each is read as text and then
            // parsed, so both 12 and "12" give 12 and a missing key gives 0. Non-numeric text
            // throws NumberFormatException out of the method.
            int totalPages = asJsonObject.get("X-WP-TotalPages") == null ? 0 : Integer.parseInt(asJsonObject.get("X-WP-TotalPages").getAsString());
            int total = asJsonObject.get("X-WP-Total") == null ? 0 : Integer.parseInt(asJsonObject.get("X-WP-Total").getAsString());
            postResp.X_WP_TotalPages = totalPages;
            postResp.X_WP_Total = total;

            // A missing "items" key skips the loop, so the result's items is an empty list rather
            // than null.
            JsonArray items = asJsonObject.getAsJsonObject().get("items") == null ? null : asJsonObject.getAsJsonObject().get("items").getAsJsonArray();

            if (items != null) {
                for (JsonElement item : items) {
                    JsonObject post = item.getAsJsonObject();
                    JsonPost jsonPost = new JsonPost();
                    // "id" has no default: unlike the other keys, a post without it stops the
                    // whole parse with an exception.
                    jsonPost.id = post.get("id").getAsInt();

                    // A missing "content" key becomes JsonNull, which matches neither branch, so
                    // content is left unassigned. An object is bound to JsonPost.Content by Gson,
                    // and a primitive value sets content to null.
                    JsonElement content = post.get("content") == null ? JsonNull.INSTANCE : post.get("content");
                    if (content.isJsonObject()) {
                        jsonPost.content = gson.fromJson(content, JsonPost.Content.class);
                    } else if (content.isJsonPrimitive()) {
                        jsonPost.content = null;

                    }
                    jsonPost.post_liststyle = post.get("post_liststyle") == null ? "" : post.get("post_liststyle").getAsString();

                    // Each entry adds exactly one string, so the list keeps the source length: a
                    // nested array gives its first element and anything else gives "". For
                    // example, [["a.jpg",300,200], false] yields ["a.jpg", ""].
                    JsonArray featuredImageArr = post.get("featured_image_url") == null ? new JsonArray() : post.get("featured_image_url").getAsJsonArray();
                    List<String> featuredImageList = new ArrayList<>();
                    for (JsonElement featuredImageElement : featuredImageArr) {

                        if (featuredImageElement.isJsonPrimitive()) {
                            featuredImageList.add("");
                        } else if (featuredImageElement.isJsonArray()) {
                            String URL = featuredImageElement.getAsJsonArray().get(0).getAsString();
                            featuredImageList.add(URL);
                        } else {
                            featuredImageList.add("");
                        }
                    }
                    jsonPost.featured_image_url = featuredImageList;

                    // Category ids are kept as strings, so [3, 7] becomes ["3", "7"].
                    JsonArray categories = post.get("categories") == null ? new JsonArray() : post.get("categories").getAsJsonArray();
                    List<String> categoriesList = new ArrayList<>();
                    for (int i = 0; i < categories.size(); i++) {
                        categoriesList.add(categories.get(i).getAsString());
                    }
                    jsonPost.categories = categoriesList;

                    jsonPost.date = post.get("date") == null ? "" : post.get("date").getAsString();
                    // The title is taken from its "raw" member, so "title" must be an object when
                    // present.
                    jsonPost.title = post.get("title") == null ? "" : post.get("title").getAsJsonObject().get("raw").getAsString();
                    // A missing "sticky" key means not sticky.
                    jsonPost.sticky = post.get("sticky") == null ? false : post.get("sticky").getAsBoolean();
                    jsonPost.read_count = post.get("read_count") == null ? "" : post.get("read_count").getAsString();
                    jsonPost.favorite_time = post.get("favorite_time") == null ? "" : post.get("favorite_time").getAsString();
                    jsonPost.favorite_count = post.get("favorite_count") == null ? "" : post.get("favorite_count").getAsString();
                    // These counters and the fields below stay as text and default to "" when the
                    // key is absent. Only schedule_event_info uses toString(), which keeps the raw
                    // JSON text of whatever value it holds, such as a whole object.
                    jsonPost.comment_count = post.get("comment_count") == null ? "" : post.get("comment_count").getAsString();

                    // 赞数量
                    jsonPost.zan_count = post.get("zan_count") == null ? "" : post.get("zan_count").getAsString();
                    // 最新最热播出时间
                    jsonPost.event_real_time = post.get("event_real_time") == null ? "" : post.get("event_real_time").getAsString();
                    // 系列最新更新时间
                    jsonPost.series_real_time = post.get("series_real_time") == null ? "" : post.get("series_real_time").getAsString();
                    // 综艺信息
                    jsonPost.schedule_event_info = post.get("schedule_event_info") == null ? "" : post.get("schedule_event_info").toString();
                    // 榜单
                    jsonPost.chart_json_data = post.get("chart_json_data") == null ? "" : post.get("chart_json_data").getAsString();

                    // 视频封面
                    jsonPost.video_cover_image = post.get("video_cover_image") == null ? "" : post.get("video_cover_image").getAsString();
                    // 视频链接
                    jsonPost.video_url = post.get("video_url") == null ? "" : post.get("video_url").getAsString();
                    // tags
                    JsonArray tags = post.get("tags") == null ? new JsonArray() : post.get("tags").getAsJsonArray();
                    // Unlike categories, tags are read as integers.
                    List<Integer> tags_list = new LinkedList<>();
                    for (JsonElement tag : tags) {
                        tags_list.add(tag.getAsInt());
                    }
                    jsonPost.tags = tags_list;
                    jsonPosts.add(jsonPost);
                }
            }


            postResp.items = jsonPosts;
            return postResp;
        } else {
            // A body that is not a JSON object yields only an empty items list; the totals are not
            // set here.
            PostResp postResp = new PostResp();
            postResp.items = jsonPosts;
            return postResp;
        }


    }
}

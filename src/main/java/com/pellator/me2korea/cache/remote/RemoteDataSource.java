/*
 * The server-side operations that DataRepository combines with the local cache. Each call returns
 * an Observable, so nothing is fetched until it is subscribed.
 */
package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.cache.db.Meta;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * The newer app's content as the server gives it.
 */
public interface RemoteDataSource {

    Observable<List<Meta>> getMeta();

    Observable<List<Post>> getPosts(String categories);

    /**
     * Pages count from 1. DataRepository treats page 1 as the page that replaces a category's
     * stored posts, and it falls back to the cache only for that page.
     */
    Observable<List<Post>> getPosts(String categories, int page);

    Observable<List<RecommendSong>> getLatestRecommendSongs();

    Observable<List<RecommendSong>> getLatestRecommendSongs(int size);

    Observable<List<ScheduleViewModel>> getSeries(String dataType, String platform);

    Observable<List<DataImportantInfo>> getImportantScheduleAndProgram(String dataType);

    Observable<PostDetail> getPostDetail(int postId);

    /**
     * Declared with a raw Observable, so callers receive the reply untyped.
     */
    Observable playSong(int id);

    Observable<List<JsonComment>> getComments(int id, int page);

    /**
     * Takes only the post id. Paging and order are left to the implementation, unlike getComments.
     */
    Observable<List<JsonComment>> getHotComment(int id);

    Observable<List<JsonComment>> getChartComments(int postId);
}

/*
 * Cached post shown by the post list adapters and extended by DataImportantInfo. The counts are
 * held as strings so they go straight to TextView.setText. category is the single id that getPosts
 * and clearPosts select by, while categories is a string that BasePostAdapter searches by
 * substring to choose its icons.
 */
package com.pellator.me2korea.cache.db;

import android.support.annotation.NonNull;

public class Post {
    @NonNull
    public int id;  //id

    public String video_cover_image;
    public String video_url;

    public String post_liststyle;
    /**
     * May list several URLs separated by ";". BasePostAdapter shows only the first.
     */
    public String featured_image_url;
    public String date;
    public String title;
    /**
     * When true, the adapters show the sticky label.
     */
    public boolean sticky;

    //计数
    public String read_count;
    public String favorite_count;
    public String comment_count;
    public String zan_count;
    public String favorite_time;

    /**
     * The category passed to getPosts and clearPosts is matched against this field.
     */
    @NonNull
    public String category;//主题ID
    public String categories;//主题，注意与category字段不同
    public String tags;
    public String keyword;
    public String series_real_time;
    public String event_real_time;
    public String content_raw;
    public boolean has_more;


    @Override
    public String toString() {
        return "Post{" +
                "id=" + id +
                ", video_cover_image='" + video_cover_image + '\'' +
                ", video_url='" + video_url + '\'' +
                ", post_liststyle='" + post_liststyle + '\'' +
                ", featured_image_url='" + featured_image_url + '\'' +
                ", date='" + date + '\'' +
                ", title='" + title + '\'' +
                ", sticky=" + sticky +
                ", read_count='" + read_count + '\'' +
                ", favorite_count='" + favorite_count + '\'' +
                ", comment_count='" + comment_count + '\'' +
                ", favorite_time='" + favorite_time + '\'' +
                ", zan_count='" + zan_count + '\'' +
                ", category='" + category + '\'' +
                ", categories='" + categories + '\'' +
                ", content_raw='" + content_raw + '\'' +
                ", has_more=" + String.valueOf(has_more) +
                '}';
    }
}

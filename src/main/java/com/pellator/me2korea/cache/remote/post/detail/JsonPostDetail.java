/*
 * Data holder for a single post's detail reply, read by PostDetailAdapter, which copies a subset
 * of it into the cache PostDetail.
 */
package com.pellator.me2korea.cache.remote.post.detail;

import java.util.List;

public class JsonPostDetail {
    public int id;
    public Title title;
    public String ping_status;
    public String status;
    public String type;
    public String format;
    public int featured_media;
    public String date;
    public List<Integer> categories;
    public Content content;
    public boolean sticky;
    public List<Object> meta;
    public List<Object> tags;
    public int author;
    /**
     * Typed with Object entries because an entry may be an array or a plain value;
     * PostDetailAdapter expects the first entry to be a list whose first item is the image.
     */
    public List<Object> featured_image_url;
    public String comment_status;
    public String post_liststyle;
    public String read_count;
    public String favorite_count;
    public String comment_count;
    public String zan_count;
    public String video_cover_image;
    public String video_url;
    // 榜单数据
    public String chart_json_data;

    /**
     * Prints only the two video fields.
     */
    @Override
    public String toString() {
        return "JsonPostDetail{" +
                "video_url='" + video_url + '\'' +
                ", video_cover_image='" + video_cover_image + '\'' +
                '}';
    }

    public class Title {
        public String rendered;
        public String raw;
    }

    public class Content{
        public String rendered;
        public boolean _protected;
        public String raw;
    }


}

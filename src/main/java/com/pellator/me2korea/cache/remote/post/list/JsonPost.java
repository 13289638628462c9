/*
 * Holds one post record from the remote post list as plain public fields, with no logic beyond
 * toString. PostAdapter reads these fields and copies or flattens them into a database Post.
 * Counts and times are kept as strings, categories as string ids and tags as integer ids. The
 * nested Content type carries the post body in raw, rendered and _protected forms.
 */
package com.pellator.me2korea.cache.remote.post.list;

import java.util.List;

public class JsonPost {

    public int id;
    /**
     * May be null; PostAdapter then stores an empty string as the raw content.
     */
    public JsonPost.Content content;
    public String post_liststyle;
    /**
     * PostAdapter joins the non-empty entries of this list into one ';'-separated string.
     */
    public List<String> featured_image_url;
    public String date;
    /**
     * A plain String, not the nested Title type.
     */
    public String title;
    public boolean sticky;
    /**
     * The counters are strings and are copied to Post unchanged, with no parsing.
     */
    public String read_count;
    public String favorite_time;
    public String favorite_count;
    public String comment_count;
    public String zan_count;
    public String event_real_time;
    public String series_real_time;
    public String schedule_event_info;
    public String chart_json_data;
    public String video_url;
    public String video_cover_image;
    /**
     * String ids; PostAdapter tests this list for specific ids to decide whether to keep all ids
     * or only the first.
     */
    public List<String> categories;
    /**
     * Integer ids, joined with ';' by PostAdapter, so [3, 9] becomes "3;9".
     */
    public List<Integer> tags;


    /**
     * A non-static inner class, so each instance belongs to an enclosing JsonPost.
     */
    public class Content {

        public String raw;
        public String rendered;
        public String _protected;

        @Override
        public String toString() {
            return "Content{" +
                    "raw='" + raw + '\'' +
                    ", rendered='" + rendered + '\'' +
                    ", _protected='" + _protected + '\'' +
                    '}';
        }
    }

    public class Title {

        public String rendered;
        public String raw;

        public Title(String rendered, String raw) {
            this.rendered = rendered;
            this.raw = raw;
        }
    }

    /**
     * Nested content prints through Content.toString, and the lists print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "JsonPost{" +
                "id=" + id +
                ", content=" + content +
                ", post_liststyle='" + post_liststyle + '\'' +
                ", featured_image_url=" + featured_image_url +
                ", date='" + date + '\'' +
                ", title='" + title + '\'' +
                ", sticky=" + sticky +
                ", read_count='" + read_count + '\'' +
                ", favorite_time='" + favorite_time + '\'' +
                ", favorite_count='" + favorite_count + '\'' +
                ", comment_count='" + comment_count + '\'' +
                ", zan_count='" + zan_count + '\'' +
                ", event_real_time='" + event_real_time + '\'' +
                ", series_real_time='" + series_real_time + '\'' +
                ", schedule_event_info='" + schedule_event_info + '\'' +
                ", chart_json_data='" + chart_json_data + '\'' +
                ", video_url='" + video_url + '\'' +
                ", video_cover_image='" + video_cover_image + '\'' +
                ", categories=" + categories +
                ", tags=" + tags +
                '}';
    }
}

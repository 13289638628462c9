/*
 * Plain data holder for one comment as returned by the comment endpoints, with its text in the
 * nested Content and an optional nested parent comment.
 */
package com.pellator.me2korea.cache.remote.comment;

public class JsonComment {
    public String target_id;
    public String rank;
    public int post;
    public int author;
    public int floor;
    public String avatar;
    public String zan_count;
    public String date;
    public Content content;
    public int parent;
    public String author_name;
    public String author_email;
    public String post_title;
    public String post_category;
    public int id;
    /**
     * Nested comment of the same type, so one comment can embed another in full, and toString
     * prints that one recursively.
     */
    public JsonComment parent_comment;
    public boolean has_more;


    public class Content {
        public String rendered;
        public String raw;

    }

    /**
     * Content has no toString of its own, so it prints as an object identity; the trailing newline
     * puts each comment of a printed list on its own line.
     */
    @Override
    public String toString() {
        return "JsonComment{" +
                "has_more=" + has_more +
                ", date='" + date + '\'' +
                ", author_name='" + author_name + '\'' +
                ", content=" + content +
                ", author=" + author +
                ", post=" + post +
                ", floor=" + floor +
                ", avatar='" + avatar + '\'' +
                ", zan_count='" + zan_count + '\'' +
                ", rank='" + rank + '\'' +
                ", target_id='" + target_id + '\'' +
                ", parent=" + parent +
                ", author_email='" + author_email + '\'' +
                ", post_title='" + post_title + '\'' +
                ", post_category='" + post_category + '\'' +
                ", id=" + id +
                ", parent_comment=" + parent_comment +
                "}\n";
    }
}

/*
 * A Post subtype that adds no fields and is saved, read and cleared through its own DAO, by
 * category. toString prints most Post fields but leaves out favorite_time, categories, tags,
 * keyword and content_raw. The trailing newline puts each entry on its own line when a list is
 * printed.
 */
package com.pellator.me2korea.cache.db;

public class DataImportantInfo extends Post {

    @Override
    public String toString() {
        return "DataImportantInfo{" +
                "series_real_time='" + series_real_time + '\'' +
                ", event_real_time='" + event_real_time + '\'' +
                ", id=" + id +
                ", category='" + category + '\'' +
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
                ", zan_count='" + zan_count + '\'' +
                ", has_more=" + has_more +
                "}\n";
    }
}

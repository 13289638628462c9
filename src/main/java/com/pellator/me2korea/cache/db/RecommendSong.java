/*
 * Record for one recommended song, saved, read and cleared as a list through Me2LocalDataSource.
 */
package com.pellator.me2korea.cache.db;

public class RecommendSong {

    /**
     * A separate field from ID. Both are plain ints that nothing here sets.
     */
    public int dbId;

    public String artist;
    public String thumb;
    public String title;
    public int ID;
    public String album;
    public String name;
    public String play_link;
    public String play_count;
    public int post_id;
    public boolean has_next;

    @Override
    public String toString() {
        // ID and post_id are ints but are printed inside quotes like the string fields.
        return "RecommendSong{" +
                "dbId=" + dbId +
                ", artist='" + artist + '\'' +
                ", thumb='" + thumb + '\'' +
                ", title='" + title + '\'' +
                ", ID='" + ID + '\'' +
                ", album='" + album + '\'' +
                ", name='" + name + '\'' +
                ", play_link='" + play_link + '\'' +
                ", play_count='" + play_count + '\'' +
                ", post_id='" + post_id + '\'' +
                ", has_next=" + has_next +
                '}';
    }
}

/*
 * Plain record for one chart entry, saved in lists by Me2LocalDataSource.saveChart. getChart and
 * clearChart select entries by an int postId. toString prints every field for logging.
 */
package com.pellator.me2korea.cache.db;

public class ChartSong {
    public int rank;
    public int postId;
    public String avatar;
    public String title;
    public String artist;
    public String album;
    public int type;
    public String extern_link;
    public int sid;
    public String update_time;

    @Override
    public String toString() {
        return "ChartSong{" +
                "rank=" + rank +
                ", postId=" + postId +
                ", avatar='" + avatar + '\'' +
                ", title='" + title + '\'' +
                ", artist='" + artist + '\'' +
                ", album='" + album + '\'' +
                ", type=" + type +
                ", extern_link='" + extern_link + '\'' +
                ", sid=" + sid +
                ", update_time='" + update_time + '\'' +
                '}';
    }
}

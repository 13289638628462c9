/*
 * Wraps one page of posts together with paging totals. Gson maps the JSON keys "X-WP-TotalPages"
 * and "X-WP-Total" to the two int fields through @SerializedName. The items-only constructor
 * leaves both totals at 0.
 */
package com.pellator.me2korea.cache.remote.post.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostResp {

    @SerializedName("X-WP-TotalPages")
    public int X_WP_TotalPages;
    public List<JsonPost> items;
    @SerializedName("X-WP-Total")
    public int X_WP_Total;

    public PostResp() {
    }

    /**
     * Sets every field directly, with no check that the item count agrees with the totals.
     */
    public PostResp(int x_WP_TotalPages, List<JsonPost> items, int x_WP_Total) {
        X_WP_TotalPages = x_WP_TotalPages;
        this.items = items;
        X_WP_Total = x_WP_Total;
    }

    /**
     * The totals stay at their default 0 when built this way.
     */
    public PostResp(List<JsonPost> items){
        this.items = items;
    }

    @Override
    public String toString() {
        return "PostResp{" +
                "X_WP_TotalPages=" + X_WP_TotalPages +
                ", items=" + items +
                ", X_WP_Total=" + X_WP_Total +
                '}';
    }
}

/*
 * Paged comment reply: SerializedName maps the hyphenated total keys onto these fields, and items
 * holds the comments.
 */
package com.pellator.me2korea.cache.remote.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonCommentResp {
    @SerializedName("X-WP-Total")
    public int X_WP_Total;
    @SerializedName("X-WP-TotalPages")
    public int X_WP_TotalPages;
    public List<JsonComment> items;



}

/*
 * Request to apply an `action` string to the post with id `postid`.
 */
package com.pellator.me2korea.network.entities;

public class FavoriteRequest {
    public int postid;
    public String action;

    public FavoriteRequest(int postid, String action) {
        this.postid = postid;
        this.action = action;
    }
}

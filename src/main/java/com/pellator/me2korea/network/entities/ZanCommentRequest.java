/*
 * Request body for OauthService.zanComment, holding the target comment id.
 */
package com.pellator.me2korea.network.entities;

public class ZanCommentRequest {

    public int id;

    public ZanCommentRequest(int id) {
        this.id = id;
    }
}

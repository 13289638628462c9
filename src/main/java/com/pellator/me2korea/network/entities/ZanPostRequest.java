/*
 * Request body for OauthService.zanPost, holding the target post id.
 */
package com.pellator.me2korea.network.entities;

public class ZanPostRequest {

    public int id;

    public ZanPostRequest(int id) {
        this.id = id;
    }
}

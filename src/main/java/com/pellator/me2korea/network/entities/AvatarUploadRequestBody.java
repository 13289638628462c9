/*
 * Request body carrying a single `data` string for an avatar upload.
 */
package com.pellator.me2korea.network.entities;

public class AvatarUploadRequestBody {

    private String data;

    public AvatarUploadRequestBody(String data) {
        this.data = data;
    }
}

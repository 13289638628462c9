package com.pellator.me2korea.network.entities;

/**
 * Response holding the URL of the uploaded avatar.
 */
public class AvatarUploadResp {

    public String avatar_url;
}

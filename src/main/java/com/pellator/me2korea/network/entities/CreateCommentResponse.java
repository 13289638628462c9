package com.pellator.me2korea.network.entities;

/**
 * Response carrying only a `count` after a comment is created.
 */
public class CreateCommentResponse {

    public int count;

}

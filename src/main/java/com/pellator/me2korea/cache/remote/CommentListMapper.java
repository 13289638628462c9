/*
 * Maps one page of the comments reply to its comments, marking each with whether the server
 * reports pages after the requested one. The page is fixed at construction, so each request needs
 * its own mapper.
 */
package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.cache.remote.comment.JsonCommentResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Takes the comments of one page, each saying whether later pages exist (has_more).
 */
class CommentListMapper implements Function<JsonCommentResp, List<JsonComment>> {

    private final Me2RemoteDataSource source;
    private final int page;

    CommentListMapper(Me2RemoteDataSource source, int page) {
        this.source = source;
        this.page = page;
    }

    @Override
    public List<JsonComment> apply(JsonCommentResp resp) {
        // A reply without items maps to an empty list instead of null.
        List<JsonComment> comments = resp.items == null ? new ArrayList<JsonComment>() : resp.items;
        for (JsonComment comment : comments) {
            // Compared against the server's page total: page 2 of 3 marks true, and page 3 of 3
            // marks false.
            comment.has_more = page < resp.X_WP_TotalPages;
        }
        return comments;
    }
}

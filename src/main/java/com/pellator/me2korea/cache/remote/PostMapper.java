/*
 * Maps one page of a category's posts, already parsed to a PostResp, into new Post rows. The page
 * and category are fixed at construction. The page is compared with the server's page total once,
 * and every row of the page carries the result.
 */
package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.remote.post.list.JsonPost;
import com.pellator.me2korea.cache.remote.post.list.PostAdapter;
import com.pellator.me2korea.cache.remote.post.list.PostResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns one page of a category's posts into Post rows of that category. Each row says whether
 * later pages exist (has_more).
 */
class PostMapper implements Function<PostResp, List<Post>> {

    private final Me2RemoteDataSource source;
    private final int page;
    private final String categories;

    PostMapper(Me2RemoteDataSource source, int page, String categories) {
        this.source = source;
        this.page = page;
        this.categories = categories;
    }

    @Override
    public List<Post> apply(PostResp postResp) {
        // Computed once for the whole page: page 1 of 4 gives true, and page 4 of 4 gives false.
        boolean hasMore = page < postResp.X_WP_TotalPages;
        List<Post> posts = new ArrayList<>();
        for (JsonPost jsonPost : postResp.items) {
            // The category string goes to PostAdapter together with the flag. Each post gets a
            // fresh Post, so no rows are shared between pages.
            posts.add(new PostAdapter(jsonPost, categories, hasMore).getPost(new Post()));
        }
        return posts;
    }
}

/*
 * Converts a fetched post detail into the stored PostDetail by handing the whole mapping to
 * PostDetailAdapter. Apart from the data source it is built with, it keeps no state, so one
 * instance can serve any number of replies.
 */
package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.remote.post.detail.JsonPostDetail;
import com.pellator.me2korea.cache.remote.post.detail.PostDetailAdapter;

import io.reactivex.functions.Function;

class PostDetailMapper implements Function<JsonPostDetail, PostDetail> {

    private final Me2RemoteDataSource source;

    PostDetailMapper(Me2RemoteDataSource source) {
        this.source = source;
    }

    @Override
    public PostDetail apply(JsonPostDetail jsonPostDetail) {
        return new PostDetailAdapter(jsonPostDetail).getPost();
    }
}

/*
 * Parses a raw list reply by handing the body to the data source's convertResponseBodyToPostResp,
 * so the parsing lives in one place. The series mappers extend this class and reuse it unchanged.
 */
package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.remote.post.list.PostResp;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Reads a WordPress list reply ({X-WP-TotalPages, X-WP-Total, items}) into a PostResp.
 */
class PostListMapper implements Function<ResponseBody, PostResp> {

    private final Me2RemoteDataSource source;

    PostListMapper(Me2RemoteDataSource source) {
        this.source = source;
    }

    @Override
    public PostResp apply(ResponseBody responseBody) throws Exception {
        // Any exception from reading or parsing the body propagates, and RxJava turns it into an
        // error signal on the stream.
        return source.convertResponseBodyToPostResp(responseBody);
    }
}

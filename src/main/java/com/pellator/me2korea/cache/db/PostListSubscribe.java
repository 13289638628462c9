/*
 * Wraps a list of posts read beforehand as an Observable source, so the list is fixed when the
 * object is built rather than read again on subscribe. Each subscriber gets that same list once,
 * then completion.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the posts that Me2LocalDataSource.getPosts read when it was called.
 */
class PostListSubscribe implements ObservableOnSubscribe<List<Post>> {

    private final Me2LocalDataSource source;

    private final List<Post> posts;

    PostListSubscribe(Me2LocalDataSource source, List<Post> posts) {
        this.source = source;
        this.posts = posts;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Post>> emitter) {
        emitter.onNext(posts);
        emitter.onComplete();
    }
}

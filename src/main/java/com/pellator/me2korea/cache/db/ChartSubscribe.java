/*
 * Runs the chart query each time it is subscribed, on the subscribing thread. It emits the rows
 * for postId, an empty list when there are none, as its only item and then completes.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the chart stored for one post, by rank.
 */
class ChartSubscribe implements ObservableOnSubscribe<List<ChartSong>> {

    private final Me2LocalDataSource source;

    private final int postId;

    ChartSubscribe(Me2LocalDataSource source, int postId) {
        this.source = source;
        this.postId = postId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ChartSong>> emitter) {
        emitter.onNext(source.chartSongDao.getByPostId(postId));
        emitter.onComplete();
    }
}

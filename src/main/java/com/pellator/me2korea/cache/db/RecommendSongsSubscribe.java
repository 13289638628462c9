/*
 * Emits the songs that the data source's recommendSongDao holds at subscribe time, then completes.
 * The DAO read runs on whatever thread subscribes.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the stored latest recommended songs.
 */
class RecommendSongsSubscribe implements ObservableOnSubscribe<List<RecommendSong>> {

    private final Me2LocalDataSource source;

    RecommendSongsSubscribe(Me2LocalDataSource source) {
        this.source = source;
    }

    @Override
    public void subscribe(ObservableEmitter<List<RecommendSong>> emitter) {
        emitter.onNext(source.recommendSongDao.getAll());
        emitter.onComplete();
    }
}

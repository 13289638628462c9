/*
 * Loads every meta from metaDao each time it is subscribed, on the subscribing thread. It emits
 * that list, empty when none are stored, as its single item and then completes.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits every stored meta.
 */
class MetasSubscribe implements ObservableOnSubscribe<List<Meta>> {

    private final Me2LocalDataSource source;

    MetasSubscribe(Me2LocalDataSource source) {
        this.source = source;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Meta>> emitter) {
        emitter.onNext(source.metaDao.getAll());
        emitter.onComplete();
    }
}

package com.pellator.me2korea.cache.db;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the meta stored under one key, or completes without an item when there is none.
 */
class MetaByKeySubscribe implements ObservableOnSubscribe<Meta> {

    private final Me2LocalDataSource source;

    private final String key;

    MetaByKeySubscribe(Me2LocalDataSource source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter<Meta> emitter) {
        Meta meta = source.metaDao.getMetaByKey(key);
        if (meta != null) {
            emitter.onNext(meta);
        }
        emitter.onComplete();
    }
}

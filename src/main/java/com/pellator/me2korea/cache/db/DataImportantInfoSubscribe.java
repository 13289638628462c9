/*
 * Queries the important infos of its category each time it is subscribed, on the subscribing
 * thread. It emits the list, which may be empty, as its single item and then completes.
 */
package com.pellator.me2korea.cache.db;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the important infos stored under one category.
 */
class DataImportantInfoSubscribe implements ObservableOnSubscribe<List<DataImportantInfo>> {

    private final Me2LocalDataSource source;

    private final String category;

    DataImportantInfoSubscribe(Me2LocalDataSource source, String category) {
        this.source = source;
        this.category = category;
    }

    @Override
    public void subscribe(ObservableEmitter<List<DataImportantInfo>> emitter) {
        emitter.onNext(source.dataImportantInfoDao.getByCategory(category));
        emitter.onComplete();
    }
}

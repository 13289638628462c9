/*
 * Hands out one shared VideoTVStore, created on first call. The lock keeps concurrent first calls
 * from making two instances.
 */
package com.pellator.me2korea.repository;

public class VideoTVStoreHolder {

    private static Object lock = new Object();
    private static VideoTVDao instance = null;

    public static VideoTVDao getVideoTVStore() {
        synchronized (lock) {
            if (instance == null) {
                instance = new VideoTVStore();
            }
        }
        return instance;
    }
}

/*
 * Returns a single WeiboStore, made on first request. The lock ensures concurrent first calls
 * share one instance.
 */
package com.pellator.me2korea.repository;

public class WeiboStoreHolder {
    private static Object lock = new Object();
    private static WeiboDao instance = null;

    public static WeiboDao getWeiboStore() {
        synchronized (lock) {
            if (instance == null) {
                instance = new WeiboStore();
            }
        }
        return instance;
    }
}

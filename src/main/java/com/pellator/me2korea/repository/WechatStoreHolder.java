/*
 * Returns a single WechatStore, made on first request. The lock ensures concurrent first calls
 * share one instance.
 */
package com.pellator.me2korea.repository;

public class WechatStoreHolder {
    private static Object lock = new Object();
    private static WechatDao instance = null;

    public static WechatDao getWechatStore(){
        synchronized (lock) {
            if (instance == null) {
                instance = new WechatStore();
            }
        }
        return instance;
    }
}

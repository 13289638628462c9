package com.pellator.me2korea.repository;

/**
 * One shared TaobaoDao, reached under both names its callers use.
 */
public class TaobaoDaoFactory {
    private static final TaobaoDao instance = new TaobaoDao();

    public static TaobaoDao getTaobaoDao() {
        return instance;
    }

    public static TaobaoDao getInstance() {
        return instance;
    }
}

package com.pellator.me2korea.repository;

/**
 * One shared VideoStore, reached under both names its callers use.
 */
public class VideoDaoFactory {
    private static final VideoDao instance = new VideoStore();

    public static VideoDao getVideoDao() {
        return instance;
    }

    public static VideoDao create() {
        return instance;
    }
}

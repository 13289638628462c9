package com.pellator.me2korea.repository;

/**
 * One shared ChartDao, reached under both names its callers use.
 */
public class ChartDaoFactory {
    private static final ChartDao instance = new ChartDao();

    public static ChartDao getChartDao() {
        return instance;
    }

    public static ChartDao getInstance() {
        return instance;
    }
}

package com.pellator.me2korea.cache.remote;

/**
 * Reads the series list reply, which has the shape of a post list.
 */
class SeriesResponseMapper extends PostListMapper {

    SeriesResponseMapper(Me2RemoteDataSource source) {
        super(source);
    }
}

package com.pellator.me2korea.cache.remote;

/**
 * Reads the important schedules and programs reply, which has the shape of a post list.
 */
class SeriesProgramMapper extends PostListMapper {

    SeriesProgramMapper(Me2RemoteDataSource source) {
        super(source);
    }
}

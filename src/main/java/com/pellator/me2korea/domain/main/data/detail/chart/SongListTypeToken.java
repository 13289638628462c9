package com.pellator.me2korea.domain.main.data.detail.chart;

import com.google.gson.reflect.TypeToken;
import com.pellator.me2korea.cache.db.ChartSong;

import java.util.List;

/**
 * The type of a chart's song list, for Gson.
 */
class SongListTypeToken extends TypeToken<List<ChartSong>> {
    final ChartFragment fragment;

    SongListTypeToken(ChartFragment fragment) {
        this.fragment = fragment;
    }
}

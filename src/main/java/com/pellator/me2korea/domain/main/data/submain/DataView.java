package com.pellator.me2korea.domain.main.data.submain;

import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;

import java.util.List;
import java.util.Map;

/**
 * The data screen's four sections, as DataPresenter fills them.
 */
public interface DataView {

    void showRecommendSongs(List<RecommendSong> songs);

    /** A section failed to load: the retry button shows while no section holds data. */
    void reloadData();

    void showImportantSchedules(List<DataImportantInfo> infos, String type, Map<String, TagMappingInfo> tagMappingInfos);

    void showChartPostInfos(List<ChartPostInfo> infos);

    void stopRefreshing();
}

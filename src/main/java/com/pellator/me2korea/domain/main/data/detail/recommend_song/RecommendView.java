package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.db.RecommendSong;

import java.util.List;

/**
 * The recommended songs list, as RecommendPresenter fills it page by page.
 */
public interface RecommendView extends BaseView {

    void showSongs(List<RecommendSong> songs);

    /** The next page; null when it could not be loaded. */
    void appendSongs(List<RecommendSong> songs);

    void showError();
}

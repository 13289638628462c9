package com.pellator.me2korea.domain.main.data.submain;

import com.pellator.me2korea.domain.main.data.detail.recommend_song.RecommendAdapterListener;

/**
 * Plays a song of the data screen the way the full list does.
 */
class DataRecommendSongListener extends RecommendAdapterListener {

    DataRecommendSongListener(DataFragment fragment) {
        super(fragment);
    }
}

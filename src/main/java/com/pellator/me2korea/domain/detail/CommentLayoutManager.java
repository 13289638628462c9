package com.pellator.me2korea.domain.detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays out the hot comments as a column that scrolls with the page, not by itself.
 */
class CommentLayoutManager extends LinearLayoutManager {

    CommentLayoutManager(AbstractPostDetailFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

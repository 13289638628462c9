package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps a header over the top of a list on the group of the topmost row: rows tell their group by
 * their content description, and the first row of a later group (tag 2) pushes the header up as it
 * reaches it.
 */
public class RecommendScrollListener extends RecyclerView.OnScrollListener {
    final TextView header;

    RecommendScrollListener(RecommendSongFragment fragment) {
        this(fragment.updateTime);
    }

    protected RecommendScrollListener(TextView header) {
        this.header = header;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View topRow = recyclerView.findChildViewUnder(header.getMeasuredWidth() / 2, 5);
        if (topRow != null && topRow.getContentDescription() != null) {
            header.setText(topRow.getContentDescription());
        }
        View nextRow = recyclerView.findChildViewUnder(header.getMeasuredWidth() / 2, header.getMeasuredHeight() + 1);
        if (nextRow != null && Integer.valueOf(2).equals(nextRow.getTag()) && nextRow.getTop() > 0) {
            header.setTranslationY(nextRow.getTop() - header.getMeasuredHeight());
        } else {
            header.setTranslationY(0);
        }
    }
}

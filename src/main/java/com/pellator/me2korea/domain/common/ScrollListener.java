package com.pellator.me2korea.domain.common;

import android.support.v7.widget.RecyclerView;

/**
 * Scrolling to the end of the list asks the footer for the next page.
 */
class ScrollListener extends RecyclerView.OnScrollListener {

    private final LoadMoreFooter footer;

    ScrollListener(LoadMoreFooter footer) {
        this.footer = footer;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            footer.triggerLoadMore();
        }
    }
}

/*
 * A footer tap calls the presenter's loadData, which always requests page 1 and passes the result
 * to showPosts or showEmpty.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite;

import com.pellator.me2korea.domain.common.LoadMoreFooter;

/**
 * The footer's tap loads the favourites again.
 */
class FavoriteLoadMoreListener implements LoadMoreFooter.OnLoadMoreListener {
    final MyFavoriteFragment fragment;

    FavoriteLoadMoreListener(MyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadData();
    }
}

/*
 * The footer asks the presenter for the next page of the fragment's category; loadPosts with false
 * adds the page after the last one shown.
 */
package com.pellator.me2korea.domain.main.home;

import com.pellator.me2korea.domain.common.LoadMoreFooter;

/**
 * The load-more footer: asks for the list's next page.
 */
public class LoadMoreListener implements LoadMoreFooter.OnLoadMoreListener {

    private final AbstractPostListFragment fragment;

    public LoadMoreListener(AbstractPostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadPosts(false, fragment.category);
    }
}

/*
 * Wires SearchActivity's annotated view fields to views looked up by id in a given root view, and
 * clears them again. The constructor fills all six fields. unbind nulls them and may run only once
 * per binding.
 */
package com.pellator.me2korea.domain.main.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder
{
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;
        target.mHistoryLL = Utils . findRequiredViewAsType (source, R.id.history_ll, "field 'mHistoryLL'", LinearLayout.class);
        target.mSearchView = Utils . findRequiredViewAsType (source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
        target.tv_clear = Utils . findRequiredViewAsType (source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        target.mHistoryRecyclerView = Utils . findRequiredViewAsType (source, R.id.history_recyclerview, "field 'mHistoryRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayoutSearch = Utils. findRequiredViewAsType (source, R.id.swipe_refresh_layout_search, "field 'mSwipeRefreshLayoutSearch'", SwipeRefreshLayout.class);
        target.mSearchResponseRecyclerView = Utils . findRequiredViewAsType (source, R.id.swipe_recycler_search, "field 'mSearchResponseRecyclerView'", HeaderAndFooterRecyclerView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is cleared before the fields are
     * nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mHistoryLL = null;
        target.mSearchView = null;
        target.tv_clear = null;
        target.mHistoryRecyclerView = null;
        target.mSwipeRefreshLayoutSearch = null;
        target.mSearchResponseRecyclerView = null;
    }
}

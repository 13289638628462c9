/*
 * Lists search results using the favourites row layout and FavPostViewHolder, with the checkbox
 * and sticky label hidden. Titles go through DateUtils.formatTitle, and the post's keyword is
 * highlighted when present. The post list itself comes from BasePostAdapter, which SearchActivity
 * replaces or extends. postInfos serves only the id lookup in isPostInList.
 */
package com.pellator.me2korea.domain.main.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;
import com.pellator.me2korea.domain.sidebar.my_favorite.adapter.FavPostViewHolder;
import com.pellator.me2korea.util.DateUtils;
import com.pellator.me2korea.util.HighlightUtil;

import java.util.List;

public class SearchPostListAdapter extends BasePostAdapter {

    /**
     * Public and never assigned here, so it must be set from outside before isPostInList is
     * called.
     */
    public List<ChartPostInfo> postInfos;

    public SearchPostListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder basePostViewHolder, int i) {
        // The cast holds because onCreateViewHolder always creates FavPostViewHolder.
        FavPostViewHolder favPostViewHolder = (FavPostViewHolder) basePostViewHolder;
        super.onBindViewHolder(favPostViewHolder, i);
        Post post = posts.get(i);
        String title = post.title;
        Log.d("SearchPostListAdapter", "onBindViewHolder: " + title);
        favPostViewHolder.checkBox.setVisibility(View.GONE);
        // The click listener goes on the title's root view and receives this adapter and the bound
        // post.
        favPostViewHolder.titleView.getRootView().setOnClickListener(new ResultClickListener(SearchPostListAdapter.this, post));
        // Both branches pass the title through DateUtils.formatTitle; with a keyword, matches are
        // coloured #ff6666.
        if (post.keyword != null) {
            SpannableStringBuilder stringBuilder = HighlightUtil.highlight(Color.parseColor("#ff6666"),
                    DateUtils.formatTitle(title),
                    new String[]{post.keyword});
            favPostViewHolder.titleView.setText(stringBuilder);
        }else {
            favPostViewHolder.titleView.setText(DateUtils.formatTitle(title));
        }
        favPostViewHolder.stickyLabel.setVisibility(View.GONE);
        // Runs after the title and the hidden views are set, so anything it changes in the row
        // takes precedence over them.
        bindPostItem(favPostViewHolder, post);
    }

    @NonNull
    @Override
    public BasePostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fav_item_list, viewGroup, false);
        return new FavPostViewHolder(view);
    }


    /**
     * A linear scan that stops at the first match, so an empty list returns false.
     */
    final boolean isPostInList(int post_id) {
        for (ChartPostInfo post : postInfos) {
            // Compares the int id as its decimal string, so 42 matches "42" but not "042". A null
            // postInfos makes the loop throw.
            if (String.valueOf(post_id).equals(post.post_id)) {
                return true;
            }
        }
        return false;
    }
}

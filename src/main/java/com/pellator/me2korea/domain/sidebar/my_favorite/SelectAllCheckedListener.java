/*
 * Rebuilds the adapter's selected post ids from scratch. It always clears them first, so
 * unchecking leaves nothing selected. When checked, it adds the id of every listed post, then
 * redraws every row and refreshes the count.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite;

import android.widget.CompoundButton;

import com.pellator.me2korea.cache.db.Post;

/**
 * "Select all" checked selects every listed post; unchecked, it clears the selection.
 */
class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyFavoriteFragment fragment;

    SelectAllCheckedListener(MyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.adapter.selectedIds.clear();
        if (isChecked) {
            for (Post post : fragment.adapter.posts) {
                fragment.adapter.selectedIds.add(post.id);
            }
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.updateSelectedCount();
    }
}

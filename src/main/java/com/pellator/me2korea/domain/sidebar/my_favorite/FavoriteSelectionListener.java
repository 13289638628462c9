package com.pellator.me2korea.domain.sidebar.my_favorite;

/**
 * A row selected or unselected updates the selected count.
 */
class FavoriteSelectionListener implements MyFavoriteFragment.SelectionListener {
    final MyFavoriteFragment fragment;

    FavoriteSelectionListener(MyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged() {
        fragment.updateSelectedCount();
    }
}

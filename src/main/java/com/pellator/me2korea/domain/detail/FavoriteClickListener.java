package com.pellator.me2korea.domain.detail;

import android.view.View;

/**
 * The favourite entry: favourites the post, or asks to sign in.
 */
class FavoriteClickListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;

    FavoriteClickListener(AbstractPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.favoritePost();
    }
}

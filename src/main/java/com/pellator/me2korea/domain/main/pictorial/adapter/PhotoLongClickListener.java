package com.pellator.me2korea.domain.main.pictorial.adapter;

import android.view.View;

/**
 * A long press on a picture goes to the page's listener.
 */
class PhotoLongClickListener implements View.OnLongClickListener {

    private final PictorialDetailAdapter adapter;

    PhotoLongClickListener(PictorialDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.listener.onAction();
        return true;
    }
}

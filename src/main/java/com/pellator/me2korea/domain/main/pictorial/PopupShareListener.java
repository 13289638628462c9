/*
 * Closes the picture pop-up first and then asks the fragment for its share pop-up, so the two are
 * not open together.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.view.View;
import android.widget.PopupWindow;

/**
 * "Share" of the picture pop-up: the post's share pop-up.
 */
class PopupShareListener implements View.OnClickListener {

    private final PictorialDetailFragment fragment;
    private final PopupWindow popupWindow;

    PopupShareListener(PictorialDetailFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        fragment.showSharePopup();
    }
}

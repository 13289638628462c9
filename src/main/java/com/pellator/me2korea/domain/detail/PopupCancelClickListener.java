/*
 * Dismisses the share pop-up window it was given when cancel is tapped, leaving the page as it
 * was.
 */
package com.pellator.me2korea.domain.detail;

import android.view.View;
import android.widget.PopupWindow;

/**
 * "Cancel" of the share pop-up: closes it.
 */
class PopupCancelClickListener implements View.OnClickListener {

    private final PopupWindow popupWindow;

    PopupCancelClickListener(AbstractPostDetailFragment fragment, PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}

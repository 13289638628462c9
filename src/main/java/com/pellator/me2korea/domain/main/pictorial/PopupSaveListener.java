/*
 * Closes the picture pop-up and hands the link of the picture the pager is showing to the save
 * routine shared with the detail page's menu.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.view.View;
import android.widget.PopupWindow;

import com.pellator.me2korea.domain.detail.SaveImageMenuClickListener;

/**
 * "Save to album" of the picture pop-up: the shown picture is saved.
 */
class PopupSaveListener implements View.OnClickListener {

    private final PictorialDetailFragment fragment;
    private final PopupWindow popupWindow;

    PopupSaveListener(PictorialDetailFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // The pager's current index selects the URL from the adapter's list.
        SaveImageMenuClickListener.save(fragment.getActivity(), fragment.adapter.imageUrls.get(fragment.viewPager.getCurrentItem()));
    }
}

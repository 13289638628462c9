/*
 * Closes the picture pop-up, then puts the link of the picture the pager is showing on the
 * clipboard and confirms with a toast.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.pellator.me2korea.util.ToastUtil;

/**
 * "Copy link" of the picture pop-up: the shown picture's link goes to the clipboard.
 */
class PopupCopyListener implements View.OnClickListener {

    private final PictorialDetailFragment fragment;
    private final PopupWindow popupWindow;

    PopupCopyListener(PictorialDetailFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The pager's current index picks the link from the adapter's image list, so index 2
        // copies the third URL. The clip carries no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, fragment.adapter.imageUrls.get(fragment.viewPager.getCurrentItem())));
        ToastUtil.show(fragment.getActivity(), "链接已复制");
    }
}

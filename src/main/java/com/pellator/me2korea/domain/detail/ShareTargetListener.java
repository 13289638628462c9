package com.pellator.me2korea.domain.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.util.ToastUtil;

/**
 * A target of the share pop-up: sends the post's title and link to one app (by its package and, for
 * one of its screens, class), or to the app the user picks when none is named.
 */
class ShareTargetListener implements View.OnClickListener {

    private final AbstractPostDetailFragment fragment;
    private final String packageName;
    private final String className;

    ShareTargetListener(AbstractPostDetailFragment fragment, String packageName, String className) {
        this.fragment = fragment;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void onClick(View v) {
        String title = fragment.postDetail == null ? "" : fragment.postDetail.title + " ";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, title + AppConstants.wpUrl() + "?p=" + fragment.postId);
        if (className != null) {
            send.setClassName(packageName, className);
        } else if (packageName != null) {
            send.setPackage(packageName);
        }
        try {
            fragment.startActivity(packageName == null ? Intent.createChooser(send, null) : send);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(fragment.getActivity(), "未安装该应用");
        }
    }
}

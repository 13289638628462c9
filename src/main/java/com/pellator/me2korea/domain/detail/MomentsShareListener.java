package com.pellator.me2korea.domain.detail;

/**
 * Share target 2 of the share pop-up: WeChat Moments.
 */
class MomentsShareListener extends ShareTargetListener {

    MomentsShareListener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }
}

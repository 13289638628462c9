package com.pellator.me2korea.domain.detail;

/**
 * Share target 3 of the share pop-up: QQ.
 */
class PopupOption3Listener extends ShareTargetListener {

    PopupOption3Listener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.tencent.mobileqq", null);
    }
}

package com.pellator.me2korea.domain.detail;

/**
 * Share target 1 of the share pop-up: WeChat.
 */
class PopupOption1Listener extends ShareTargetListener {

    PopupOption1Listener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.tencent.mm", null);
    }
}

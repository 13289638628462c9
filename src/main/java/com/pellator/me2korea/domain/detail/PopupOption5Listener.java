package com.pellator.me2korea.domain.detail;

/**
 * Share target 5 of the share pop-up: Weibo.
 */
class PopupOption5Listener extends ShareTargetListener {

    PopupOption5Listener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.sina.weibo", null);
    }
}

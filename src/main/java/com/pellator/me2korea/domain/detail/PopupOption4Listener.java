package com.pellator.me2korea.domain.detail;

/**
 * Share target 4 of the share pop-up: QZone.
 */
class PopupOption4Listener extends ShareTargetListener {

    PopupOption4Listener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.qzone", null);
    }
}

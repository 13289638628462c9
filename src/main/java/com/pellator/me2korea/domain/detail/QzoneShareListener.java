package com.pellator.me2korea.domain.detail;

/**
 * Share target 4 of the share pop-up: QZone.
 */
class QzoneShareListener extends ShareTargetListener {

    QzoneShareListener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.qzone", null);
    }
}

package com.pellator.me2korea.domain.detail;

/**
 * Share target 3 of the share pop-up: QQ.
 */
class QqShareListener extends ShareTargetListener {

    QqShareListener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.tencent.mobileqq", null);
    }
}

package com.pellator.me2korea.domain.detail;

/**
 * Share target 5 of the share pop-up: Weibo.
 */
class WeiboShareListener extends ShareTargetListener {

    WeiboShareListener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.sina.weibo", null);
    }
}

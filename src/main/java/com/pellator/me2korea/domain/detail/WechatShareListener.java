package com.pellator.me2korea.domain.detail;

/**
 * Share target 1 of the share pop-up: WeChat.
 */
class WechatShareListener extends ShareTargetListener {

    WechatShareListener(AbstractPostDetailFragment fragment) {
        super(fragment, "com.tencent.mm", null);
    }
}

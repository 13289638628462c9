package com.pellator.me2korea.domain.detail;

/**
 * Share target 6 of the share pop-up: the app the user picks.
 */
class ChooserShareListener extends ShareTargetListener {

    ChooserShareListener(AbstractPostDetailFragment fragment) {
        super(fragment, null, null);
    }
}

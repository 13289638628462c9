package com.pellator.me2korea.domain.main.search;

/**
 * The search screen's voice button.
 */
class VoiceClickListener extends VoiceSearchListener {

    VoiceClickListener(SearchActivity activity) {
        super(activity, activity);
    }
}

/*
 * Hands a tap on the send button to the reply activity's submitReply, which does the actual
 * sending.
 */
package com.pellator.me2korea.domain.comments;

import android.view.View;

/**
 * "Send" of the reply screen.
 */
class SubmitClickListener implements View.OnClickListener {

    private final ReplyActivity activity;

    SubmitClickListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReply();
    }
}

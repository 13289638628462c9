package com.pellator.me2korea.domain.sidebar.register_login.with_verifycode;

import android.graphics.Color;
import android.os.CountDownTimer;

/**
 * The code button's countdown: off and counting the seconds down until a new code may be asked
 * for, then on again.
 */
class VerifyCodeTimer extends CountDownTimer {

    private final FragmentWithVerifyCode fragment;

    /** Counts millisInFuture down in the given number of steps (60 s in 60 steps: one a second). */
    VerifyCodeTimer(FragmentWithVerifyCode fragment, long millisInFuture, int steps) {
        super(millisInFuture, millisInFuture / steps);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.getCodeButton.setEnabled(false);
        fragment.getCodeButton.setTextColor(Color.GRAY);
        fragment.getCodeButton.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        fragment.resetGetCodeButton();
    }
}

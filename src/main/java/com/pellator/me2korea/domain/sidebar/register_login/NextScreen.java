package com.pellator.me2korea.domain.sidebar.register_login;

import android.support.v4.app.Fragment;

import com.pellator.me2korea.R;

/**
 * Moves from one account screen to the next in the host, sliding in from the right; back returns.
 */
public class NextScreen {

    public static void open(Fragment from, Fragment next) {
        from.getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(null)
                .replace(R.id.abstract_detail_activity_container, next)
                .commit();
    }
}

package com.pellator.me2korea.domain.comments;

import android.app.Activity;
import android.content.Intent;

import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.sidebar.register_login.RegisterLoginFragment;

/**
 * Where the comment and detail screens lead a user who must sign in first.
 */
public class CommentsNavigator {

    /** Opens the login hub (registration, password and third-party login). */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, WhiteActionBarActivity.class)
                .putExtra(AbstractDetailActivity.EXTRA_FRAGMENT, RegisterLoginFragment.class));
    }
}

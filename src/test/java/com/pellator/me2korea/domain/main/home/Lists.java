package com.pellator.me2korea.domain.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the newer lists as the README says (an intent to their host activity) and reads their rows. */
public class Lists {

    /** Opens fragment in WhiteActionBarActivity, with extras as its arguments. */
    public static WhiteActionBarActivity open(Class<? extends Fragment> fragment, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhiteActionBarActivity.class)
                .putExtra("fragment", fragment);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(WhiteActionBarActivity.class, intent).setup().get();
    }

    /**
     * Opens fragment as open does, with the device offline and the WordPress API unreachable; once its
     * empty state shows, brings both back and taps the retry button.
     */
    public static WhiteActionBarActivity retryOnceOnline(Class<? extends Fragment> fragment, Bundle extras,
                                                         StandInServer server) throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        System.setProperty("me2korea.wp.url", "http://127.0.0.1:1/");
        WhiteActionBarActivity activity = open(fragment, extras);
        View empty = activity.findViewById(R.id.fragment_layout);
        assertTrue(AppScreens.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retryBtn).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        System.setProperty("me2korea.wp.url", server.url("/wp/"));
        activity.findViewById(R.id.retryBtn).performClick();
        return activity;
    }

    /** The list fragment that the activity shows (the first one in it). */
    public static AbstractPostListFragment list(WhiteActionBarActivity activity) {
        return (AbstractPostListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Waits until the list holds rows, then returns the titles of its posts. */
    public static List<String> titles(AbstractPostListFragment list) throws InterruptedException {
        AppScreens.waitFor(() -> list.adapter.posts.size() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.adapter.posts.size(); i++) {
            titles.add(list.adapter.posts.get(i).title);
        }
        return titles;
    }

    /** The shown row of post position (laid out on screen), found by its title. */
    public static View row(AbstractPostListFragment list, int position) throws InterruptedException {
        String title = list.adapter.posts.get(position).title;
        View[] found = new View[1];
        AppScreens.waitFor(() -> (found[0] = rowTitled(list.recyclerView, title)) != null);
        return found[0];
    }

    private static View rowTitled(RecyclerView recyclerView, String title) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            for (int id : new int[]{R.id.post_titile, R.id.post_title}) {
                View text = child.findViewById(id);
                if (text instanceof TextView && title.contentEquals(((TextView) text).getText())) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The intent that a tap started from the activity. */
    public static Intent started(WhiteActionBarActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

package com.pellator.me2korea;

import android.view.View;
import android.widget.TabWidget;

import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README, "Start"): runs the app from its launcher (WelcomeActivity, through the guide of
 * a first open) against the local stand-in server and prints the main screen: its title, its tabs and the
 * first rows of the selected tab's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            MainActivity main = AppScreens.welcome();
            System.out.println("Title: " + main.getSupportActionBar().getTitle());
            TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);
            StringBuilder line = new StringBuilder("Tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                View tab = tabs.getChildTabViewAt(i);
                if (tab.getVisibility() == View.VISIBLE) {
                    line.append("  ").append(AppScreens.texts(tab))
                            .append(tab.isSelected() ? " (selected)" : "");
                }
            }
            System.out.println(line);
            for (String row : AppScreens.rows(main, 5)) {
                System.out.println("  " + row);
            }
        } finally {
            server.stop();
        }
    }
}

package com.pellator.me2korea;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.pellator.me2korea.activity.LaunchActivity;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.welcome.activity.WelcomeGuideActivity;
import com.pellator.me2korea.mvp.welcome.presenter.WelcomePresenter;
import com.pellator.me2korea.network.NetworkHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does and reads what its screens show; shared by the tests and the start command. */
public class AppScreens {

    /** The splash screen that the launcher opened; its started intent leads to the main screen. */
    public static ActivityController<?> splash;

    /** Opens LaunchActivity as the launcher did before WelcomeActivity, lets the splash time pass and opens the activity it starts. */
    public static MainActivity launch() throws Exception {
        freshStart();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        splash = Robolectric.buildActivity(LaunchActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /**
     * Opens the launcher's activity (WelcomeActivity) on a first open: it starts the guide, whose last page's
     * start button opens the main screen.
     */
    public static MainActivity welcome() throws Exception {
        freshStart();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), launcher).setup();
        Intent guideIntent = shadowOf(splash.get()).getNextStartedActivity();
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, guideIntent).setup().get();
        ViewGroup dots = (ViewGroup) guide.findViewById(R.id.ll_guide_indicator);
        dots.getChildAt(dots.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** A fresh start of the app: nothing left in its singletons from an earlier run in this JVM. */
    public static void freshStart() throws Exception {
        for (Class<?> type : new Class<?>[] {NetworkHelper.class, DataRepository.class, WelcomePresenter.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field preferences = PostActionApi.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    /** Runs the main looper until done holds, at most 10 s; returns whether it holds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return true;
    }

    /** The list or grid of the page the user sees: that of the innermost fragment shown. */
    public static AbsListView shownList(MainActivity activity) {
        Fragment page = shownPage(activity.getSupportFragmentManager());
        return page == null ? null : find(page.getView(), AbsListView.class);
    }

    static Fragment shownPage(FragmentManager fm) {
        Fragment shown = shownHost(fm);
        Fragment inner = shown == null ? null : shownPage(shown.getChildFragmentManager());
        return inner != null ? inner : shown;
    }

    /** The fragment of fm that the user sees (the selected page of a pager), or null. */
    public static Fragment shownHost(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.isVisible() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    /** Waits for the shown list to have rows and returns the texts of its first rows. */
    public static List<String> rows(MainActivity activity, int max) throws InterruptedException {
        waitFor(() -> shownList(activity) != null && shownList(activity).getAdapter() != null
                && shownList(activity).getAdapter().getCount() > extras(shownList(activity)));
        AbsListView list = shownList(activity);
        List<String> rows = new ArrayList<>();
        if (list == null || list.getAdapter() == null) {
            return rows;
        }
        int end = list.getAdapter().getCount() - extras(list) + headers(list);
        for (int i = headers(list); i < end && rows.size() < max; i++) {
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The pull-to-refresh list's header rows, which come before the items. */
    static int headers(AbsListView list) {
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    /** Its header and footer rows. */
    static int extras(AbsListView list) {
        return list instanceof ListView ? headers(list) + ((ListView) list).getFooterViewsCount() : 0;
    }

    /** The texts of the shown text views under view, joined with " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Stand-in for ActionBarSherlock 4.4.0's android.support.v4.app.Watson. The served class reads
 * FragmentActivity.mFragments and Fragment.mHidden/mHasMenu/mMenuVisible, which support-v4 28 no longer
 * has (NoSuchFieldError as soon as the options menu is prepared). This copy does the same dispatch of the
 * Sherlock menu calls to the added fragments through the public support-v4 API.
 */
package android.support.v4.app;

import android.view.View;
import android.view.Window;

import com.actionbarsherlock.ActionBarSherlock.OnCreatePanelMenuListener;
import com.actionbarsherlock.ActionBarSherlock.OnMenuItemSelectedListener;
import com.actionbarsherlock.ActionBarSherlock.OnPreparePanelListener;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each options-panel call reaches the activity's own abstract method first, then every added
 * fragment that is shown, has a menu and implements the matching listener; other panels return
 * false. The created menus are kept between calls, so a fragment that had one last time but not
 * now gets onDestroyOptionsMenu. A selected item stops at the first handler that returns true.
 */
public abstract class Watson extends FragmentActivity implements OnCreatePanelMenuListener, OnPreparePanelListener, OnMenuItemSelectedListener {

    public interface OnCreateOptionsMenuListener {
        void onCreateOptionsMenu(Menu menu, MenuInflater inflater);
    }

    public interface OnPrepareOptionsMenuListener {
        void onPrepareOptionsMenu(Menu menu);
    }

    public interface OnOptionsItemSelectedListener {
        boolean onOptionsItemSelected(MenuItem item);
    }

    private ArrayList<Fragment> mCreatedMenus;

    /** The added fragments that take part in the options menu now. */
    private List<Fragment> menuFragments() {
        List<Fragment> shown = new ArrayList<Fragment>();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && !f.isHidden() && f.hasOptionsMenu() && f.isMenuVisible()) {
                shown.add(f);
            }
        }
        return shown;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return false;
        }
        boolean show = onCreateOptionsMenu(menu);
        MenuInflater inflater = getSupportMenuInflater();
        ArrayList<Fragment> created = null;
        for (Fragment f : menuFragments()) {
            if (f instanceof OnCreateOptionsMenuListener) {
                show = true;
                ((OnCreateOptionsMenuListener) f).onCreateOptionsMenu(menu, inflater);
                if (created == null) {
                    created = new ArrayList<Fragment>();
                }
                created.add(f);
            }
        }
        if (mCreatedMenus != null) {
            for (Fragment f : mCreatedMenus) {
                if (created == null || !created.contains(f)) {
                    f.onDestroyOptionsMenu();
                }
            }
        }
        mCreatedMenus = created;
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return false;
        }
        boolean show = onPrepareOptionsMenu(menu);
        for (Fragment f : menuFragments()) {
            if (f instanceof OnPrepareOptionsMenuListener) {
                show = true;
                ((OnPrepareOptionsMenuListener) f).onPrepareOptionsMenu(menu);
            }
        }
        return show && menu.hasVisibleItems();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return false;
        }
        if (onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment f : menuFragments()) {
            if (f instanceof OnOptionsItemSelectedListener && ((OnOptionsItemSelectedListener) f).onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean onCreateOptionsMenu(Menu menu);

    public abstract boolean onPrepareOptionsMenu(Menu menu);

    public abstract boolean onOptionsItemSelected(MenuItem item);

    public abstract MenuInflater getSupportMenuInflater();
}

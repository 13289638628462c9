/*
 * Fetches this tab's goods through MainActivity, with an empty update time when a load comes back
 * empty and with the tab's last update time when the user pulls to refresh. It also records
 * analytics page timing.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * A Taobao fragment that requests its tab's data when empty or refreshed.
 */
public class TaobaoKoreaFragment extends TaobaoFragment {

    @Override
    protected void onNoData(final Cursor cursor) {
        if (cursor.getCount() == 0) {
            // Passes an empty update time, unlike onRefreshRequested.
            activity.fetchTaobao(tab, "");
        }
    }
    

    /**
     * Called when refresh
     */
    @Override
    protected void onRefreshRequested() {
        // The tab's time was set from the last non-empty load by updateTaobaoList.
        activity.fetchTaobao(tab, tab.getLastUpdateTime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("TaobaoFragmentKorea", "TaobaoFragmentKorea " + tab.getId() + " onCreateView");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.w("TaobaoFragmentKorea", "onPause ---- UMENG_ANALYTICS");
        MobclickAgent.onPageEnd("TaobaoFragmentKorea");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("TaobaoFragmentKorea", "onResume ---- UMENG_ANALYTICS");
        MobclickAgent.onPageStart("TaobaoFragmentKorea");
    }
}

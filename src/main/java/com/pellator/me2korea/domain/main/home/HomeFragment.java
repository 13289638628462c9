/*
 * Hosts the home screen's category tabs in a TabLayout backed by a ViewPager. onCreateView finds
 * both views and asks the presenter for tabs. The presenter answers with showTabs, which builds
 * the pager adapter and links the tabs, or with onTabsFailed, which shows the empty container.
 * currentTab starts at 0 and selects the tab that isVideoTab checks; the page change listener
 * added in showTabs receives this fragment.
 */
package com.pellator.me2korea.domain.main.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.repositories.model.HomeTab;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    public ViewPager viewPager;
    private HomeFragmentViewPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    int currentTab = 0;

    // Category "1190" is shown as a video tab
    public boolean isVideoTab() {
        // Before showTabs has run there is no adapter, so this returns false.
        if (pagerAdapter != null && pagerAdapter.tabs != null) {
            return pagerAdapter.tabs.get(currentTab) != null && pagerAdapter.tabs.get(currentTab).catId.equals("1190");
        }
        return false;
    }

    @Override
    public void showTabs(List<HomeTab> tabs) {
        setEmptyVisible(false);

        pagerAdapter = new HomeFragmentViewPagerAdapter(getChildFragmentManager(), tabs);
        viewPager.setAdapter(pagerAdapter);

        // Keeping as many offscreen pages as there are tabs keeps every page alive; with 5 tabs
        // and a limit of 5, no tab's fragment view is dropped while swiping.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    public void setEmptyVisible(boolean isVisible) {
        if (isVisible) {
            // The container is shown only when no tabs are loaded, so a failed reload keeps tabs
            // already shown.
            if (pagerAdapter == null || pagerAdapter.tabs == null || pagerAdapter.tabs.isEmpty()) {
                containerLayout.setVisibility(View.VISIBLE);
            }

        } else {
            containerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d("HomeFragment", "onCreateView: ");

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        containerLayout = (LinearLayout) view.findViewById(R.id.fragment_layout);
        containerLayout.setVisibility(View.GONE);

        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // Started after the views are found, because showTabs uses viewPager and tabLayout.
        presenter.loadTabs();
        return view;
    }

    @Override
    public void onTabsFailed() {
        setEmptyVisible(true);
    }
}

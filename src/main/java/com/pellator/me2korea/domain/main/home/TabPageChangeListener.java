package com.pellator.me2korea.domain.main.home;

import android.support.v4.view.ViewPager;

import com.pellator.me2korea.domain.main.video.VideoFragment;

/**
 * Follows the home pager's page; leaving the video tab stops its players.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final HomeFragment fragment;

    public TabPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.isVideoTab()) {
            VideoFragment.releaseAllPlayers();
        }
        fragment.currentTab = position;
    }
}

/*
 * Builds one page per HomeTab. Tabs with catId "1190" get a VideoFragment and all others a
 * HomeSubFragment. Each page's arguments carry the tab's catId as "category", and the tab named
 * "top" also gets "bannerCatId" set to "10". Page titles come from each tab's alias.
 */
package com.pellator.me2korea.domain.main.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pellator.me2korea.cache.repositories.model.HomeTab;
import com.pellator.me2korea.domain.main.video.VideoFragment;

import java.util.List;

public class HomeFragmentViewPagerAdapter extends FragmentPagerAdapter {
    public List<HomeTab> tabs;

    public HomeFragmentViewPagerAdapter(FragmentManager fm, List<HomeTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // Requires tabs to be non-null; the page count always equals the list size.
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        if (tabs.get(position) != null && tabs.get(position).catId.equals("1190")) {
            fragment = new VideoFragment();
        } else {
            fragment = new HomeSubFragment();
        }

        Bundle bundle = new Bundle();
        // HomeSubFragment reads these "category" and "bannerCatId" keys in its onCreateView.
        bundle.putString("category", tabs.get(position).catId);
        // The "top" tab also shows a banner
        if (tabs.get(position) != null && tabs.get(position).name != null && tabs.get(position).name.equals("top")) {
            // HomeSubFragment loads this second category and shows its posts in a header banner.
            bundle.putString("bannerCatId", "10");
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).alias;
    }
}

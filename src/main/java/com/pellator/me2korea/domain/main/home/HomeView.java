/*
 * What HomePresenter calls: showTabs with the loaded tabs, or onTabsFailed when loading them
 * fails.
 */
package com.pellator.me2korea.domain.main.home;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.repositories.model.HomeTab;

import java.util.List;

public interface HomeView extends BaseView {

    void showTabs(List<HomeTab> tabs);

    void onTabsFailed();
}

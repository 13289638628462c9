/*
 * Fetches the home tabs from the repository on an IO thread and hands them to the view on the main
 * thread.
 */
package com.pellator.me2korea.domain.main.home;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the home screen's tabs.
 */
public class HomePresenter extends ActivityPresenter<HomeView> {

    public HomePresenter(HomeView view) {
        attachView(view);
    }

    public void loadTabs() {
        // Any error goes to onTabsFailed without its cause; the subscription is kept through
        // addDisposable.
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).getHomeTabs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabs -> view.showTabs(tabs), error -> view.onTabsFailed()));
    }
}

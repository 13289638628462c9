/*
 * Starts separate requests for the data screen's sections, each on an IO thread, with results on
 * the main thread. Each section that arrives is shown and stops the refresh indicator, so the
 * first success ends it. The important schedules and programs wait for the tag mappings, then load
 * as two requests. A failure of the songs, the charts or an important list calls reloadData.
 */
package com.pellator.me2korea.domain.main.data.submain;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the data screen's sections each on its own: the latest recommended songs, the important
 * schedules and programs (with the tag mappings, or none when those fail) and the chart post infos.
 */
public class DataPresenter extends ActivityPresenter<DataView> {

    private final DataRepository repository = DataRepository.getInstance(Me2Application.getAppContext());

    public DataPresenter(DataView view) {
        attachView(view);
    }

    public void loadData() {
        addDisposable(onMainThread(repository.getLatestRecommendSongs()).subscribe(songs -> {
            view.showRecommendSongs(songs);
            view.stopRefreshing();
        }, this::showError));
        Map<String, TagMappingInfo> noMappings = new HashMap<>();
        // The mappings fall back to an empty map, so the important lists still load after a
        // mapping error.
        addDisposable(onMainThread(repository.getTagMappings().onErrorReturnItem(noMappings)).subscribe(mappings -> {
            loadImportantInfos("schedule", mappings);
            loadImportantInfos("program", mappings);
        }));
        addDisposable(onMainThread(repository.getChartPostInfos()).subscribe(infos -> {
            view.showChartPostInfos(infos);
            view.stopRefreshing();
        }, this::showError));
    }

    /**
     * type is "schedule" or "program"; it is passed back to the view so the view knows which
     * section the infos fill.
     */
    private void loadImportantInfos(String type, Map<String, TagMappingInfo> mappings) {
        addDisposable(onMainThread(repository.getImportantScheduleAndProgram(type)).subscribe(infos -> {
            view.showImportantSchedules(infos, type, mappings);
            view.stopRefreshing();
        }, this::showError));
    }

    /**
     * The error itself is dropped; reloadData is left to decide what to show.
     */
    private void showError(Throwable error) {
        view.reloadData();
    }

    /**
     * Subscribes on an IO thread and delivers on the Android main thread, where the view may be
     * touched.
     */
    private static <T> Observable<T> onMainThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

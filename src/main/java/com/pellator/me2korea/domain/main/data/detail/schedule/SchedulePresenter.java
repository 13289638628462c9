/*
 * Loads series of one type on an IO thread and reports to the view on the main thread.
 * loadSchedule fills the list for one month, pairing its series with the tag mappings. The two
 * month-shift loads fetch series only, and each passes back the month it asked for, so the view
 * knows which month the items belong to.
 */
package com.pellator.me2korea.domain.main.data.detail.schedule;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the series of one type ("schedule" or "program") month by month, with the tag mappings (none
 * when those fail).
 */
public class SchedulePresenter extends ActivityPresenter<ScheduleView> {

    private final DataRepository repository = DataRepository.getInstance(Me2Application.getAppContext());

    public SchedulePresenter(ScheduleView view) {
        attachView(view);
    }

    public void loadSchedule(String seriesType, String month) {
        // Fallback used when the tag mappings fail, so a mapping error still lets the series show.
        Map<String, TagMappingInfo> noMappings = new HashMap<>();
        // zip waits for one item from each source and pairs them into a ScheduleResult; if
        // getSeries fails, the error branch shows the empty state.
        addDisposable(Observable.zip(repository.getSeries(seriesType, month),
                repository.getTagMappings().onErrorReturnItem(noMappings), ScheduleResult::new)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An empty month gets the same empty state as a failed request.
                    if (result.items.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.displaySchedule(result.items, result.tagMappings);
                    }
                }, error -> view.showEmpty()));
    }

    /**
     * The month before the list's first; on failure the items are null, which the view treats as
     * no earlier month.
     */
    public void loadPreviousMonth(String seriesType, String month) {
        addDisposable(repository.getSeries(seriesType, month)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> view.displayTopLoadMoreSchedule(items, month),
                        error -> view.displayTopLoadMoreSchedule(null, month)));
    }

    /**
     * The month after the list's last; as with the earlier month, a failure passes null items
     * along with the month.
     */
    public void loadNextMonth(String seriesType, String month) {
        addDisposable(repository.getSeries(seriesType, month)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> view.displayLoadMoreSchedule(items, month),
                        error -> view.displayLoadMoreSchedule(null, month)));
    }

    /**
     * Holds one month's items together with the tag mappings that displaySchedule needs alongside
     * them.
     */
    static class ScheduleResult {
        final List<ScheduleViewModel> items;
        final Map<String, TagMappingInfo> tagMappings;

        ScheduleResult(List<ScheduleViewModel> items, Map<String, TagMappingInfo> tagMappings) {
            this.items = items;
            this.tagMappings = tagMappings;
        }
    }
}

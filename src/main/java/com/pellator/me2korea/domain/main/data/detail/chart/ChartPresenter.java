/*
 * Loads a chart post's page on background IO threads and delivers the results on the main thread,
 * keeping each subscription through addDisposable. loadPostDetail runs the inherited post load and
 * then asks for the comments of the view's current post id, so one call refreshes both.
 * loadChartPosts fills the spinner on its own.
 */
package com.pellator.me2korea.domain.main.data.detail.chart;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.domain.detail.PostDetailPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A chart post's page: the post with its song ranking, its comments, and the charts to switch to.
 */
public class ChartPresenter extends PostDetailPresenter {

    private final DataRepository repository = DataRepository.getInstance(Me2Application.getAppContext());

    public ChartPresenter(ChartView view) {
        super(view);
    }

    /**
     * Charts for the spinner; on an error only its message is shown as a toast.
     */
    public void loadChartPosts() {
        addDisposable(repository.getChartPostInfos()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> ((ChartView) view).showChartPosts(infos), error -> view.showToast(error.getMessage())));
    }

    /** The post of the view's post id, then its comments. */
    @Override
    public void loadPostDetail() {
        super.loadPostDetail();
        loadComments(view.getPostId());
    }

    public void loadComments(int postId) {
        addDisposable(repository.getChartComments(postId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    ((ChartView) view).showComments(comments);
                    ((ChartView) view).stopRefreshing();
                }, error -> {
                    ((ChartView) view).stopRefreshing();
                    // Both branches stop refreshing, so the swipe indicator is stopped whether or
                    // not the comments arrive.
                    view.showToast(error.getMessage());
                }));
    }
}

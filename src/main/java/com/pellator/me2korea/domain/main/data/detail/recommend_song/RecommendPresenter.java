package com.pellator.me2korea.domain.main.data.detail.recommend_song;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages through the recommended songs: each page holds the songs of one post, older than the post
 * of the page before.
 */
public class RecommendPresenter extends ActivityPresenter<RecommendView> {

    private final DataRepository repository = DataRepository.getInstance(Me2Application.getAppContext());

    public RecommendPresenter(RecommendView view) {
        attachView(view);
    }

    /** The first page, from the newest post. */
    public void loadSongs() {
        addDisposable(repository.getRecommendSongs(-1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(songs -> view.showSongs(songs), error -> view.showError()));
    }

    public void loadMoreSongs(int lastPostId) {
        addDisposable(repository.getRecommendSongs(lastPostId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(songs -> view.appendSongs(songs), error -> view.appendSongs(null)));
    }
}

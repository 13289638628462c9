/*
 * Every call takes the post id from the view or as an argument, runs its request on the io
 * scheduler and reports to the view on the main thread, adding the subscription to the presenter's
 * disposables. start loads only the post; loadPostState loads the hot comments, which arrive
 * separately. Like and favourite replace the shown count with the count in the server's response
 * and toast its message. Any failure is reported only by a toast of the error's message.
 */
package com.pellator.me2korea.domain.detail;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.network.entities.FavoriteRequest;
import com.pellator.me2korea.network.entities.ZanPostRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the post of the view's post id and its hot comments, and sends the signed-in user's like and
 * favourite of it; the counts shown are the server's answers.
 */
public class PostDetailPresenter extends ActivityPresenter<PostDetailView> {

    public PostDetailPresenter(PostDetailView view) {
        attachView(view);
    }

    public void start() {
        loadPostDetail();
    }

    public void loadPostDetail() {
        // Shown before the request; the failure path below does nothing but toast.
        view.showLoadingOverlay();
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).getPostDetail(view.getPostId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(postDetail -> view.showPostDetail(postDetail), this::showError));
    }

    /** What the page shows below the post: its hot comments. */
    public void loadPostState() {
        loadComments();
    }

    public void loadComments() {
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).getHotComments(view.getPostId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> view.setComments(comments), this::showError));
    }

    public void zanPost(int postId) {
        addDisposable(ServiceFactory.oauthService().zanPost(new ZanPostRequest(postId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The count comes from the response, so repeated taps show whatever the server
                    // reports.
                    view.setZanCount(response.count);
                    view.showToast(response.message);
                }, this::showError));
    }

    public void favoritePost(int postId) {
        // The request always carries the action "add"; the count shown afterwards is the server's,
        // not a local increment.
        addDisposable(ServiceFactory.oauthService().addFavorite(new FavoriteRequest(postId, "add"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.setFavoriteCount(response.count);
                    view.showToast(response.message);
                }, this::showError));
    }

    private void showError(Throwable error) {
        view.showToast(error.getMessage());
    }
}

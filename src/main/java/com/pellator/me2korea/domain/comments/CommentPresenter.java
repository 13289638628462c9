/*
 * Each request runs on the io scheduler and reports back to the attached view on the main thread,
 * and its subscription is added to the presenter's disposables. Loading keeps a page counter:
 * loadComments restarts it at 1, and loadMoreComments asks for the page after it and advances it
 * only when that page arrives. Replies and reports show a loading state first, and both hide it
 * again on success and on failure, with failures going through showError.
 */
package com.pellator.me2korea.domain.comments;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.network.entities.CreateCommentRequest;
import com.pellator.me2korea.network.entities.ReportCommentRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a post's comments page by page, and sends the signed-in user's replies and reports.
 */
public class CommentPresenter extends ActivityPresenter<CommentView> {

    /**
     * Number of the last page of comments successfully shown; it is 1 after the first load.
     */
    private int page = 1;

    public CommentPresenter(CommentView view) {
        attachView(view);
    }

    /** The first page again. */
    public void loadComments(int postId) {
        // Reset before the request, so a later loadMoreComments asks for page 2 even if this
        // refresh fails.
        page = 1;
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).getComments(postId, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    // An empty first page and a failed load both end in showEmpty; only the
                    // failure also shows a toast.
                    if (comments.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.displayComments(comments);
                    }
                }, error -> {
                    view.showToast(error.getMessage());
                    view.showEmpty();
                }));
    }

    /** The page after the last one shown; a failure adds nothing and ends the paging. */
    public void loadMoreComments(int postId) {
        // Asks for page + 1 without touching page yet: with page 2 shown it requests 3, and only a
        // success sets page to 3, so after a failure the next try asks for 3 again.
        addDisposable(DataRepository.getInstance(Me2Application.getAppContext()).getComments(postId, page + 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    page++;
                    view.displayLoadMoreComments(comments);
                }, error -> {
                    view.showToast(error.getMessage());
                    view.displayLoadMoreComments(new ArrayList<>());
                }));
    }

    /** A reply to the post (commentId 0) or to the comment commentId by authorId. */
    public void sendReply(int userId, int authorId, int postId, int commentId, String displayName, String email, String content) {
        view.showLoading();
        addDisposable(ServiceFactory.oauthService()
                .addComment(new CreateCommentRequest(userId, authorId, postId, commentId, displayName, email, content))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    // The post's new comment count, as the server returns it, is passed on to the
                    // view.
                    view.onCommentCountUpdated(response.count);
                }, this::showError));
    }

    /** A report of the comment commentId by authorId, content giving the reason. */
    public void sendReport(int userId, int authorId, int postId, int commentId, String displayName, String email, String content) {
        view.showLoading();
        addDisposable(ServiceFactory.oauthService()
                .reportComment(new ReportCommentRequest(userId, authorId, postId, commentId, displayName, email, content))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    view.showToast(response.message);
                    view.close();
                }, this::showError));
    }

    private void showError(Throwable error) {
        view.hideLoading();
        view.showToast(error.getMessage());
    }
}

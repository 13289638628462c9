/*
 * Fetches the signed-in user's approved comments in pages of 20 and hands them to the comment
 * view. The initial load and loadData both fetch page 1, and load-more fetches the page after the
 * last successful one. Each reply is parsed on the io thread, and every comment is marked with
 * whether more pages follow. On the main thread, page 1 shows the list or the empty state, and
 * later pages are appended.
 */
package com.pellator.me2korea.domain.sidebar.my_comments;

import com.google.gson.Gson;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.cache.remote.comment.JsonCommentResp;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.comments.CommentPresenter;
import com.pellator.me2korea.domain.comments.CommentView;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.network.entities.MyCommentsRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The signed-in user's own comments (getMyComments), newest first, a page at a time. The comment
 * screen's own loads (of no post here) load them.
 */
public class MyCommentPresenter extends CommentPresenter {

    protected static final int PER_PAGE = 20;

    /**
     * The last page delivered; it advances only on success, so a failed load-more retries the same
     * number.
     */
    private int page = 1;

    public MyCommentPresenter(CommentView view) {
        super(view);
    }

    @Override
    public void loadComments(int postId) {
        loadData();
    }

    @Override
    public void loadMoreComments(int postId) {
        load(page + 1);
    }

    public void loadData() {
        load(1);
    }

    /** One page of the list. */
    protected Observable<ResponseBody> request(int page) {
        return ServiceFactory.oauthService().getMyComments(
                new MyCommentsRequest(userId(), page, PER_PAGE, "", "", "approve", "comment", 0));
    }

    /**
     * With no signed-in user, the request goes out with user id 0.
     */
    protected static int userId() {
        MeResponse user = PostActionApi.getCurrentUser();
        return user == null ? 0 : user.id;
    }

    private void load(int page) {
        addDisposable(request(page).map(body -> toComments(body, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    this.page = page;
                    if (page > 1) {
                        view.displayLoadMoreComments(comments);
                    } else if (comments.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.displayComments(comments);
                    }
                }, error -> {
                    // A failed load-more appends an empty list instead of showing the empty state,
                    // so the rows already shown stay.
                    if (page > 1) {
                        view.displayLoadMoreComments(new ArrayList<>());
                    } else {
                        view.showEmpty();
                    }
                }));
    }

    /** The comments of a reply shaped like the server's comment lists, each saying whether later pages exist. */
    static List<JsonComment> toComments(ResponseBody body, int page) throws IOException {
        JsonCommentResp resp = new Gson().fromJson(body.string(), JsonCommentResp.class);
        List<JsonComment> comments = resp.items == null ? new ArrayList<JsonComment>() : resp.items;
        for (JsonComment comment : comments) {
            // For example, with 3 total pages, page 2 marks has_more true and page 3 marks it
            // false. With no items, nothing is marked.
            comment.has_more = page < resp.X_WP_TotalPages;
        }
        return comments;
    }
}

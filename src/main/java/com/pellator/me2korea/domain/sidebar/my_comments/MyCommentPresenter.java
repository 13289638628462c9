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
 * The signed-in user's own comments (getMyComments), newest first.
 */
public class MyCommentPresenter extends CommentPresenter {

    protected static final int PER_PAGE = 20;

    public MyCommentPresenter(CommentView view) {
        super(view);
    }

    /** The comment screen's own load (of no post here) loads the user's comments. */
    @Override
    public void loadComments(int postId) {
        loadData();
    }

    public void loadData() {
        show(ServiceFactory.oauthService().getMyComments(
                new MyCommentsRequest(userId(), 1, PER_PAGE, "", "", "approve", "comment", 0)));
    }

    protected static int userId() {
        MeResponse user = PostActionApi.getCurrentUser();
        return user == null ? 0 : user.id;
    }

    /** Shows the comments of a reply like the server's comment lists, or the empty state. */
    protected final void show(Observable<ResponseBody> reply) {
        addDisposable(reply.map(MyCommentPresenter::toComments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    if (comments.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.displayComments(comments);
                    }
                }, error -> view.showEmpty()));
    }

    static List<JsonComment> toComments(ResponseBody body) throws IOException {
        JsonCommentResp resp = new Gson().fromJson(body.string(), JsonCommentResp.class);
        List<JsonComment> comments = resp.items == null ? new ArrayList<JsonComment>() : resp.items;
        for (JsonComment comment : comments) {
            comment.has_more = 1 < resp.X_WP_TotalPages;
        }
        return comments;
    }
}

package com.pellator.me2korea.domain.comments;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.comments.adapter.CommentAdapter;
import com.pellator.me2korea.domain.comments.adapter.OnCommentItemClickListener;
import com.pellator.me2korea.network.entities.ZanCommentRequest;
import com.pellator.me2korea.network.service.ServiceFactory;
import com.pellator.me2korea.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A comment row's actions for the signed-in user: reply to it, like it (the count shown is the
 * server's answer), report it. Signed out, each opens the login hub.
 */
public class CommentItemClickHandler implements OnCommentItemClickListener {

    private final Fragment fragment;
    private final CommentView view;

    public CommentItemClickHandler(Fragment fragment, CommentView view) {
        this.fragment = fragment;
        this.view = view;
    }

    protected int postId() {
        return view.getPostId();
    }

    @Override
    public void onReplyClick(CommentAdapter adapter, JsonComment comment) {
        openReply(fragment, "reply_comment", postId(), comment);
    }

    @Override
    public void onReportClick(CommentAdapter adapter, JsonComment comment) {
        openReply(fragment, "report ", postId(), comment);
    }

    @Override
    public void onLikeClick(CommentAdapter adapter, JsonComment comment) {
        if (PostActionApi.getCurrentUser() == null) {
            CommentsNavigator.openLogin(fragment.getActivity());
            return;
        }
        ServiceFactory.oauthService().zanComment(new ZanCommentRequest(comment.id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    comment.zan_count = String.valueOf(response.count);
                    adapter.notifyDataSetChanged();
                }, error -> ToastUtil.show(Me2Application.getAppContext(), error.getMessage()));
    }

    /**
     * Opens the reply screen of type (see ReplyActivity) on the post, and on comment when one is
     * given; its result comes back to fragment. Signed out, the login hub opens instead.
     */
    public static void openReply(Fragment fragment, String type, int postId, JsonComment comment) {
        if (PostActionApi.getCurrentUser() == null) {
            CommentsNavigator.openLogin(fragment.getActivity());
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ReplyActivity.class)
                .putExtra("type", type)
                .putExtra("post_id", postId);
        if (comment != null) {
            intent.putExtra("comment_id", comment.id)
                    .putExtra("author", comment.author)
                    .putExtra("comment_content", comment.content.raw)
                    .putExtra("comment_author_name", comment.author_name)
                    .putExtra("comment_real_floor", comment.floor);
        }
        fragment.startActivityForResult(intent, 10002);
    }
}

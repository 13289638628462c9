/*
 * Reuses MyCommentPresenter's paging and replaces only the request. For each page it calls
 * getReplyToMe with the user id, the page number and PER_PAGE, plus fixed filters: two empty
 * strings, "approve", "comment" and 0.
 */
package com.pellator.me2korea.domain.sidebar.reply_to_me;

import com.pellator.me2korea.domain.comments.CommentView;
import com.pellator.me2korea.domain.sidebar.my_comments.MyCommentPresenter;
import com.pellator.me2korea.network.entities.ReplyToMeRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * The replies to the signed-in user's comments (getReplyToMe), newest first, a page at a time.
 */
public class ReplyToMePresenter extends MyCommentPresenter {

    public ReplyToMePresenter(CommentView view) {
        super(view);
    }

    /**
     * Public entry point that starts the inherited loadData.
     */
    public void loadReplies() {
        loadData();
    }

    @Override
    protected Observable<ResponseBody> request(int page) {
        return ServiceFactory.oauthService().getReplyToMe(
                new ReplyToMeRequest(userId(), page, PER_PAGE, "", "", "approve", "comment", 0));
    }
}

package com.pellator.me2korea.domain.sidebar.reply_to_me;

import com.pellator.me2korea.domain.comments.CommentView;
import com.pellator.me2korea.domain.sidebar.my_comments.MyCommentPresenter;
import com.pellator.me2korea.network.entities.ReplyToMeRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

/**
 * The replies to the signed-in user's comments (getReplyToMe), newest first.
 */
public class ReplyToMePresenter extends MyCommentPresenter {

    public ReplyToMePresenter(CommentView view) {
        super(view);
    }

    @Override
    public void loadData() {
        loadReplies();
    }

    public void loadReplies() {
        show(ServiceFactory.oauthService().getReplyToMe(
                new ReplyToMeRequest(userId(), 1, PER_PAGE, "", "", "approve", "comment", 0)));
    }
}

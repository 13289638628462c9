/*
 * Shows comments that reply to the user by reusing the CommentsFragment screen. It hides the
 * comment input, sets the title, swaps in a MyCommentAdapter and asks its ReplyToMePresenter to
 * load the replies.
 */
package com.pellator.me2korea.domain.sidebar.reply_to_me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.domain.comments.CommentsFragment;
import com.pellator.me2korea.domain.comments.CommentPresenter;
import com.pellator.me2korea.domain.sidebar.my_comments.MyCommentAdapter;

public class ReplyToMeFragment extends CommentsFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        View input = view.findViewById(R.id.et_content);
        input.setVisibility(View.GONE);

        // The host activity must be an AbstractDetailActivity, or this cast throws a
        // ClassCastException.
        TextView title = ((AbstractDetailActivity)getActivity()).titleView;
        if (title != null)
            title.setText("回复我的");

        commentAdapter = new MyCommentAdapter(getActivity());
        recyclerView.setAdapter(commentAdapter);
        ((ReplyToMePresenter)presenter).loadReplies();
        return view;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new ReplyToMePresenter(this);
    }




}

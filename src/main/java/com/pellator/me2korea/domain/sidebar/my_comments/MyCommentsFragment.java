/*
 * Reuses the comment screen to list the user's own comments. After the parent builds the view it
 * hides the write-comment box, retitles the host activity and hides its header image. It then
 * swaps in a MyCommentAdapter and starts loading through the presenter. createPresenter returns a
 * MyCommentPresenter, which the cast before loadData depends on.
 */
package com.pellator.me2korea.domain.sidebar.my_comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.domain.comments.CommentPresenter;
import com.pellator.me2korea.domain.comments.CommentsFragment;

public class MyCommentsFragment extends CommentsFragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View writeCommentView = view.findViewById(R.id.et_content);
        writeCommentView.setVisibility(View.GONE);
        // Assumes the host is an AbstractDetailActivity; any other host fails this cast.
        AbstractDetailActivity activity = ((AbstractDetailActivity) getActivity());
        TextView titleView = activity.titleView;
        if (titleView != null) {
            titleView.setText("我的评论");
        }

        ImageView titleImageView = activity.headerImage;
        if (titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
        }

        // Replaces the adapter the parent set up and attaches it to the list before loading
        // starts.
        this.commentAdapter = new MyCommentAdapter(getActivity());
        recyclerView.setAdapter(this.commentAdapter);

        ((MyCommentPresenter) this.presenter).loadData();
        return view;
    }


    @Override
    protected CommentPresenter createPresenter() {
        return new MyCommentPresenter(this);
    }


}

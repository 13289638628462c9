/*
 * Shows the user's own comments in the shared comment list layout. After the parent adapter binds
 * a row, onBindViewHolder replaces the floor text with the like count, hides the bottom bar, shows
 * the header, and makes a tap open the comment's post with its category. containsPostId searches
 * the public posts list, which callers must assign first.
 */
package com.pellator.me2korea.domain.sidebar.my_comments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.domain.comments.adapter.CommentAdapter;
import com.pellator.me2korea.domain.comments.adapter.CommentViewHolder;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;

import java.util.List;

public class MyCommentAdapter extends CommentAdapter {
    public List<ChartPostInfo> posts;
    public Context context;
    static String TAG = "MyCommentAdapter";
    public MyCommentAdapter(Context context) {
        super(context);
        this.context = context;


    }

    /**
     * Formats id as a decimal string and compares it with each post_id, stopping at the first
     * match; for example id 42 matches a post whose post_id is "42", and an empty list gives
     * false.
     */
    final boolean containsPostId(int id) {
        boolean result = false;
        for(ChartPostInfo i : this.posts){
            if(String.valueOf(id).equals(i.post_id)){
                result = true;
                break;
            }
        }
        return result;


    }


    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The parent binds the common fields first, so the changes below override what it set for
        // this row.
        super.onBindViewHolder(holder, position);
        JsonComment comment = this.comments.get(position);
        // The floor line becomes the like count, for example "赞 7" when zan_count is 7.
        holder.floorText.setText("赞 " + comment.zan_count);
        holder.bottomBar.setVisibility(View.GONE);
        holder.headerLayout.setVisibility(View.VISIBLE);
        int post = comment.post;
        String post_category = comment.post_category;

        // The listener receives the comment's post id and category so it can open that post when
        // the view is tapped.
        holder.postTitle.getRootView().setOnClickListener(new CommentItemClickListener(this, comment, post,post_category));

    }


}

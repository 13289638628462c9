package com.pellator.me2korea.domain.main.video;

import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.domain.comments.CommentsNavigator;

/**
 * The like button of a video row (its tag is the row's post): likes the post for the signed-in user,
 * or opens the sign-in screens.
 */
public class LikeClickListener implements View.OnClickListener {

    private final VideoFragment fragment;

    public LikeClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PostActionApi.getCurrentUser() == null) {
            CommentsNavigator.openLogin(fragment.getActivity());
            return;
        }
        TextView countView = ((View) v.getParent()).findViewById(R.id.zan_count);
        ((VideoListPresenter) fragment.presenter).zanPost((Post) v.getTag(), countView);
    }
}

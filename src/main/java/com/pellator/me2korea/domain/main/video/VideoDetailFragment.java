/*
 * Detail screen for a video post. It inflates its own layout holding the player and asks the
 * presenter for the post. showPostDetail then sets the title, requests comments, loads the cover
 * into a thumbnail and configures the player through GSYVideoOptionBuilder. Lifecycle callbacks
 * pause, resume and release whichever player is current, and the navigation icon shows close while
 * loading and back once the post is shown.
 */
package com.pellator.me2korea.domain.main.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.domain.detail.AbstractPostDetailFragment;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class VideoDetailFragment extends AbstractPostDetailFragment {
    GSYVideoPlayer videoPlayer;

    ImageView thumbImage;

    boolean playerInitialized = false;
    boolean isPaused = false;

    @Override
    protected void initContentViews(View contentView) {
        super.initContentViews(contentView);
        // 46dp is converted to pixels and rounded by adding 0.5 before truncation. At density 2.0
        // that gives 92.5, so the padding is 92.
        int top = (int) (46*getResources().getDisplayMetrics().density + 0.5f);
        containerLayout.setPadding(0, top, 0, 0);
    }

    @Override
    public void setLoading(boolean show) {
        super.setLoading(show);
        // Loading shows the close icon only before a post has arrived. The host activity must be
        // an AbstractDetailActivity, or the cast fails.
        if (show && postDetail == null) {
            AbstractDetailActivity detailActivity = (AbstractDetailActivity) getActivity();
            detailActivity.toolbar.setNavigationIcon(R.drawable.icon_close);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.d("VideoDetailFragment", "onConfigurationChanged: " + playerInitialized + " " + isPaused);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the parent is not used. This fragment's own layout becomes the
        // root.
        View rootView = inflater.inflate(R.layout.fragment_video_detail, container, false);
        TextView titleView = ((AbstractDetailActivity)getActivity()).titleView;
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        videoPlayer = (GSYVideoPlayer) rootView.findViewById(R.id.videoPlayer);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Created in code rather than inflated, and handed to the player as its thumb view in
        // showPostDetail.
        thumbImage = new ImageView(getContext());
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        initViews(rootView);
        initCommentsList(rootView);
        presenter.loadPostDetail();
        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.d("VideoDetailFragment", "onDestroy: ");
        super.onDestroy();
        if (playerInitialized) {
            // getCurrentPlayer() returns the fullscreen player when one is open, so release, pause
            // and resume reach the view that is actually playing.
            videoPlayer.getCurrentPlayer().release();
        }
    }

    @Override
    public void onPause() {
        Log.d("VideoDetailFragment", "onPause: ");
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        Log.d("VideoDetailFragment", "onResume: ");
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    public void showPostDetail(PostDetail post) {
        super.showPostDetail(post);

        hideLoading();
        AbstractDetailActivity detailActivity = (AbstractDetailActivity) getActivity();
        detailActivity.toolbar.setNavigationIcon(R.drawable.icon_back);
        titleView.setText(post.title);
        presenter.loadComments();

        if (post.video_cover_image != null && post.video_cover_image.length() > 0) {
            Glide.with(getContext()).load(post.video_cover_image).into(thumbImage);
        } else {
            // A null or empty cover URL detaches the thumbnail from any parent an earlier build
            // gave it, so no stale image is shown.
            if (thumbImage.getParent() != null) {
                ViewGroup parent = (ViewGroup) thumbImage.getParent();
                parent.removeView(thumbImage);
            }
        }

        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setUrl(post.video_url)
                .setThumbImageView(thumbImage)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false) // không khóa màn hình khi xoay
                .setAutoFullWithSize(true) // video ngang full ngang video dọc full dọc
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new DetailVideoCallback(this))
                .setLockClickListener(new OrientationLockListener(this))
                .build(videoPlayer);
        // Set after build() so that this listener is the one the fullscreen button keeps.
        videoPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
    }

}

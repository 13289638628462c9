/*
 * Video player view on the GSYVideoPlayer standard player that adds a Glide-loaded cover image,
 * custom icons, a network check before starting, and auto-hidden controls. The userTouched flag
 * links the UI callbacks: a tap or a seek-bar drag sets it, the normal state clears it, and while
 * it is false the playing and buffering states keep the bottom bar and start button hidden. The
 * thumbnail layout is shown from init, and setViewShowState refuses to hide it, so in this class
 * only onSurfaceUpdated hides it. Fullscreen copies reload the cover from the stored URL and
 * placeholder.
 */
package com.pellator.me2korea.domain.main.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.pellator.me2korea.R;
import com.pellator.me2korea.util.ToastUtil;
import com.pellator.me2korea.domain.main.video.custom_view.Me2ENPlayView;
import com.pellator.me2korea.util.ConnectionChecker;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleCoverVideo extends StandardGSYVideoPlayer {
    ImageView coverImage;
    /**
     * Set by a tap or a seek-bar drag and cleared by changeUiToNormal.
     */
    protected boolean userTouched;
    /**
     * Stored with coverPlaceholderRes so that startWindowFullscreen can call loadCover again on
     * the new player.
     */
    String coverUrl;
    int coverPlaceholderRes;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Remembers the cover so the fullscreen copy can load it again.
    public void loadCover(String coverUrl, int placeHolder) {
        this.coverUrl = coverUrl;
        this.coverPlaceholderRes = placeHolder;
        RequestManager requestManager = Glide.with(getContext().getApplicationContext());
        // frame(1000000L) asks Glide for the frame one second in, since the value is in
        // microseconds. The same placeholder serves for loading and for failure, and these
        // defaults are set on the application-level manager, not on this view.
        requestManager.applyDefaultRequestOptions(new RequestOptions().frame(1000000L).centerCrop()
                .placeholder(placeHolder)
                .error(placeHolder));
        requestManager.load(coverUrl).into(coverImage);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mBackButton.setImageResource(R.drawable.icon_back);
        mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.video_progress));
        mBottomProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.video_progress_bot));
        coverImage = findViewById(R.id.coverImage);
        // A player in state -1, normal or error shows its thumbnail layout.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.icon_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.icon_shrink;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The library builds a separate player of this class for fullscreen, so the cast holds and
        // the cover must be loaded into that instance's own coverImage.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;
        sampleCoverVideo.loadCover(coverUrl, coverPlaceholderRes);
        return sampleCoverVideo;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        // With the start button null, none of the instanceof checks in updateStartImage match on
        // the small player, so state changes redraw no button there.
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        userTouched = false;
    }

    @Override
    protected void clickStartIcon() {
        Log.d("SampleCoverVideo", "clickStartIcon: " + mCurrentState);
        boolean connected = ConnectionChecker.isConnected();
        // When offline the tap only shows a toast, and the player state is left unchanged.
        if (!connected) ToastUtil.show(getContext(), getContext().getString(R.string.connection_error));
        else super.clickStartIcon();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Hidden here whatever userTouched holds, unlike in the playing and buffering states
        // below.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void onClickUiToggle() {
        // In a locked fullscreen a tap only shows the lock icon again. The controls do not toggle,
        // and userTouched keeps its value.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userTouched = true;
        super.onClickUiToggle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void updateStartImage() {
        // Three start-button types are handled: Me2ENPlayView, a plain ImageView, and a
        // FrameLayout holding play_view and stop_view. For the FrameLayout the error state leaves
        // both children as they were, and a child that is not found is skipped.
        if (mStartButton instanceof Me2ENPlayView) {
            Me2ENPlayView playView = (Me2ENPlayView) mStartButton;
            playView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playView.pause();
            } else {
                playView.pause();
            }
        } else  if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.tv_pause_normal);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.tv_error_normal);
            } else {
                imageView.setImageResource(R.drawable.tv_play_normal);
            }
        } else if (mStartButton instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) mStartButton;
            ImageView playView = frameLayout.findViewById(R.id.play_view);
            ImageView stopView = frameLayout.findViewById(R.id.stop_view);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                if (playView != null) {
                    playView.setVisibility(View.GONE);
                }
                if (stopView != null) {
                    stopView.setVisibility(View.VISIBLE);
                }
            } else if (mCurrentState != CURRENT_STATE_ERROR) {
                if (playView != null) {
                    playView.setVisibility(View.VISIBLE);
                }
                if (stopView != null) {
                    stopView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests for the thumbnail layout are dropped, so the cover stays up through
        // preparing and buffering.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // setVisibility is called directly because setViewShowState above would drop the hide.
        // This swaps the cover for the video surface.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }
}

/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (not served by any
 * registry), a plain player: it decodes nothing, but goes through the player's states (normal, preparing,
 * buffering, playing, paused, error) with their callbacks and UI changes, and opens a full-screen or a
 * small copy of itself. Its views are those with the ids start, back, fullscreen, lock_screen, progress,
 * bottom_progressbar, thumb and layout_bottom in the layout that getLayoutId() names.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.pellator.me2korea.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Unlike the library, no media player moves the states here: startPlayLogic reaches preparing, and
 * two posts to the main looper then carry it through buffering to playing.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * The library also has an auto-complete state (6). This stub defines none, since its playback
     * never reaches an end.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mBottomContainer;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    /** The full-screen or small copy shown for this player, and for a copy the player it copies. */
    private GSYBaseVideoPlayer copy;
    private GSYBaseVideoPlayer original;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mLockScreen = findViewById(R.id.lock_screen);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        mFullscreenButton.setOnClickListener(v -> {
            if (original != null) {
                backFromCopy();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mBackButton.setOnClickListener(v -> backFromCopy());
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setActivated(mLockCurScreen);
            setViewShowState(mBottomContainer, mLockCurScreen ? INVISIBLE : VISIBLE);
            if (lockClickListener != null) {
                lockClickListener.onClick(v, mLockCurScreen);
            }
        });
        mLockScreen.setVisibility(GONE);
        mProgressBar.setOnSeekBarChangeListener(this);
        setOnClickListener(v -> onClickUiToggle());
    }

    /**
     * This stub returns 0 for both the enlarge and shrink images, so the full-screen button shows
     * no image. The library falls back to its own enlarge and shrink icons.
     */
    public int getEnlargeImageRes() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    public void setUp(String url) {
        this.url = url;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setThumbImageView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The copy shown in full screen (or small), else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return copy != null ? copy : this;
    }

    /** Start from the start, pause while playing, go on while paused. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
            startPlayLogic();
        }
    }

    /** Prepares the url: none is an error; else it is prepared on the next turn of the main loop. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url);
            }
            return;
        }
        GSYVideoManager.setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url);
        }
        handler.post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url);
                }
                startAfterPrepared();
            }
        });
    }

    /** Buffers, then plays from the next turn of the main loop, when the first frame reaches the surface. */
    public void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        handler.post(() -> {
            if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(CURRENT_STATE_PLAYING);
                onSurfaceUpdated(null);
            }
        });
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek flag is ignored here. The library seeks back to the saved position when it is true,
     * but this player keeps no position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * This only drops the pending preparing and buffering posts and resets the UI. The library's
     * release also frees its media player, which this stub never holds.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL) {
            changeUiToNormal();
        } else if (state == CURRENT_STATE_PREPAREING) {
            changeUiToPreparingShow();
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            changeUiToPlayingBufferingShow();
        } else if (state == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else {
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomContainer, state == CURRENT_STATE_PAUSE ? VISIBLE : INVISIBLE);
        }
        updateStartImage();
    }

    protected void changeUiToNormal() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void updateStartImage() {
        mStartButton.setActivated(mCurrentState == CURRENT_STATE_PLAYING);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** A tap shows or hides the controls; on a locked full screen only the lock button. */
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer.getVisibility() == VISIBLE;
        setViewShowState(mBottomContainer, shown ? INVISIBLE : VISIBLE);
        setViewShowState(mStartButton, shown ? INVISIBLE : VISIBLE);
        if (mIfCurrentIsFullscreen && mNeedLockFull) {
            setViewShowState(mLockScreen, shown ? GONE : VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Seeking does nothing in this stub. The library moves playback to the dragged position when
     * the touch ends.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** A copy of this player over the whole activity, in this player's state; the status bar hides. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar flag is ignored here, while the library also hides the action bar when it
        // is true.
        if (statusBar) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return showCopy(context, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
    }

    /** A copy of this player of the given size at the bottom end of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return showCopy(getContext(), new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END), false);
    }

    private GSYBaseVideoPlayer showCopy(Context context, LayoutParams params, boolean fullscreen) {
        try {
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullscreen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copy.original = this;
        copy.url = url;
        copy.mNeedLockFull = mNeedLockFull;
        copy.videoAllCallBack = videoAllCallBack;
        copy.lockClickListener = lockClickListener;
        copy.setViewShowState(copy.mLockScreen, fullscreen && mNeedLockFull ? VISIBLE : GONE);
        copy.setStateAndUi(mCurrentState);
        ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(copy, params);
        return copy;
    }

    /** Closes this copy: the player it copies goes on in the copy's state. */
    private void backFromCopy() {
        if (original == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        original.copy = null;
        original.setStateAndUi(mCurrentState);
    }
}

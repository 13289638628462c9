/*
 * Drives a footer row at the bottom of a HeaderAndFooterRecyclerView that shows paging status and
 * starts the next page load. The current state decides which of the spinner, the loading label and
 * the text button are visible, and setLoadState redraws them only when the state changes. A load
 * starts through triggerLoadMore, for example from a tap on the text. The state then stays LOADING
 * until the caller sets another one, so the caller must report each outcome. A scroll listener is
 * also registered with this footer.
 */
package com.pellator.me2korea.domain.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellator.me2korea.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

public class LoadMoreFooter {

  /**
   * These constants are only compared for equality, so their numeric order means nothing.
   */
  public static final int STATE_NONE = 0;
  public static final int STATE_LOADING = 1;
  public static final int STATE_LOADING_ERROR = 4;
  public static final int STATE_FULL = 3;
  public static final int STATE_NO_MORE = 2;

  private final OnLoadMoreListener listener;

  @BindView(R.id.progress_wheel)
  ProgressWheel progressWheel;
  @BindView(R.id.tv_text)
  public TextView tvText;

  /**
   * Found by hand in the constructor rather than by annotation. It must be found before any
   * setLoadState call, since every branch uses it.
   */
  TextView loadingText;


  /**
   * Starts at NONE, so an early setLoadState(STATE_NONE) does nothing and the views keep what the
   * layout declares until the first real change.
   */
  private int loadState = STATE_NONE;

  public LoadMoreFooter(@NonNull Context context, @NonNull HeaderAndFooterRecyclerView recyclerView, @NonNull OnLoadMoreListener listener) {
    this.listener = listener;

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflated against the footer container to get its layout params, but attached through
    // addFooterView.
    View view = layoutInflater.inflate(R.layout.load_more_footer, recyclerView.getFooterContainer(), false);
    recyclerView.addFooterView(view);
    // Binding follows inflation so the annotated fields are set before any state change uses them.
    ButterKnife.bind(this, view);
    loadingText = view.findViewById(R.id.txt_loading);

    // Registered last, after all view fields are set.
    recyclerView.addOnScrollListener(new ScrollListener(this));
  }

  /**
   * Loading fires only from FULL or LOADING_ERROR. The state changes to LOADING before the callback
   * runs, so scrolls or clicks made during a load do not start a second one.
   */
  final void triggerLoadMore() {
    if (getLoadState() == STATE_FULL || getLoadState() == STATE_LOADING_ERROR) {
      setLoadState(STATE_LOADING);

      listener.onLoadMore();
    }
  }

  @OnClick(R.id.tv_text)
  void onBtnTextClick() {
    triggerLoadMore();
  }

  public int getLoadState() {
    return loadState;
  }

  public void setLoadState(int loadState) {
    // Setting the current state again does nothing, so the spinner is not restarted and the text
    // is not reset.
    if (this.loadState != loadState) {
      this.loadState = loadState;
      switch (loadState) {
        case STATE_NONE:
          progressWheel.setVisibility(View.INVISIBLE);
          loadingText.setVisibility(View.INVISIBLE);
          progressWheel.stopSpinning();
          tvText.setVisibility(View.INVISIBLE);
          tvText.setText(null);
          tvText.setClickable(false);
          break;
        case STATE_LOADING:
          progressWheel.setVisibility(View.VISIBLE);
          loadingText.setVisibility(View.VISIBLE);
          progressWheel.spin();
          tvText.setVisibility(View.INVISIBLE);
          tvText.setText(null);
          tvText.setClickable(false);
          break;
        case STATE_NO_MORE:
          progressWheel.setVisibility(View.INVISIBLE);
          loadingText.setVisibility(View.INVISIBLE);
          progressWheel.stopSpinning();
          tvText.setVisibility(View.VISIBLE);
          tvText.setText(R.string.text_load_more_end);
          tvText.setClickable(false);
          break;
        // FULL and LOADING_ERROR leave the text clickable, so a tap can fetch the next page or
        // retry.
        case STATE_FULL:
          progressWheel.setVisibility(View.INVISIBLE);
          loadingText.setVisibility(View.INVISIBLE);
          progressWheel.stopSpinning();
          tvText.setVisibility(View.VISIBLE);
          tvText.setText("加载更多");
          tvText.setClickable(true);
          break;
        case STATE_LOADING_ERROR:
          progressWheel.setVisibility(View.INVISIBLE);
          loadingText.setVisibility(View.INVISIBLE);
          progressWheel.stopSpinning();
          tvText.setVisibility(View.VISIBLE);
          tvText.setText(R.string.text_load_more_error);
          tvText.setClickable(true);
          break;
        // Any int other than the five constants reaches here and throws.
        default:
          throw new AssertionError("Unknown load more state.");
      }
    }
  }

  /**
   * Called synchronously from triggerLoadMore, after the state has already changed to LOADING.
   */
  public interface OnLoadMoreListener {
    void onLoadMore();
  }
}

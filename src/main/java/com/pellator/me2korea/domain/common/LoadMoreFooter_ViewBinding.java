/*
 * Fills LoadMoreFooter's spinner and text view from the footer root and routes taps on the text to
 * onBtnTextClick. unbind clears both the fields and the click listener.
 */
package com.pellator.me2korea.domain.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LoadMoreFooter_ViewBinding implements Unbinder {
  private LoadMoreFooter target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's own field has
   * been nulled.
   */
  private View tvTextView;

  @UiThread
  public LoadMoreFooter_ViewBinding(final LoadMoreFooter target, View source) {
    this.target = target;

    View view;
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    // Found once as a plain View and then cast, because the same view supplies both the field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onBtnTextClick'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnTextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadMoreFooter target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.tvText = null;

    tvTextView.setOnClickListener(null);
    tvTextView = null;
  }
}

/*
 * Binds WelcomeActivity's three view fields to views found by id in the given root, and routes
 * clicks on the image and on the skip layout to WelcomeActivity.onClick. A missing view, or one of
 * the wrong type, throws, and the message names the field concerned. unbind undoes everything
 * exactly once: it nulls the fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View ivEntryView;
  private View skipView;

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_entry, "field 'mIvEntry' and method 'onClick'");
    target.mIvEntry = Utils.castView(view, R.id.iv_entry, "field 'mIvEntry'", ImageView.class);
    ivEntryView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread runs its posted
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_second is bound only as a field and gets no click handling.
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_skip, "field 'mTvSkip' and method 'onClick'");
    target.mTvSkip = Utils.castView(view, R.id.layout_skip, "field 'mTvSkip'", LinearLayout.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mIvEntry = null;
    target.mTvSecond = null;
    target.mTvSkip = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    ivEntryView.setOnClickListener(null);
    ivEntryView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}

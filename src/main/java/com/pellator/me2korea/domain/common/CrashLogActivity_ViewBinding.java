/*
 * Fills CrashLogActivity's toolbar and info text fields from its root view, and clears them again
 * in unbind.
 */
package com.pellator.me2korea.domain.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;

public class CrashLogActivity_ViewBinding implements Unbinder {
  private CrashLogActivity target;

  @UiThread
  public CrashLogActivity_ViewBinding(CrashLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashLogActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvInfo = null;
  }
}

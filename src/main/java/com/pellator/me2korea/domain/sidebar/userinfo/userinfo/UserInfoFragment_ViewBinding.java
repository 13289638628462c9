/*
 * Wires the fragment's annotated views and click handlers: the constructor finds each required
 * view in the inflated layout, stores two of them in the fragment's fields, and attaches
 * debouncing listeners that call the fragment's click methods. unbind undoes this once, clearing
 * those fields and every listener, and a second call throws IllegalStateException.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * View references kept only so unbind can detach their listeners.
   */
  private View viewChangePassword;

  private View viewChangeHandset;

  private View viewUserPointRules;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.textView_change_password, "field 'mTextViewChangePassword' and method 'OnClickChangePassword'");
    target.mTextViewChangePassword = Utils.castView(view, R.id.textView_change_password, "field 'mTextViewChangePassword'", TextView.class);
    viewChangePassword = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_change_handset, "field 'mTextViewModifyHandset' and method 'OnClickChangeHandset'");
    target.mTextViewModifyHandset = Utils.castView(view, R.id.textView_change_handset, "field 'mTextViewModifyHandset'", TextView.class);
    viewChangeHandset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickChangeHandset();
      }
    });
    // Only a click handler is wired here; the fragment holds no field for this view.
    view = Utils.findRequiredView(source, R.id.item_user_point_rules, "method 'OnClickUserPointRules'");
    viewUserPointRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickUserPointRules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewChangePassword = null;
    target.mTextViewModifyHandset = null;

    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewChangeHandset.setOnClickListener(null);
    viewChangeHandset = null;
    viewUserPointRules.setOnClickListener(null);
    viewUserPointRules = null;
  }
}

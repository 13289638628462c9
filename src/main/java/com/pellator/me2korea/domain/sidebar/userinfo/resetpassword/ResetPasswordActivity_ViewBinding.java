/*
 * Fills the five view fields of ResetPasswordActivity from a source view and clears them again.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
 * field if the id is missing or the view has another type. unbind sets the fields to null so the
 * activity no longer holds its views.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.resetpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'mButton'", Button.class);
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mOldPassword'", EditText.class);
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'mPassword1'", EditText.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mPassword2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    // As @CallSuper marks, a subclass that overrides unbind must call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mButton = null;
    target.mOldPassword = null;
    target.mPassword1 = null;
    target.mPassword2 = null;
  }
}

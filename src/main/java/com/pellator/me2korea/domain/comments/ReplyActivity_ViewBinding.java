/*
 * Butter Knife binding for ReplyActivity, used by ButterKnife.bind(this) in its onCreate. The
 * constructor looks up the toolbar, target line, input field and title view in the source view and
 * assigns them to the activity's fields. unbind clears those fields and can run only once.
 */
package com.pellator.me2korea.domain.comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellator.me2korea.R;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted field
    // name is used in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mReplyDest = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'mReplyDest'", TextView.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'mReplyContent'", AppCompatEditText.class);
    target.mPageTitle = Utils.findRequiredViewAsType(source, R.id.page_title_info, "field 'mPageTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReplyActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mReplyDest = null;
    target.mReplyContent = null;
    target.mPageTitle = null;
  }
}

/*
 * Gives activities a colored status bar on API 19 and 20 by making the system bar translucent and
 * drawing a strip of colorPrimaryDark beneath it. onCreate sets the translucent flag.
 * setContentView(int) wraps the layout so the strip fills the space the content leaves for the
 * bar. Other API levels take the normal path in both methods.
 */
package com.pellator.me2korea.domain.common;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pellator.me2korea.ui.statusbar.StatusBarUtils;

public class StatusBarActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      // Only this int overload wraps the layout; calls to setContentView with a View go straight
      // to the superclass.
      FrameLayout ll = new FrameLayout(this);
      ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      ll.setLayoutParams(lp);
      LayoutInflater inflate = LayoutInflater.from(this);
      View contentView = inflate.inflate(layoutResID, ll, false);
      // fitsSystemWindows pads the content below the translucent bar, leaving the room that the
      // colored strip fills.
      contentView.setFitsSystemWindows(true);
      ll.addView(contentView);

      View statusBarView = new View(this);
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(this));
      statusBarView.setLayoutParams(params);
      // R here is the support design library's R class, which supplies the colorPrimaryDark
      // attribute.
      statusBarView.setBackgroundColor(StatusBarUtils.getAttrColor(this, R.attr.colorPrimaryDark));
      // Added after the content, so FrameLayout draws it on top at the top edge.
      ll.addView(statusBarView);

      super.setContentView(ll);
    } else {
      super.setContentView(layoutResID);
    }
  }
}

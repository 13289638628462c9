/*
 * Base activity that builds a shared app bar from views in the subclass's layout: a back arrow, a
 * title and an optional right-hand text entry. Subclasses supply the texts and handle both clicks
 * through the abstract methods. initAppBar or initAppBarWithOptions must run after setContentView,
 * because every bar view is looked up by id. Building the bar also makes the status bar
 * transparent and, on Lollipop and later, pushes the bar 18dp down so it sits below the status
 * bar.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pellator.me2korea.R;
import com.pellator.me2korea.util.StringUtils;

public abstract class AppBarActivity extends AppCompatActivity{

    /**
     * Called on a tap of the back arrow, which gets a listener only when showBack is true.
     */
    abstract public void onBackClick();

    /**
     * Called on a tap of the right entry, which gets a listener only when showRight is true.
     */
    abstract public void onRightClick();

    /**
     * Read only while the bar is built; a null or empty value shows an empty title, and later
     * changes are not picked up.
     */
    abstract public String getTitleText();

    abstract public String getSubtitle();

    protected void initAppBar(boolean showBack) {
        // Passing -1 for both colours keeps the layout's own background and text colours, and the
        // right entry stays hidden.
        initAppBarWithOptions(showBack, false, -1, -1);
    }

    protected void makeStatusBarTransparent(){
        // Before Lollipop the window is left untouched, because setStatusBarColor does not exist
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw behind the status
            // bar. The window must draw the system bar backgrounds for the transparent colour to
            // take effect.
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(visibility);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void initAppBarWithOptions(boolean showBack, boolean showRight, @ColorRes int backgroundColor, @ColorRes int textColor) {
        final RelativeLayout appBarRoot = findViewById(R.id.app_bar_root);
        final LinearLayout appBarLayout = (LinearLayout) findViewById(R.id.rl_appbar);
        // When the layout has no app_bar_root, the whole setup is skipped, including the status
        // bar change.
        if (appBarRoot == null) {
            return;
        }

        makeStatusBarTransparent();

        // -1 means "no colour". Any other value is used as a colour resource id, not as a colour
        // value.
        if(backgroundColor != -1)
            appBarLayout.setBackgroundResource(backgroundColor);

        // The cast requires app_bar_root to sit directly inside a LinearLayout.
        final LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)appBarRoot.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The 18dp margin keeps the bar out from under the now transparent status bar. Before
            // Lollipop content does not draw under the status bar, so the margin is zero.
            linearLayoutParams.setMargins(0, SizeUtils.dp2px(18),0,0);
        }else{
            linearLayoutParams.setMargins(0,0,0,0);
        }
        appBarRoot.setLayoutParams(linearLayoutParams);

        ImageView ivBackImg = (ImageView) findViewById(R.id.iv_appbar_back);
        if (!showBack) {
            ivBackImg.setVisibility(View.GONE);
        } else {
            ivBackImg.setVisibility(View.VISIBLE);
            ivBackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick();
                }
            });
        }

        TextView tvTitle = (TextView) findViewById(R.id.tv_appbar_title);
        if(textColor != -1)
            tvTitle.setTextColor(getResources().getColor(textColor));

        // getTitleText is called twice when it returns text, so it should return the same value on
        // each call.
        String title = StringUtils.isEmpty(getTitleText()) ? "" : getTitleText();
        tvTitle.setText(title);

        TextView tvRightEntry = (TextView) findViewById(R.id.tv_appbar_right);
        if (!showRight) {
            tvRightEntry.setVisibility(View.GONE);
        } else {
            tvRightEntry.setVisibility(View.VISIBLE);
            // The right entry takes the same colour as the title.
            if(textColor != -1)
                tvRightEntry.setTextColor(getResources().getColor(textColor));
            String rightText = StringUtils.isEmpty(getSubtitle()) ? "" : getSubtitle();
            tvRightEntry.setText(rightText);
            tvRightEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRightClick();
                }
            });
        }
    }

}

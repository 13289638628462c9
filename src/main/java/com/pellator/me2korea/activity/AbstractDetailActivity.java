package com.pellator.me2korea.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

/**
 * Host of the newer screens: a toolbar with a title, a header image and a right-hand text, and below it
 * the fragment that the extra "fragment" names, made with the intent's extras as its arguments.
 */
public abstract class AbstractDetailActivity extends AppCompatActivity {

    public static final String EXTRA_FRAGMENT = "fragment";

    public Toolbar toolbar;
    public TextView titleView;
    public TextView rightTextView;
    public ImageView headerImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may set its own layout before this runs; it then holds the toolbar itself.
        if (findViewById(R.id.toolbar) == null) {
            setContentView(R.layout.activity_abstract_detail);
        }
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        rightTextView = findViewById(R.id.toolbar_right_text);
        headerImage = findViewById(R.id.header_image);
        setupToolbar();

        Object fragmentClass = getIntent().getSerializableExtra(EXTRA_FRAGMENT);
        if (savedInstanceState == null && fragmentClass instanceof Class) {
            Fragment fragment = Fragment.instantiate(this, ((Class<?>) fragmentClass).getName(), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.abstract_detail_activity_container, fragment).commit();
        }
    }

    public void setupToolbar() {
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(new BackClickListener(this));
        }
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Results of what the activity itself started go on to its fragments. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    static class BackClickListener implements View.OnClickListener {
        private final AppCompatActivity activity;

        BackClickListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
}

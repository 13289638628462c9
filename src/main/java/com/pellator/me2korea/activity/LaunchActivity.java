/*
 * Shows a splash image, then after splashDelay milliseconds (3000) hands control to a
 * LaunchRunnable built with this activity.
 */
package com.pellator.me2korea.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.pellator.me2korea.R;

public class LaunchActivity extends Activity {
    final int splashDelay = 3000;

    private void initConfig() {
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bitmap bm = null;
        setContentView(R.layout.launchscreen);
        initConfig();
        ImageView iv =(ImageView) findViewById(R.id.launchscreen);
        // bm is never assigned, so the welcome_default drawable is what appears.
        if(bm != null) {
            iv.setImageBitmap(bm);
        } else {
            iv.setImageResource(R.drawable.welcome_default);
        }
        // The Handler is created on the main thread here, so the runnable runs on the UI thread
        // about 3 s later.
        new Handler().postDelayed(new LaunchRunnable(this), splashDelay);
    }
}

/*
 * Launch splash screen. On first launch, judged by a stored preference flag, it hands over to
 * WelcomeGuideActivity. Otherwise it shows a default image and then either requests welcome
 * metadata from the repository (when LaunchState has ads enabled) or opens MainActivity at once.
 * The WelcomeView methods here show a countdown, the skip button or an ad image, or open
 * MainActivity. Tapping the image opens ADActivity when the metadata allows an ad, and tapping
 * skip stops the countdown and opens MainActivity; both paths finish this screen.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.base.BaseActitvity;
import com.pellator.me2korea.mvp.welcome.view.WelcomeView;
import com.pellator.me2korea.mvp.welcome.presenter.WelcomePresenter;
import com.pellator.me2korea.util.AppLog;
import com.pellator.me2korea.util.prefs.PreferenceHelper;
import com.pellator.me2korea.network.entities.WelcomeMeta;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;

public class WelcomeActivity extends BaseActitvity<WelcomeView, WelcomePresenter> implements WelcomeView {

    @BindView(R.id.iv_entry)
    ImageView mIvEntry;

    @BindView(R.id.tv_second)
    TextView mTvSecond;

    @BindView(R.id.layout_skip)
    LinearLayout mTvSkip;

    private DataRepository model;

    /**
     * Read by onClick. While it is null, a tap on the image does nothing.
     */
    WelcomeMeta meta;

    private void fetchWelcomeMeta() {
        // The repository comes from the same shared presenter instance that createPresenter
        // returns.
        model = WelcomePresenter.getInstance().getRepository();
        // The request runs on an io thread and its result reaches MetaConsumer on the main thread,
        // so the consumer can touch views.
        model.getWelcomeMeta().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MetaConsumer(this));
    }

    private void stopCountdown() {
        // The countdown is stopped only when a presenter is attached.
        if(presenter != null)
            presenter.stopCountdown();
    }

    @Override
    public void startMainActivity() {
        AppLog.log("startMainActivity");
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    @OnClick({R.id.iv_entry, R.id.layout_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_entry:
                // Taps that come before meta has loaded, or when displayAd is false, are ignored.
                if(meta != null && meta.displayAd()){
                    stopCountdown();
                    String url = meta.getAdContentUrl();
                    Intent intent = new Intent(this, ADActivity.class);
                    // These extra keys must match the "title" and "url" keys that ADActivity
                    // reads.
                    intent.putExtra("title", meta.me2korea_ad_title);
                    intent.putExtra("url", url);
                    this.startActivity(intent);
                    this.finish();
                }
                break;
            case R.id.layout_skip:
                AppLog.log("layout_skip ----------> startMainActivity");
                stopCountdown();
                startMainActivity();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("WelcomeActivity", "onCreate: isNotch: " + hasNotch(this));

        // When the flag has never been written, its SettingsKey default decides which path a fresh
        // install takes.
        boolean isFirstLoad = PostActionApi.getPreferences().getBoolean(
                SettingsKey.SETTINGS_FIRST_OPEN.getId(), (Boolean) SettingsKey.SETTINGS_FIRST_OPEN.getDefaultValue());
        if(isFirstLoad){
            Intent intent = new Intent(this, WelcomeGuideActivity.class);
            startActivity(intent);
            // On this path no layout is set and no binding is made, so the bound view fields stay
            // null until the activity finishes.
            finish();

        }else{
            setContentView(R.layout.activity_welcome);
            ButterKnife.bind(this);
            // The default image is shown first so the screen is not blank while the metadata
            // loads.
            showDefaultImage();

            if(LaunchState.getInstance().isAdEnabled()){
                fetchWelcomeMeta();
            }else{
                // With ads disabled, the splash ends right away.
                startMainActivity();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the user cannot leave the splash with it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("WelcomeActivity", "onResume: ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("WelcomeActivity", "onStart: ");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Logs the time elapsed since a stored attach time. When none is stored, prev is 0 and
        // diff is the whole current epoch time in milliseconds.
        long prev = PreferenceHelper.getPreference(this, "welcome_shared")
                .getLong("application_attach_time", 0L);
        long diff = System.currentTimeMillis() - prev;
        AppLog.log("onWindowFocusChanged --- diffTime is : " + diff);
    }

    @Override
    public void showSkipButton() {
        mTvSkip.setVisibility(View.VISIBLE);
    }

    public void showDefaultImage() {
        // Activity.getDrawable(int) is available only from API 21.
        Drawable drawable = getDrawable(R.drawable.bg_baby);
        mIvEntry.setImageDrawable(drawable);
    }

    @Override
    public void showCountdown(String countdown) {
        // A null countdown is ignored and the previous text stays.
        if (countdown != null)
            mTvSecond.setText(countdown);
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return WelcomePresenter.getInstance();
    }

    /**
     * Uses reflection to ask a device-specific system class whether the flag given below is
     * supported. A missing class or method, or any other failure, is logged and leaves false.
     * Because the return sits in finally, any throwable from the try block is discarded.
     */
    public static boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(ftFeature, 0x00000020);// 0x00000020 is notch or not
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }
    }

    @Override
    public void showAdImage(Bitmap bitmap) {
        // A null bitmap means there is no ad image, so the splash ends and MainActivity opens.
        if (bitmap != null) {
            Glide.with(this)
                    .load(bitmap)
                    .into(mIvEntry);
        }else{
            startMainActivity();
        }
    }



}

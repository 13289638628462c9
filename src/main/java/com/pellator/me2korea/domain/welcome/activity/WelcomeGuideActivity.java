/*
 * First-launch guide. Three page layouts are inflated into a ViewPager, and a row of indicator
 * images mirrors the current page. Swipes update the indicators through PageChangeListener, and a
 * tap on an indicator jumps to its page. The start button on the last page, tagged "enter", opens
 * MainActivity and clears the first-open flag. The flag is also cleared, and the screen finished,
 * on every pause. onCreate also requests guide pages from the repository through ResourceMapper
 * and PageBitmapMapper on an io thread, and GuidePagesConsumer receives them on the main thread.
 */
package com.pellator.me2korea.domain.welcome.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.base.BaseActitvity;
import com.pellator.me2korea.mvp.welcome.view.WelcomeView;
import com.pellator.me2korea.mvp.welcome.presenter.WelcomePresenter;
import com.pellator.me2korea.domain.welcome.adapter.GuideViewPagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActitvity<WelcomeView, WelcomePresenter> implements WelcomeView, View.OnClickListener{

    private ViewPager viewPager;

    /**
     * The number of pages sizes the indicator array and picks the page that carries the start
     * button. ll_guide_indicator needs at least this many ImageView children.
     */
    private static final int[] guidePages = new int[]{R.layout.lay_guide_page1
                                                        , R.layout.lay_guide_page2
                                                        , R.layout.lay_guide_page3};
    /** 引导页指示器 */
    private ImageView[] indicators;
    /** 当前页 */
    private int currentPosition;

    private void updateIndicator(int position) {
        // Enables the indicator at position and disables the one at currentPosition. A position
        // equal to currentPosition is ignored.
        if(position < 0 || position > guidePages.length || currentPosition == position){
            return;
        }
        indicators[position].setEnabled(true);
        indicators[currentPosition].setEnabled(false);
        currentPosition = position;
    }

    private void goToPage(int pos) {
        // Positions outside the page range are ignored.
        if(pos < 0 || pos >= guidePages.length){
            return ;
        }
        viewPager.setCurrentItem(pos);
    }

    private void enterMain() {
        // MainActivity starts before the flag is written. A failed write is only printed, so the
        // guide can show again on the next launch.
        startActivity(new Intent(WelcomeGuideActivity.this, MainActivity.class));
        try {
            PostActionApi.put(SettingsKey.SETTINGS_FIRST_OPEN, false);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
        finish();
    }

    private DataRepository model;

    private void loadWelcome(){
        model = WelcomePresenter.getInstance().getRepository();
        model.getGuidePages().map(new ResourceMapper(this))
                             .map(new PageBitmapMapper(this))
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(new GuidePagesConsumer(this));

    }

    private void initIndicators(){
        LinearLayout llGuideIndicator = (LinearLayout) findViewById(R.id.ll_guide_indicator);
        indicators = new ImageView[guidePages.length];

        for (int i = 0; i < guidePages.length; i++) {
            // Indicator i is child i of the row. Its Integer tag tells onClick which page to open
            // and sets it apart from the start button's "enter" tag.
            indicators[i] = (ImageView)llGuideIndicator.getChildAt(i);
            indicators[i].setEnabled(false);
            indicators[i].setOnClickListener(this);
            indicators[i].setTag(i);
        }

        // The guide opens on page 0 with only that indicator enabled.
        currentPosition = 0;
        indicators[currentPosition].setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Tags are either the String "enter" or an Integer index. An Integer never equals "enter",
        // so indicator taps take the else branch. For example, tapping indicator 2 on page 0 calls
        // setCurrentItem(2), and ViewPager reports onPageSelected(2), which moves the enabled
        // state. The next updateIndicator(2) then finds currentPosition already 2 and returns.
        if (view.getTag().equals("enter")) {
            enterMain();
        } else {
            int index = (Integer) view.getTag();
            goToPage(index);
            updateIndicator(index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);

        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < guidePages.length; i++) {
            View view = inflater.inflate(guidePages[i], null);
            // Only the last page holds btn_start; its tag marks it for onClick.
            if (i == guidePages.length - 1) {
                Button button = (Button) view.findViewById(R.id.btn_start);
                button.setTag("enter");
                button.setOnClickListener(this);
            }
            list.add(view);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(list);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener());

        initIndicators();

        // Starts only after the pager and the indicators exist.
        loadWelcome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen in any way, whether to MainActivity, to home or another app, or with
        // the screen off, clears the first-open flag and ends the guide, so the next launch goes
        // to the splash.
        try {
            PostActionApi.put(SettingsKey.SETTINGS_FIRST_OPEN, false);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return WelcomePresenter.getInstance();
    }

    /**
     * The WelcomeView callbacks do nothing on this screen.
     */
    @Override
    public void startMainActivity() {

    }

    @Override
    public void showSkipButton() {

    }

    @Override
    public void showCountdown(String countdown) {

    }

    @Override
    public void showAdImage(Bitmap bitmap) {

    }

    /**
     * Only page selection is used; it keeps the indicators in step with swipes.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int i) {
            updateIndicator(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}

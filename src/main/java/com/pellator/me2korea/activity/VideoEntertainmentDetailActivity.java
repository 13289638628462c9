/*
 * Shows one entertainment programme passed as the parcelable "TVData" extra. The screen shows
 * header fields, a cover image loaded through the app-wide image loader, and, when play links
 * exist, a tab strip over an EpisodePagerAdapter. As the EpisodeSource, it maps tab indexes to
 * play links in reverse order, so tab 0 is the last link. Choosing a tab opens VideoDetailActivity
 * with that link and the programme's Chinese title.
 */
package com.pellator.me2korea.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.astuetz.PagerSlidingTabStrip;
import com.pellator.me2korea.R;
import com.pellator.me2korea.api.VideoTV.VideoTVItem;
import com.pellator.me2korea.application.Me2Application;

public class VideoEntertainmentDetailActivity extends SherlockFragmentActivity implements EpisodeSource {
	
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;
    VideoTVItem tvItem;   
    
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	/**
	 * Each field is appended after the label text already in the layout, and a null field leaves
	 * that label alone.
	 */
	private void showDetails() {
		if (tvItem.tvStation!=null){
			TextView stationView = (TextView)findViewById(R.id.tv_tv_station);
			stationView.append(tvItem.tvStation);
		} 				
		
		if (tvItem.firstTime!=null){
			TextView firstTimeView = (TextView)findViewById(R.id.tv_first_time);
			firstTimeView.append(tvItem.firstTime);
		}
		
		if (tvItem.info!=null){
			TextView introView = (TextView)findViewById(R.id.tv_intro);
			introView.setText(tvItem.info);
			introView.setMovementMethod(ScrollingMovementMethod.getInstance());
		}
		
	}
	
	@Override
	public void selectEpisode(int index) {
		Intent intent = new Intent(this, VideoDetailActivity.class);	
		// tabs list the play links in reverse order
		int epCount = tvItem.getPlayCount();
		// With 5 links, tab index 0 maps to link 4 and index 4 maps to link 0, so the index must
		// lie in 0..count-1.
		intent.putExtra("target_video_url", tvItem.getPlayLink(epCount-1-index));		
		intent.putExtra("title", tvItem.titleCn);									
		startActivity(intent);		
	}
	
	@Override
	public String getEpisodeLabel(int index) {
		int epCount = tvItem.getPlayCount();
		// Uses the same reversal as selectEpisode so each tab's label matches the link it opens.
		// sortLinksKey must hold at least getPlayCount entries.
		return tvItem.sortLinksKey.get(epCount-1-index);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tv_detail);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);		
		tabStrip.setSelectedTextColorResource(R.color.red);
		tabStrip.setTextColorResource(R.color.black);
		tabStrip.setTabBackground(0);
		
		tvItem = getIntent().getParcelableExtra("TVData");		
			
		// With no play links the pager is never attached, so viewPager and pagerAdapter stay null
		// and the tab strip stays empty.
		if (tvItem.getPlayCount() > 0) {
			viewPager = (ViewPager) findViewById(R.id.view_pager);
			pagerAdapter = new EpisodePagerAdapter(this,getSupportFragmentManager());
			viewPager.setAdapter(pagerAdapter);			
			tabStrip.setViewPager(viewPager);
		}
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(tvItem.titleCn);

		imageLoader = Me2Application.getInstance().imageLoader;
		displayOptions = Me2Application.getInstance().displayOptions;
		
		imageLoader.displayImage(tvItem.imgSrc, (ImageView)findViewById(R.id.tv_image),displayOptions, null);
		
		// Runs after setContentView so that findViewById finds the layout's text views.
		showDetails();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("VideoEntertainmentDetailActivity", "onOptionsItemSelected -->"+item.getItemId());
		switch (item.getItemId()) {		
			case android.R.id.home: {
				finish();
				return true;
			}
		}

		return super.onOptionsItemSelected(item);
	}
}

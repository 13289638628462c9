/*
 * Shows one TV series passed as the parcelable "TVData" extra, using the extended detail layout
 * and a TvEpisodePagerAdapter. It fills in actor, alias, station, director, writer, total count,
 * first-air and intro fields. Unlike the entertainment screen, episodes keep their stored order,
 * so tab i opens play link i. Each tab label is reduced to the digits of its first word.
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

public class VideoTVDetailActivity extends SherlockFragmentActivity implements TvEpisodeSource {
	
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;
    VideoTVItem tvItem;   
    
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	private void showDetails() {
		if (tvItem.actor!=null){
			TextView actorView = (TextView)findViewById(R.id.tv_actor);
			// Semicolons in the actor list become spaces, so "A;B" is shown as "A B".
			actorView.append(tvItem.actor.replace(";", " "));
		}
		
		if (tvItem.alias!=null){
			TextView aliasView = (TextView)findViewById(R.id.tv_cn_title_alias);
			aliasView.append(tvItem.alias);
		} 				
		
		if (tvItem.tvStation!=null){
			TextView stationView = (TextView)findViewById(R.id.tv_tv_station);
			stationView.append(tvItem.tvStation);
		} 
		
		if (tvItem.director!=null){
			TextView directorView = (TextView)findViewById(R.id.tv_director);
			directorView.append(tvItem.director);
		} 
		
		if (tvItem.writer!=null){
			TextView writerView = (TextView)findViewById(R.id.tv_writer);
			writerView.append(tvItem.writer);
		} 
		
		TextView totalView = (TextView)findViewById(R.id.tv_total);
		// The total is always shown. The empty-string concatenation turns the number into text,
		// since append takes a CharSequence.
		totalView.append(tvItem.totalCount+"");
		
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
		// The tab index is used directly as the play-link index, with no reversal.
		intent.putExtra("target_video_url", tvItem.getPlayLink(index));		
		intent.putExtra("title", tvItem.titleCn);									
		startActivity(intent);		
	}
	
	@Override
	public String getEpisodeLabel(int index) {
		
		// Labels share the link index, so tab i's label and link both come from position i.
		String label = tvItem.sortLinksKey.get(index);		
				
		// keep only the digits of the first word
		String[] parts = label.split(" ");
		if (parts[0]!=null){
			// For a label "E12 part", the first word "E12" becomes "12". A first word with no
			// digits gives an empty label.
			label = parts[0].replaceAll("\\D+", "");
		} 	
		return label;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tv_detail_ex);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);		
		tabStrip.setSelectedTextColorResource(R.color.red);
		tabStrip.setTextColorResource(R.color.black);
		tabStrip.setTabBackground(0);
		
		tvItem = getIntent().getParcelableExtra("TVData");		
			
		// The pager is attached only when links exist; otherwise viewPager and pagerAdapter stay
		// null.
		if (tvItem.getPlayCount() > 0) {
			viewPager = (ViewPager) findViewById(R.id.view_pager);
			pagerAdapter = new TvEpisodePagerAdapter(this,getSupportFragmentManager());
			viewPager.setAdapter(pagerAdapter);			
			tabStrip.setViewPager(viewPager);
		}
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(tvItem.titleCn);

		imageLoader = Me2Application.getInstance().imageLoader;
		displayOptions = Me2Application.getInstance().displayOptions;
		
		imageLoader.displayImage(tvItem.imgSrc, (ImageView)findViewById(R.id.tv_image),displayOptions, null);
		
		// Runs after setContentView so the layout's text views exist.
		showDetails();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.w("VideoTVSelectActivity", "onOptionsItemSelected -->"+item.getItemId());
		switch (item.getItemId()) {		
			case android.R.id.home: {
				finish();
				return true;
			}
		}

		return super.onOptionsItemSelected(item);
	}
}

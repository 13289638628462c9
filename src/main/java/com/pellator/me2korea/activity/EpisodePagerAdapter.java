/*
 * Splits the detail activity's episodes into pages of 16, one EpisodeGridFragment per page. The
 * constructor computes the page count and range titles once from tvItem's play count, so later
 * changes to that count are not seen. getItem builds each page with its index and cell count in
 * the arguments.
 */
package com.pellator.me2korea.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class EpisodePagerAdapter extends FragmentPagerAdapter {
	private int pageCount = 0;
	private String[] pageTitles;
	final VideoEntertainmentDetailActivity videoActivity;
	
	private int playCount = 0;
	public EpisodePagerAdapter(VideoEntertainmentDetailActivity videoActivity, FragmentManager fm) {
		super(fm);
		this.videoActivity = videoActivity;
		playCount = videoActivity.tvItem.getPlayCount();
		
		// This is ceiling division. 35 episodes give 2 full pages plus one for the 3 left over, so
		// 3 pages. 0 episodes give no pages.
		pageCount = playCount / 16;
		int left = playCount % 16;
		if (left != 0)
			pageCount ++;
		
		pageTitles = new String[pageCount];
		for (int i =0; i< pageCount; i++){
			StringBuilder sb = new StringBuilder();
			boolean single = false;
			
			int start = i * 16 + 1;
			int end = start + 16 - 1;
			// Only the last page can be partial. With 35 episodes its title is "33~35". With a
			// single leftover episode, as with 33 episodes, the title is just "33".
			if (i == pageCount-1 && left !=0) {
				end = start + left - 1;
				if(left==1) single = true;
			}
			
			sb.append(String.valueOf(start));
			if(!single) {
				sb.append("~");
				sb.append(String.valueOf(end));				
			}
			
			pageTitles[i] = sb.toString();
		}
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public Fragment getItem(int idx) {
		EpisodeGridFragment frag = new EpisodeGridFragment();
		frag.setEpisodeSource(videoActivity);		
		Bundle bundle = new Bundle();
		bundle.putInt("fragmentIdx", idx);
		
		// A page is full when its last slot is within playCount. For 35 episodes, page 2 gives
		// 35-48 < 0 and gets 35 % 16 = 3 cells. With an exact multiple every page is full, so the
		// modulo branch never yields zero.
		boolean full = (playCount - (idx+1)*16 >= 0 );
		if (full)
			bundle.putInt("tvCounts", 16);
		else
			bundle.putInt("tvCounts", playCount%16);
		
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return pageTitles[position];
	}
}

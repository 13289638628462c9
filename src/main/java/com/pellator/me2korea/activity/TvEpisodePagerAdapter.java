/*
 * Splits VideoTVDetailActivity's episodes into pages of 15, each a TvEpisodeGridFragment. The
 * constructor computes the page count and titles once from the play count. getItem puts each
 * page's index and cell count into its arguments.
 */
package com.pellator.me2korea.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TvEpisodePagerAdapter extends FragmentPagerAdapter {
	private int pageCount = 0;
	private String[] pageTitles;
	final VideoTVDetailActivity activity;
	
	private int playCount = 0;
	public TvEpisodePagerAdapter(VideoTVDetailActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		playCount = activity.tvItem.getPlayCount();
		
		// This is ceiling division. 31 episodes give 2 full pages plus one, so 3 pages titled
		// "1~15", "16~30" and "31".
		pageCount = playCount / 15;
		int left = playCount % 15;
		if (left != 0)
			pageCount ++;
		
		pageTitles = new String[pageCount];
		for (int i =0; i< pageCount; i++){
			StringBuilder sb = new StringBuilder();
			boolean single = false;
			
			int start = i * 15 + 1;
			int end = start + 15 - 1;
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
		TvEpisodeGridFragment frag = new TvEpisodeGridFragment();
		frag.setEpisodeSource(activity);		
		Bundle bundle = new Bundle();
		bundle.putInt("fragmentIdx", idx);
		
		// For 31 episodes, page 1 gives 31-30 >= 0 and is full. Page 2 gives 31-45 < 0 and gets 31
		// % 15 = 1 cell.
		boolean full = (playCount - (idx+1)*15 >= 0 );
		if (full)
			bundle.putInt("tvCounts", 15);
		else
			bundle.putInt("tvCounts", playCount%15);
		
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return pageTitles[position];
	}
}

/*
 * Fills one page of the TV episode grid with buttons inflated from tv_episode. Each is labelled
 * from the fragment's TvEpisodeSource at index page times 15 plus position. Unlike
 * EpisodeGridAdapter, it relabels the cached view as well.
 */
package com.pellator.me2korea.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.pellator.me2korea.R;

class TvEpisodeButtonAdapter extends BaseAdapter {
	final TvEpisodeGridFragment fragment;
	
	public TvEpisodeButtonAdapter(TvEpisodeGridFragment fragment, Context context) {
		super();
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public int getCount() {
		return fragment.tvCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Button button;
		
		// convertView is ignored. When cachedView is set, that single view is relabelled and
		// returned for each cell.
		if(fragment.cachedView == null) {
			button = (Button) View.inflate(context, R.layout.tv_episode, null);
		} else {
			button = (Button)fragment.cachedView;
		}
		
		// The 15 must match TvEpisodePagerAdapter's page size, so page 1, cell 0 is index 15.
		int index = fragment.pageIndex * 15 + position;
		if (fragment.episodeSource !=null) {
			String name = fragment.episodeSource.getEpisodeLabel(index);
			button.setText(name);
		}else {
			// Without a source, buttons are numbered from 1.
			button.setText(String.valueOf(index+1));
		}
			
		return button;
	}

	private Context context;
}

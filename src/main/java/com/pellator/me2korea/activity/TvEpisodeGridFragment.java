/*
 * Shows one pager page of TV episodes in a grid. It follows the same argument and source lifecycle
 * as EpisodeGridFragment, but uses a TvEpisodeSource and pages of 15, and leaves the column count
 * to the layout.
 */
package com.pellator.me2korea.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragment;
import com.pellator.me2korea.R;

public class TvEpisodeGridFragment extends SherlockFragment {

	private TvEpisodeButtonAdapter gridAdapter;
	/**
	 * Null until setEpisodeSource or onCreate runs. The adapter and click listener both read it.
	 */
	TvEpisodeSource episodeSource;
	public View cachedView;
	int pageIndex = -1;
	int tvCount = 0;
	
	public TvEpisodeGridFragment() {
		
	}
	
	/**
	 * Set by TvEpisodePagerAdapter; a page the fragment manager restores takes its activity in onCreate.
	 */
	public void setEpisodeSource(TvEpisodeSource source) {
		episodeSource = source;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fallback requires the activity to implement TvEpisodeSource, or the cast throws
		// ClassCastException.
		if (episodeSource == null) {
			episodeSource = (TvEpisodeSource) getActivity();
		}
		// Arguments must be set before creation, as TvEpisodePagerAdapter.getItem does.
		pageIndex  = getArguments().getInt("fragmentIdx");
		tvCount = getArguments().getInt("tvCounts");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.channel_grid_view, null);
		// No setNumColumns call is made here, so the column count comes from channel_grid_view.
		GridView gridView = (GridView)view.findViewById(R.id.channel_grid);
		gridAdapter = new TvEpisodeButtonAdapter(this, getActivity());
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new TvEpisodeItemClickListener(this));
		return view;
	}
}

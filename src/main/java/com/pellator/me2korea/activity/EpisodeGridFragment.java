/*
 * Shows one pager page of episodes as a four-column grid. EpisodePagerAdapter creates it with a
 * source and arguments. onCreate reads the page index and cell count from the arguments, and
 * onCreateView wires up an adapter and a click listener that both read these package-visible
 * fields.
 */
package com.pellator.me2korea.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragment;
import com.pellator.me2korea.R;

public class EpisodeGridFragment extends SherlockFragment {

	private EpisodeGridAdapter gridAdapter;
	/**
	 * Labels cells and receives clicks. It stays null until setEpisodeSource or onCreate runs.
	 */
	EpisodeSource episodeSource;
	/**
	 * When non-null, the adapter returns this one view for every cell.
	 */
	public View cachedView;
	/**
	 * Holds -1 until onCreate reads "fragmentIdx".
	 */
	int pageIndex = -1;
	int tvCount = 0;
	
	public EpisodeGridFragment() {
		
	}
	
	/**
	 * Set by EpisodePagerAdapter; a page the fragment manager restores takes its activity in onCreate.
	 */
	public void setEpisodeSource(EpisodeSource source) {
		episodeSource = source;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fallback runs only when no source was set, so the activity must implement
		// EpisodeSource or the cast throws ClassCastException.
		if (episodeSource == null) {
			episodeSource = (EpisodeSource) getActivity();
		}
		// Arguments must already be set, as EpisodePagerAdapter.getItem does. Otherwise
		// getArguments returns null here.
		pageIndex  = getArguments().getInt("fragmentIdx");
		tvCount = getArguments().getInt("tvCounts");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.channel_grid_view, null);
		
		GridView gridView = (GridView)view.findViewById(R.id.channel_grid);
		// Four columns and sixteen cells give four rows on a full page.
		gridView.setNumColumns(4);
		gridAdapter = new EpisodeGridAdapter(this, getActivity());
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new EpisodeItemClickListener(this));
		
		return view;
	}
}

/*
 * Turns a tap on a grid cell into a global, zero-based episode index and passes it to the page's
 * EpisodeSource.
 */
package com.pellator.me2korea.activity;

import android.view.View;
import android.widget.AdapterView;

class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
	final EpisodeGridFragment fragment;
	
	EpisodeItemClickListener(EpisodeGridFragment fragment) {
		this.fragment = fragment;
	};
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Uses the same index rule as EpisodeGridAdapter, so page 1, position 0 selects index 16.
		fragment.episodeSource.selectEpisode(fragment.pageIndex * 16 + position);
	}	
}

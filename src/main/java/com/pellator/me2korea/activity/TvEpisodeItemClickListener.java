/*
 * Converts a tapped button's position into a zero-based global index (page times 15 plus position)
 * and passes it to the page's TvEpisodeSource.
 */
package com.pellator.me2korea.activity;

import android.view.View;
import android.widget.AdapterView;

class TvEpisodeItemClickListener implements AdapterView.OnItemClickListener {
	final TvEpisodeGridFragment fragment;
	
	TvEpisodeItemClickListener(TvEpisodeGridFragment fragment) {
		this.fragment = fragment;
	};
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.episodeSource.selectEpisode(fragment.pageIndex * 15 + position);
	}	
}

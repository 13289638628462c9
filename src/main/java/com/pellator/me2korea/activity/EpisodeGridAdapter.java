/*
 * Fills one page of the episode grid. Each cell is inflated from playlist_item and labelled from
 * the fragment's EpisodeSource. The episode index is the page index times 16 plus the cell
 * position. The cell count comes from the fragment's tvCount, and when the fragment holds a
 * cachedView that view is returned for every cell.
 */
package com.pellator.me2korea.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;

class EpisodeGridAdapter extends BaseAdapter {
	/**
	 * Owning page, which supplies tvCount, pageIndex, episodeSource and cachedView.
	 */
	final EpisodeGridFragment fragment;

	public EpisodeGridAdapter(EpisodeGridFragment fragment, Context context){
		super();
		this.fragment = fragment;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// EpisodePagerAdapter sets this to 16 on a full page and to the remainder on the last one.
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
		TextView label; 
		TextView alias;
		LinearLayout glayout;

		// convertView is not used, so a fresh layout is inflated on every call unless cachedView
		// is set.
		if(fragment.cachedView == null) {
			glayout = (LinearLayout) View.inflate(context, R.layout.playlist_item, null);
			label = (TextView)glayout.findViewById(R.id.vlist_item_num);
			alias = (TextView)glayout.findViewById(R.id.vlist_item_label);
			alias.setVisibility(View.GONE);
			
			// The 16 must match EpisodePagerAdapter's page size. For example, page 2 and cell 3
			// give index 35.
			int index = fragment.pageIndex*16+position;
			if(fragment.episodeSource !=null) {
				String elabel = fragment.episodeSource.getEpisodeLabel(index);
				String seps[] = elabel.split(" ");
				if(seps != null) {
					boolean set = false;
					// use the first token with at least 8 digits as the label
					for(String sep: seps) {
						// All non-digits are stripped from each token, so "No.12345678x" becomes
						// "12345678" and qualifies. A label with no such token is shown whole.
						String test = sep.replaceAll("\\D+","");
						if(test.length() >= 8){
							label.setText(test);
							set = true;
							break;
						}
					}    
					if (!set) {
						label.setText(elabel);
					}
					
					// The second space-separated word of the label becomes the alias text.
					if(seps.length > 1 && seps[1]!=null)
						alias.setText(seps[1]);
					else
						alias.setVisibility(View.GONE);
				} else {
					label.setText(elabel);
					alias.setVisibility(View.GONE);
				}
			}
			else {
				// Without a source, cells are numbered from 1, so index 0 shows "1".
				label.setText(String.valueOf(1+index));
			}
		} else {
			glayout = (LinearLayout)fragment.cachedView;
		}
		return glayout;
	}
	
	private Context context;		
}

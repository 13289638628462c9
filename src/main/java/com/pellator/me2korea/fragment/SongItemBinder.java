package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;

/**
 * Binds one song chart row, and each title is shown next to its Chinese counterpart column.
 */
public class SongItemBinder extends ChartBaseFragment {
	
  @Override
  protected void resolveLayoutId() {
    this.itemLayoutId = R.layout.chart_song_item;
  }

  @Override
  protected boolean bindItemView(View view, Cursor cursor, int columnIndex) {
    boolean result = false;
    // The rank view gets both the rank and the song title from the same column.
    if (view.getId() == R.id.rank_song_rank_TextView) {
      showRank((TextView) view, cursor, columnIndex);
      setTitleText((TextView) view, cursor.getString(columnIndex), cursor.getString(cursor.getColumnIndex("chinese_title")));
      result = true;
    } else if (view.getId() == R.id.rank_song_album_TextView) {
      setTitleText((TextView) view, cursor.getString(columnIndex), cursor.getString(cursor.getColumnIndex("chinese_album")));
      result = true;
    } else if (view.getId() == R.id.rank_song_artist_TextView) {
      setTitleText((TextView) view, cursor.getString(columnIndex), cursor.getString(cursor.getColumnIndex("chinese_artists")));
      result = true;
    }
    // Only the rank, album and artist views are handled here. false leaves any other view to the
    // caller.
    return result;
  }
}

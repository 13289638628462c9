package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;

/**
 * The chart page of every site but Hanteo: it binds a song row's title, album and artist, each
 * with its Chinese counterpart column.
 */
public class SongChartFragment extends ChartBaseFragment {
	
  @Override
  protected void resolveLayoutId() {
    this.itemLayoutId = R.layout.chart_song_item;
  }

  @Override
  protected boolean bindItemView(View view, Cursor cursor, int columnIndex) {
    boolean result = false;
    // The song name is coloured by rank and shows the title.
    if (view.getId() == R.id.song_name) {
      showRank((TextView) view, cursor, columnIndex);
      setTitleText((TextView) view, cursor.getString(columnIndex), cursor.getString(cursor.getColumnIndex("chinese_title")));
      result = true;
    } else if (view.getId() == R.id.album_name) {
      setTitleText((TextView) view, cursor.getString(columnIndex), cursor.getString(cursor.getColumnIndex("chinese_album")));
      result = true;
    } else if (view.getId() == R.id.singer_name) {
      setTitleText((TextView) view, cursor.getString(columnIndex), cursor.getString(cursor.getColumnIndex("chinese_artists")));
      result = true;
    }
    // Only the song name, album and artist views are handled here. false leaves any other view to the
    // caller.
    return result;
  }
}

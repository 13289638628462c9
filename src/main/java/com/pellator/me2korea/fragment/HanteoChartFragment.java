/*
 * Chart page for both Hanteo charts: uses song_item_korea_lang rows and binds the title, album and
 * singer columns through setTitleText, taking each row's Chinese column when displayMode is not 0
 * and that text is not empty. The album view also gets rank colouring from showRank. Views it does
 * not handle return false, so the adapter's default binding applies to them.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.pellator.me2korea.R;

/**
 * 韩国Hanteo实时榜单/日榜界面
 * 
 *         警告：必须是public级别的，否则系统回收会找不到构造函数
 */
public class HanteoChartFragment extends ChartBaseFragment {

	@Override
	protected void resolveLayoutId() {
		itemLayoutId = R.layout.song_item_korea_lang;
	}

	@Override
	protected boolean bindItemView(View view, Cursor cursor, int columnIndex) {
		boolean result = false;
		if (view.getId() == R.id.song_name) {
			setTitleText(((TextView) view), cursor.getString(columnIndex),
					cursor.getString(cursor
							.getColumnIndex("chinese_title")));
			result = true;
		} else if (view.getId() == R.id.album_name) {
			showRank((TextView) view, cursor, columnIndex);
			setTitleText(((TextView) view), cursor.getString(columnIndex),
					cursor.getString(cursor
							.getColumnIndex("chinese_album")));
			result = true;
		} else if (view.getId() == R.id.singer_name) {
			setTitleText(((TextView) view), cursor.getString(columnIndex),
					cursor.getString(cursor
							.getColumnIndex("chinese_artists")));
			result = true;
		}
		return result;
	}
}

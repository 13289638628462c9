/*
 * Handles taps on a chart row's action button: type 1 in the ChartItemTag the binder stored on the
 * view plays the URL as audio, any other opens it.
 */
package com.pellator.me2korea.fragment;

import android.view.View;

class ChartActionClickListener implements View.OnClickListener {
	final ChartCellViewBinder binder;

	ChartActionClickListener(ChartCellViewBinder binder) {
		this.binder = binder;
	}

	@Override
	public void onClick(View view) {
		ChartItemTag tag = (ChartItemTag) view.getTag();
		// 类型为1时播放音频，否则打开详情页
		if (tag.type == 1) {
			binder.fragment.playAudio(tag.url);
		} else {
			binder.fragment.openDetailPage(tag.url);
		}
	}
}

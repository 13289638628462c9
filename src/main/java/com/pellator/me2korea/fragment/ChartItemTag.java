/*
 * Carries a row's action URL and type from ChartCellViewBinder to ChartActionClickListener through
 * the view's tag.
 */
package com.pellator.me2korea.fragment;

class ChartItemTag {

	final ChartBaseFragment fragment;
	public String url;
	public int type;

	public ChartItemTag(ChartBaseFragment fragment, String url, int type) {
		this.fragment = fragment;
		this.url = url;
		this.type = type;
	}
}

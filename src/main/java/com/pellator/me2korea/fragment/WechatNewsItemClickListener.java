/*
 * Opens WechatDetailActivity for the tapped row, passing the item's detail page link and the tab's
 * display string as the title.
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.activity.WechatDetailActivity;

class WechatNewsItemClickListener implements AdapterView.OnItemClickListener {

	final WechatNewsFragment fragment;

	WechatNewsItemClickListener(WechatNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(fragment.activity, WechatDetailActivity.class);
		// The click position runs one ahead of the cached item list, so position - 1 indexes
		// mItems. This depends on news having been cached by a load.
		intent.putExtra("target_url", fragment.news.mItems.get(position - 1).detailPageLink);
		intent.putExtra("title", fragment.tab.getTabStr());
		fragment.activity.startActivity(intent);
	}
}

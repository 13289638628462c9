/*
 * Opens WechatDetailActivity for a tapped list row, passing that item's detail page link and the
 * tab's label.
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.activity.WechatDetailActivity;

class NovelItemClickListener implements AdapterView.OnItemClickListener {
  final NovelListFragment fragment;

  NovelItemClickListener(NovelListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Intent wechatDetail = new Intent(fragment.mainActivity, WechatDetailActivity.class);
    // position - 1 assumes one row sits before the first item, so position 1 maps to mItems index
    // 0.
    wechatDetail.putExtra("target_url", fragment.wechatNews.mItems.get(position - 1).detailPageLink);
    wechatDetail.putExtra("title", fragment.tab.getTabStr());
    fragment.mainActivity.startActivity(wechatDetail);
  }
}

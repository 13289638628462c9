/*
 * Opens WeiboDetailActivity for the tapped post, passing its idstr under target_weibo_idstr.
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.activity.WeiboDetailActivity;

class WeiboItemClickListener implements AdapterView.OnItemClickListener {
	final WeiboFragment fragment;
	
	WeiboItemClickListener(WeiboFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.activity, WeiboDetailActivity.class);
        // position - 1 maps the list position onto the cached items, which run one behind it. This
        // requires weibo to be non-null.
        intent.putExtra("target_weibo_idstr", fragment.weibo.mItems.get(position - 1).idstr);
        fragment.activity.startActivity(intent);
    }
}

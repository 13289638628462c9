/*
 * Opens TaobaoDetailActivity for a clicked goods row, passing the row's link from the fragment's
 * taobaoList as the "target_url" extra.
 */
package com.pellator.me2korea.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.activity.TaobaoDetailActivity;

/**
 * ItemClickListener
 *
 */
class TaobaoItemClickListener implements AdapterView.OnItemClickListener {
    final TaobaoFragment fragment;

    TaobaoItemClickListener(TaobaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        // jump to the web page

        Intent intent = new Intent(fragment.activity, TaobaoDetailActivity.class);
        String target_url= "";

        // The click position is one ahead of the list index, so position 1 reads mItems[0].
        // taobaoList must already have been built by a non-empty load.
        target_url = fragment.taobaoList.mItems.get(position - 1).link;
        Log.w("TaobaoFragment", "In onItemClick, The array size is :" + fragment.taobaoList.size());
        Log.w("TaobaoFragment", "url from array " + position + " is : " + target_url);

        intent.putExtra("target_url", target_url);
        fragment.activity.startActivity(intent);
    }
}

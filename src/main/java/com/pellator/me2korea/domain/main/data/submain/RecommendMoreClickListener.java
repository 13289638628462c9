/*
 * Opens the full recommended songs list in WhiteActionBarActivity, which receives the fragment
 * class to show as a Serializable under the "fragment" extra.
 */
package com.pellator.me2korea.domain.main.data.submain;

import android.content.Intent;
import android.view.View;

import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.domain.main.data.detail.recommend_song.RecommendSongFragment;

class RecommendMoreClickListener implements View.OnClickListener {
    final DataFragment fragment;

    RecommendMoreClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WhiteActionBarActivity.class);
        intent.putExtra("fragment", RecommendSongFragment.class);
        fragment.startActivity(intent);
    }
}

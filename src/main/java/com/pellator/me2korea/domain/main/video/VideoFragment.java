/*
 * Post list for one video category whose rows hold players driven by the shared GSYVideoManager.
 * It wires a like listener into the adapter and a scroll listener into the list, and pauses
 * playback when the fragment pauses.
 */
package com.pellator.me2korea.domain.main.video;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.domain.main.home.AbstractPostListFragment;
import com.pellator.me2korea.domain.main.video.adapter.RecyclerNormalAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Video post list. The same static GSYVideoManager.releaseAllVideos() call runs on refresh, on hide and on destroy.
 */
public class VideoFragment extends AbstractPostListFragment {
    public static void releaseAllPlayers() {
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void refresh() {
        // Released before the list reloads, so no player bound to an old row keeps playing.
        GSYVideoManager.releaseAllVideos();
        super.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must carry a category string. It is read here and returned by getCategory.
        category = getArguments().getString("category");
        LikeClickListener tapLikeActionListener = new LikeClickListener(this);
        adapter = new RecyclerNormalAdapter(getActivity(), tapLikeActionListener);
        // adapter and category are set before the super call, and recyclerView is used only after
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView.addOnScrollListener(new PlayerScrollListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        Log.d("VideoFragment", "onDestroy: ");
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.d("VideoFragment", "onHiddenChanged: hide");
            GSYVideoManager.releaseAllVideos();
        } else {
            Log.d("VideoFragment", "onHiddenChanged: show");
        }
    }

    @Override
    public void onPause() {
        Log.d("VideoFragment", "onPause: ");
        super.onPause();
        // onResume does not resume playback, so a paused video stays paused until it is started
        // again.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        Log.d("VideoFragment", "onResume: ");
        super.onResume();
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

}

/*
 * Maps a tapped banner position to the fragment's posts and opens that post with its categories
 * through PostNavigator.
 */
package com.pellator.me2korea.domain.main.home;

import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.navigation.PostNavigator;
import com.youth.banner.listener.OnBannerListener;

/**
 * A tapped banner page opens its post.
 */
public class BannerItemClickListener implements OnBannerListener {

    private final HomeSubFragment fragment;

    public BannerItemClickListener(HomeSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes fragment.posts directly, so the banner's pages must follow that list's
        // order.
        Post post = fragment.posts.get(position);
        PostNavigator.openPost(fragment.getActivity(), post.categories, post.id, false);
    }
}

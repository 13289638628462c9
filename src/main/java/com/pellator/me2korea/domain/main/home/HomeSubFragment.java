/*
 * Lists one home tab's posts, optionally topped by an image banner. onCreateView reads the
 * category and an optional bannerCatId from the arguments and creates the adapter before super
 * attaches it. When bannerCatId is set, it adds a Me2Banner header and loads both categories
 * through the same presenter. showPosts tells the two answers apart by the first post's category:
 * banner posts fill the banner's images and titles, and all others go to the base list.
 */
package com.pellator.me2korea.domain.main.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.common.banner.BannerImageLoader;
import com.pellator.me2korea.domain.main.home.adapter.PostAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeSubFragment extends AbstractPostListFragment {

    public String bannerCatId;
    List<Post> posts = new ArrayList<>();
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();

    Me2Banner banner;
    SwipeRefreshLayout.OnRefreshListener subPageRefreshListener = new SubPageRefreshListener(this);


    @Override
    public void refresh() {
        // The base refresh reloads the tab's category; the banner category is refreshed as well
        // when present.
        super.refresh();
        if (bannerCatId != null)
            presenter.refreshPosts(bannerCatId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        category = getArguments().getString("category");
        Log.d("HomeSubFragment", "onCreateView: " + category);

        bannerCatId = getArguments().getString("bannerCatId",null);
        // Must come before super.onCreateView, which hands adapter to the recycler view.
        adapter = new PostAdapter(getActivity());

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Replaces the refresh listener that super.onCreateView installed.
        refreshLayout.setOnRefreshListener(subPageRefreshListener);
        if (bannerCatId != null) {
            LayoutInflater bannerLayoutInflater = LayoutInflater.from(getActivity());
            View bannerContainer = bannerLayoutInflater.inflate(R.layout.item_banner_container,
                    recyclerView.getHeaderContainer(), false);
            banner = (Me2Banner) bannerContainer.findViewById(R.id.banner);
            recyclerView.addHeaderView(banner);

            banner.setBannerStyle(5);
            banner.setImageLoader(new BannerImageLoader());
            // These same list objects are cleared and refilled in showPosts before being passed to
            // the banner again.
            banner.setImages(bannerImages);
            banner.setOnBannerListener(new BannerItemClickListener(this));
            banner.setBannerTitles(bannerTitles);


        }


        // Replaces the retry listener that super.onCreateView set.
        retryButton.setOnClickListener(new ReloadClickListener(this));


        if (bannerCatId != null)
            presenter.loadPosts(true, bannerCatId);
        presenter.loadPosts(true, category);
        return view;
    }


    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public void showPosts(List<Post> posts) {
        Log.d("HomeSubFragment", "displayPosts: " + posts);

        refreshLayout.setRefreshing(false);
        hideLoading();

        // Posts of the banner category fill the banner instead of the list
        if (!posts.isEmpty() && posts.get(0).category.equals(bannerCatId)) {
            // Banner posts are kept in this field, separate from the adapter's list.
            this.posts = posts;

            bannerImages.clear();
            bannerTitles.clear();
            for (Post post :
                    posts) {
                Log.d("HomeSubFragment", "featured_image_url: " + post.featured_image_url);
                String featImageUrl = post.featured_image_url;
                // Only the first URL before a ";" is used, so "a.jpg;b.jpg" yields "a.jpg". An URL
                // made only of separators, such as ";", splits to an empty array and is skipped.
                // Titles are added only with an image, so both lists stay the same length.
                String[] images = featImageUrl.split(";");
                if (images.length > 0) {
                    bannerImages.add(images[0]);
                    bannerTitles.add(post.title);
                }
            }
            banner.setBannerTitles(bannerTitles);
            banner.setImages(bannerImages);
            // Started after both lists are set, so the banner runs on the new images and titles.
            banner.start();
        } else
            super.showPosts(posts);
    }

}

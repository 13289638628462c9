/*
 * A PagerAdapter over a fixed set of image pages. The constructor inflates one page per URL up
 * front and starts a Glide load with a 300 ms cross-fade into each page's PhotoView, so every
 * image is requested at once. instantiateItem then only attaches the prebuilt view and destroyItem
 * detaches it, which keeps the views alive. The view itself is the key object, which is why
 * isViewFromObject compares identity.
 */
package com.pellator.me2korea.domain.main.pictorial.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import uk.co.senab.photoview.PhotoView;
import com.pellator.me2korea.R;
import com.pellator.me2korea.domain.main.pictorial.PictorialDetailFragment;

import java.util.LinkedList;
import java.util.List;

public class PictorialDetailAdapter extends PagerAdapter {
    PictorialDetailFragment.PageActionListener listener;
    private List<View> pageViews;
    /**
     * getCount reads this list while the pages come from pageViews, which is built once, so the
     * list must keep its size after construction.
     */
    public List<String> imageUrls;
    private Context context;

    public PictorialDetailAdapter(Context context, List<String> imageUrls, PictorialDetailFragment.PageActionListener pageListener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.listener = pageListener;
        initPages();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in pageViews for when the pager asks for this position
        // again.
        container.removeView((View) object);


    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    private void initPages() {
        pageViews = new LinkedList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            View pageView = LayoutInflater.from(context).inflate(R.layout.pictorial_detail_item, null);
            PhotoView photoView = pageView.findViewById(R.id.pictorial_zoomable_image_view);
            // The long-click listener gets this adapter, not the page index.
            photoView.setOnLongClickListener(new PhotoLongClickListener(this));
            String imageUrl = imageUrls.get(i);
            Log.d("pellator", "imageUrl: " + imageUrl);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(imageUrl);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300));
            requestBuilder.into(photoView);
            pageViews.add(pageView);
        }
    }
}

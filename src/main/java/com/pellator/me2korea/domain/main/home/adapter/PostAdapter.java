/*
 * Binds cached posts into three list-row layouts chosen by each post's list style: a text-only
 * row, a single wide picture, or three square pictures. The constructor reads the screen width and
 * density once, and onBindViewHolder uses them to size the picture views before loading each URL
 * split out of the post's semicolon-separated image field. getItemViewType decides both which
 * layout onCreateViewHolder inflates and which sizing and loading branch the bind takes, so both
 * must agree on the codes 1, 2 and 3.
 */
package com.pellator.me2korea.domain.main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.util.DateUtils;

public class PostAdapter extends BasePostAdapter {

    /**
     * Display density, multiplied by dp counts to turn the 24 dp margin and 6 dp gaps into pixels.
     */
    private float density;

    private int screenWidth;


    /**
     * The context must be an Activity, because the screen metrics come from its WindowManager; any
     * other Context fails the cast.
     */
    public PostAdapter(Context context) {
        super(context);

        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        density = dm.density;
    }

    @NonNull
    @Override
    public BasePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = null;
        // Codes match getItemViewType: 1 is text only, 2 is one picture, 3 is three pictures.
        switch (viewType) {
            case 1:
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_simple, parent, false);
                break;
            case 2:
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_single_pic, parent, false);
                break;
            case 3:
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_three_pic, parent, false);
                break;
        }
        return new PostViewHolder(root);
    }

    @Override
    public int getItemViewType(int position) {
        // The list style string is parsed as an int, so it must hold a number; a non-numeric value
        // throws NumberFormatException.
        return Integer.parseInt(posts.get(position).post_liststyle);
    }


    /**
     * 单图：高等于宽除以5(乘以2)
     */
    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder baseHolder, final int position) {
        PostViewHolder holder = (PostViewHolder) baseHolder;
        super.onBindViewHolder(holder, position);
        Post post = posts.get(position);
        String title = post.title;
        Log.d("PostAdapter", "onBindViewHolder: " + title);

        holder.titleView.getRootView().setOnClickListener(new PostClickListener(this, post));
        // 标题设置
        holder.titleView.setText(
                DateUtils.formatTitle(title));

        //单图设置
        if (getItemViewType(position) != 1 && getItemViewType(position) == 2) {
            ViewGroup.LayoutParams linearParams = holder.imageView1.getLayoutParams();
            linearParams.width = (int) (screenWidth - 24 * density);
            linearParams.height = (int) (linearParams.width * 2.0 / 5);// 等于宽除以5(乘以2)
            holder.imageView1.setLayoutParams(linearParams);
            // 多图设置
        } else if (getItemViewType(position) == 3) {
            // Three pictures share one square size: screen width less the 24 dp margin and 6 dp of
            // gaps, divided by 3. At 1080 px and density 3, (1080 - 72 - 18) / 3 = 330 px per
            // side. The same LayoutParams object is set on all three views.
            ViewGroup.LayoutParams linearParams = holder.imageView1.getLayoutParams();
            linearParams.width = (int) ((screenWidth - 24 * density - 6 * density) / 3.0);
            linearParams.height = linearParams.width;
            holder.imageView1.setLayoutParams(linearParams);
            holder.imageView2.setLayoutParams(linearParams);
            holder.imageView3.setLayoutParams(linearParams);
        }

        String[] imagelist;
        String feature_image = post.featured_image_url;
        // URLs are separated by semicolons, so "a;b" gives two; in a three-picture row, a second
        // or third slot with no URL is passed an empty string instead.
        if (feature_image.length() > 0) {
            imagelist = feature_image.split(";");
            if (getItemViewType(position) == 3) {
                if (imagelist.length > 0) {
                    String imgurl = imagelist[0];
                    loadImage(imgurl, holder.imageView1);
                }
                if (imagelist.length > 1) {
                    String imgurl = imagelist[1];
                    loadImage(imgurl, holder.imageView2);
                } else {
                    loadImage("", holder.imageView2);
                }
                if (imagelist.length > 2) {
                    String imgurl = imagelist[2];
                    loadImage(imgurl, holder.imageView3);
                } else {
                    loadImage("", holder.imageView3);
                }
            } else {
                if (imagelist.length > 0) {
                    String imgurl = imagelist[0];
                    loadImage(imgurl, holder.imageView1);
                }
            }
        } else {
            if (getItemViewType(position) == 3) {
                loadImage("", holder.imageView1);
                loadImage("", holder.imageView2);
                loadImage("", holder.imageView3);
            } else {
                loadImage("", holder.imageView1);
            }
        }
    }

}

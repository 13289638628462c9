package com.pellator.me2korea.domain.main.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.main.video.LikeClickListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

/**
 * Video rows: each plays its post's video in place under its cover; the like button likes the post and
 * a tap on the title opens the video's page.
 */
public class RecyclerNormalAdapter extends BasePostAdapter {

    /** The play tag of this list's players, by which the scroll listener knows them. */
    public static final String TAG = "RecyclerNormalAdapter";

    private final LikeClickListener likeClickListener;

    public RecyclerNormalAdapter(Context context, LikeClickListener likeClickListener) {
        super(context);
        this.likeClickListener = likeClickListener;
    }

    @NonNull
    @Override
    public BasePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
        return new RecyclerItemNormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder baseHolder, int position) {
        RecyclerItemNormalHolder holder = (RecyclerItemNormalHolder) baseHolder;
        super.onBindViewHolder(holder, position);
        Post post = posts.get(position);
        holder.titleView.setText(post.title);
        holder.titleView.setOnClickListener(new VideoItemClickListener(this, post));
        holder.zanIcon.setTag(post);
        holder.zanIcon.setOnClickListener(likeClickListener);

        holder.player.loadCover(post.video_cover_image, R.drawable.default_image);
        new GSYVideoOptionBuilder()
                .setUrl(post.video_url)
                .setIsTouchWiget(false)
                .setCacheWithPlay(false)
                .setPlayTag(TAG)
                .setPlayPosition(position)
                .build(holder.player);
    }
}

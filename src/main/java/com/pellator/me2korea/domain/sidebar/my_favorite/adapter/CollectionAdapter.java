/*
 * Binds favorite posts into rows built from the fav_post_item layout. In edit mode each row shows
 * a checkbox that reflects whether the post id is in selectedIds. Tapping the row or the checkbox
 * toggles that membership and notifies the selection listener; outside edit mode a tap opens the
 * post. editMode and selectedIds are public and set by the owning fragment.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.navigation.PostNavigator;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.sidebar.my_favorite.MyFavoriteFragment;
import com.pellator.me2korea.util.DateUtils;

import java.util.Set;

public class CollectionAdapter extends BasePostAdapter {

    //properties and objects
    public boolean editMode = false;

    /**
     * Stays null until the owner assigns it, and is read by binding in edit mode and by
     * onItemClicked.
     */
    public Set<Integer> selectedIds;
    /**
     * Only the two-argument constructor sets this; it is called after each toggle.
     */
    private MyFavoriteFragment.SelectionListener selectionListener;

    static String TAG = "COLLECTION_Adapter";


    public CollectionAdapter(@NonNull Context context) {
        super(context);



    }

    public CollectionAdapter(@NonNull Context context, MyFavoriteFragment.SelectionListener selectionListener) {
        this(context);
        this.selectionListener = selectionListener;

    }


    @NonNull
    @Override
    public BasePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_post_item, parent, false);
        // Every holder is a FavPostViewHolder, which the cast in onBindViewHolder relies on.
        return new FavPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder holder, int position) {

        final FavPostViewHolder postViewHolder = (FavPostViewHolder) holder;
        // The base binding runs first; the lines below override what it set.
        super.onBindViewHolder(postViewHolder, position);

        final Post post = posts.get(position);
        String title = post.title;
        Log.d(TAG, "onBindViewHolder: "+title);

        if (editMode) {
            postViewHolder.checkBox.setVisibility(View.VISIBLE);
            class CheckBoxClickListener implements View.OnClickListener {
                private Post post;
                private FavPostViewHolder postViewHolder;
                public CheckBoxClickListener(Post post, FavPostViewHolder postViewHolder) {
                    this.post = post;
                    this.postViewHolder = postViewHolder;
                }
                @Override
                public void onClick(View v) {
                    onItemClicked(post, postViewHolder);
                }
            }
            postViewHolder.checkBox.setOnClickListener(new CheckBoxClickListener(post, postViewHolder));
            // The checked state is set in both branches because recycled holders keep the previous
            // row's state.
            if (selectedIds.contains(post.id)) {
                postViewHolder.checkBox.setChecked(true);
            } else {
                postViewHolder.checkBox.setChecked(false);
            }

        } else {
            postViewHolder.checkBox.setVisibility(View.GONE);
        }

        // The row uses the same handler as the checkbox, so tapping anywhere on the row toggles
        // selection in edit mode.
        class ItemClickListener implements View.OnClickListener {

            private Post post;
            private FavPostViewHolder postViewHolder;

            public ItemClickListener(Post post, FavPostViewHolder postViewHolder) {
                this.post = post;
                this.postViewHolder = postViewHolder;
            }

            @Override
            public void onClick(View v) {
                onItemClicked(post, postViewHolder);
            }
        }

        postViewHolder.itemLayout2.setOnClickListener(new ItemClickListener(post, postViewHolder));

        postViewHolder.titleView.setText(DateUtils.formatTitle(title));


        // The sticky label is always hidden in this list.
        postViewHolder.stickyLabel.setVisibility(View.GONE);


        bindPostItem(postViewHolder, post);

    }

    /**
     * Toggles the post's membership and the checkbox together; with selectedIds {5}, tapping post
     * 5 unchecks it and leaves an empty set. The listener is called in both cases so the count can
     * update. Outside edit mode the post is opened with its categories and id.
     */
    private void onItemClicked(Post post, FavPostViewHolder postViewHolder) {
        if (editMode) {
            if (selectedIds.contains(post.id)) {
                // if selected, then unselect it
                postViewHolder.checkBox.setChecked(false);
                selectedIds.remove(post.id);
            } else {
                // if unselect then select
                postViewHolder.checkBox.setChecked(true);
                selectedIds.add(post.id);
            }
            selectionListener.onSelectionChanged();
        } else {
            PostNavigator.openPost(context, post.categories, post.id, false);
        }
    }


}

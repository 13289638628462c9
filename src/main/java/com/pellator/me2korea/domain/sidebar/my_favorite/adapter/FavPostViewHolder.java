/*
 * Extends the home post holder with the extra views a favorites row has: a selection checkbox,
 * three icons, a second item layout and a cover image. Each is looked up by id once, when the
 * holder is built. CollectionAdapter uses checkBox for edit-mode selection and itemLayout2 as the
 * row's tap target.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellator.me2korea.R;
import com.pellator.me2korea.domain.main.home.adapter.PostViewHolder;

public class FavPostViewHolder extends PostViewHolder {

    public CheckBox checkBox;
    public ImageView secondIcon;
    public ImageView thirdIcon;
    public ImageView firstIcon;
    public LinearLayout itemLayout2;
    public ImageView coverImage;


    public FavPostViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks the id.
        checkBox = itemView.findViewById(R.id.selection_cb);
        firstIcon = itemView.findViewById(R.id.first_icon);
        secondIcon = itemView.findViewById(R.id.second_icon);
        thirdIcon = itemView.findViewById(R.id.third_icon);
        itemLayout2 = itemView.findViewById(R.id.item_layout2);
        coverImage = itemView.findViewById(R.id.coverImage);

    }
}

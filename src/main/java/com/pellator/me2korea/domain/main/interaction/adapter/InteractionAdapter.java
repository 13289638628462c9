/*
 * Binds posts into interaction list cards. For each position it reads the post's content_raw JSON
 * for an interaction id and a start and end time, which are formatted with dateStyle. It splits
 * the semicolon-separated categories and takes the first entry of interactionInfos whose catId is
 * among them for the label text and color. It then stores the id and category name as the card's
 * tag, attaches a click listener and loads the first featured image. interactionInfos and
 * dateStyle are set from outside and must be ready before the first bind.
 */
package com.pellator.me2korea.domain.main.interaction.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BasePostAdapter;
import com.pellator.me2korea.base.BasePostViewHolder;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.repositories.model.InteractionInfo;
import com.pellator.me2korea.util.DateFormatter;
import com.pellator.me2korea.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractionAdapter extends BasePostAdapter {
    /**
     * Lookup list for the category label and color. It is iterated on every bind, so it must be
     * non-null by then, and its order decides which info wins when a post has several matching
     * categories.
     */
    public List<InteractionInfo> interactionInfos;

    /**
     * Style code handed to DateFormatter.format for both ends of the date range.
     */
    public int dateStyle;

    public InteractionAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public BasePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interaction_list_item, parent, false);
        return new InteractionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePostViewHolder holder, int position) {
        InteractionViewHolder posterVH = (InteractionViewHolder) holder;
        super.onBindViewHolder(posterVH, position);

        Post post = posts.get(position);
        String title = post.title;
        Log.d("InteractionAdapter", "onBindViewHolder: " + title);

        // Stays -1 in the tag when content_raw is null, empty or fails to parse before the id is
        // read.
        int interactionId = -1;


        if (post.content_raw == null) {
            posterVH.dateView.setText("暂无起止日期");
        } else {
            try {
                if (post.content_raw != null && post.content_raw.length() > 0) {

                    JSONObject jsonObject = new JSONObject(post.content_raw);
                    // A missing key or a non-integer id throws JSONException and falls to the
                    // fallback text below; an id already read here still goes into the tag.
                    interactionId = jsonObject.getInt("interaction_id");
                    Object createTimeObj = jsonObject.get("interaction_create_time");
                    Object deadLineObj = jsonObject.get("interaction_deadline_time");
                    try {
                        posterVH.dateView.setText(DateFormatter.format(createTimeObj.toString(), dateStyle) + "~" + DateFormatter.format(deadLineObj.toString(), dateStyle));
                    } catch (NumberFormatException e) {
                        posterVH.dateView.setText(" ~ ");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                posterVH.dateView.setText("暂无起止日期");
            }
        }


        String categories = post.categories;
        List<String> categoryIds = new ArrayList<String>();
        String[] categoriesStrs = categories.split(";");
        for (String categoryId : categoriesStrs) {
            categoryIds.add(categoryId);
        }
        InteractionInfo interactionInfo = null;
        // Matching follows the order of interactionInfos, not the post's: with categories "12;34"
        // and infos for 34 then 12, the info for 34 is chosen.
        for (InteractionInfo info : interactionInfos) {
            if (categoryIds.contains(info.catId)) {
                interactionInfo = info;
                break;
            }
        }

        if (interactionInfo != null) {
            posterVH.categoryView.setText(String.format("#%s", interactionInfo.catDisplayName));
            posterVH.categoryView.setTextColor(Color.parseColor(interactionInfo.color));
        }

        View itemView = posterVH.titleView.getRootView();
        itemView.setTag(new Object[]{interactionId, interactionInfo == null ? null : interactionInfo.catName});

        itemView.setOnClickListener(new InteractionItemClickListener(this, post));

        posterVH.titleView.setText(DateUtils.formatTitle(title));

        String featuredImageUrls = post.featured_image_url;
        // Only the first URL of the list is loaded, e.g. "a.jpg;b.jpg" loads a.jpg; an empty
        // string loads nothing.
        if (featuredImageUrls.length() > 0) {
            String[] urls = featuredImageUrls.split(";");
            int viewType = getItemViewType(position);
            if (viewType == 3) {
                if (urls.length > 0) {
                    loadImage(urls[0], posterVH.thumbnail);
                }
            } else {
                if (urls.length > 0) {
                    loadImage(urls[0], posterVH.thumbnail);
                }
            }
        }

    }
}

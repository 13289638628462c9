/*
 * Gives adapters per-view shimmer placeholders through Broccoli, keeping one Broccoli per view in
 * a map so a recycled view reuses its instance.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public abstract class PlaceHolderAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected Map<View, Broccoli> placeholders = new HashMap<>();

    public void stopPlaceholder(View view) {
        // Does nothing for a view that never went through showPlaceholder.
        Broccoli placeholder = placeholders.get(view);
        if (placeholder != null) {
            placeholder.removeAllPlaceholders();
        }
    }

    public void showPlaceholder(View view) {
        Broccoli placeholder = placeholders.get(view);
        if (placeholder == null) {
            placeholder = new Broccoli();
            placeholders.put(view, placeholder);
        }
        // Cleared first so repeated binds of the same view do not stack placeholder parameters.
        placeholder.removeAllPlaceholders();
        PlaceholderParameter.Builder builder = new PlaceholderParameter.Builder();
        builder.setView(view);
        PlaceholderParameter parameter = builder.build();
        placeholder.addPlaceholder(parameter);
        placeholder.show();
    }
}

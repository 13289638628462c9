package com.pellator.me2korea.domain.main.data.submain.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.a_2;
import me.samlss.broccoli.g_2;

/**
 * One placeholder object per view, keyed by the view itself, so a recycled holder reuses its
 * entry.
 */
public abstract class PlaceHolderAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected Map<View, a_2> placeholders = new HashMap<>();

    /**
     * Does nothing for a view that never showed a placeholder.
     */
    public void stopPlaceholder(View view) {
        a_2 placeholder = placeholders.get(view);
        if (placeholder != null) {
            placeholder.a();
        }
    }

    public void showPlaceholder(View view) {
        a_2 placeholder = placeholders.get(view);
        if (placeholder == null) {
            placeholder = new a_2();
            placeholders.put(view, placeholder);
        }
        // An existing entry gets the same call stopPlaceholder makes before it is rebuilt for this
        // view.
        placeholder.a();
        g_2.a_2 builder = new g_2.a_2();
        builder.a(view);
        g_2 parameter = builder.a();
        placeholder.a(parameter);
        placeholder.b();
    }
}

/*
 * Adapts a plain list of strings to a RecyclerView, inflating one textview_layout row per item and
 * writing the string at each position into the holder's textView.
 */
package com.pellator.me2korea.domain.common.my;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<TextViewHolder> {

    /**
     * Public and mutable, so callers edit or replace it directly and must call a notify method
     * themselves, since nothing here does.
     */
    public List<String> items = new ArrayList<>();

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.textview_layout, parent, false);
        TextViewHolder holder = new TextViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        String text = items.get(position);
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Base RecyclerView adapter for a list of history entries of type S. It keeps the list, counts
 * rows from it, and hands each bind to the subclass's bindHistoryItem. Items are replaced as a
 * whole by setItems and removed one at a time by removeItem; the subclass supplies the view
 * holders.
 */
package com.pellator.me2korea.domain.main.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class HistoryAdapter<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements Filterable {

    /**
     * After setItems or removeItem, filteredItems refers to the same list object as items.
     */
    protected List<S> items = new ArrayList<>();
    protected List<S> filteredItems = new ArrayList<>();
    protected int maxItems = 5;
    private final LayoutInflater inflater;

    public HistoryAdapter(LayoutInflater inflater) {

        this.inflater = inflater;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later removeItem also changes that
     * list.
     */
    public void setItems(List<S> items) {
        this.items = items;
        this.filteredItems = items;
        notifyDataSetChanged();
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Counts from items, so a row count matches whatever was last passed to setItems.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public void onBindViewHolder(V holder, int position) {
        bindHistoryItem(items.get(position), holder, position);

    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public abstract void bindHistoryItem(S item, V holder, int position);

    /**
     * A null item, or one not in the list, is ignored. Otherwise the first equal element is
     * removed by value, and position is used only for the removal notification.
     */
    public void removeItem( int position, S item) {
        if (null == item) {
            return;
        }
        if (items.contains(item)) {
            notifyItemRemoved(position);
            items.remove(item);
            this.filteredItems = items;
        }
    }

    public List<S> getItems() {
        return items;
    }



    /**
     * Implemented by SearchActivity: a click runs the entry as a search, and a delete removes it.
     */
    public interface OnHistoryActionListener {
        void onHistoryClick(int position, View view);
        void onHistoryDelete( int position, View view);
    }
}

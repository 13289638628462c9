/*
 * Shows stored search strings as rows built from recent_search_item. The base HistoryAdapter holds
 * the list. Each row holder attaches click and delete listeners that receive the holder and this
 * adapter, so the OnHistoryActionListener set here can be reached from a tap.
 */
package com.pellator.me2korea.domain.main.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

public class DefaultHistoryAdapter extends HistoryAdapter<String, DefaultHistoryAdapter.HistoryViewHolder> {
    /**
     * Set by SearchActivity in setupHistoryList. It stays null until setListener is called.
     */
    OnHistoryActionListener listener;

    public DefaultHistoryAdapter(LayoutInflater inflater) {
        super(inflater);

    }

    public void setListener(OnHistoryActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View historyViewContainer = getInflater().inflate(R.layout.recent_search_item, parent, false);
        return new HistoryViewHolder(historyViewContainer);
    }

    @Override
    public void bindHistoryItem(String item, HistoryViewHolder holder, int position) {
        // Reads getItems().get(position), which is the same element the base class passes in as
        // item.
        holder.textView.setText(getItems().get(position));
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final ImageView deleteButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
            deleteButton = itemView.findViewById(R.id.iv_delete);

            // DefaultHistoryAdapter.this gives the listeners the enclosing adapter, which holds
            // the action listener.
            itemView.setOnClickListener(new HistoryItemClickListener(this, DefaultHistoryAdapter.this));

            deleteButton.setOnClickListener(new HistoryDeleteClickListener(this, DefaultHistoryAdapter.this));
        }
    }

}

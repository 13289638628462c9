package com.pellator.me2korea.domain.main.search.adapter;

import android.view.View;

/**
 * A history row's tap goes to the adapter's listener with the row's query as the view's tag.
 */
class HistoryItemClickListener implements View.OnClickListener {
    final DefaultHistoryAdapter.HistoryViewHolder holder;
    final DefaultHistoryAdapter adapter;

    HistoryItemClickListener(DefaultHistoryAdapter.HistoryViewHolder holder, DefaultHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.listener != null && position >= 0) {
            v.setTag(adapter.getItems().get(position));
            adapter.listener.onHistoryClick(position, v);
        }
    }
}

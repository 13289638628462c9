/*
 * Stand-in for TakWolf's hf-recyclerview HeaderAndFooterRecyclerView (not served by any registry): a
 * RecyclerView whose adapter is shown with a footer container after its items, and a header container
 * before them once it holds a view.
 */
package com.takwolf.android.hfrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HeaderAndFooterRecyclerView extends RecyclerView {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final LinearLayout footerContainer;
    private final LinearLayout headerContainer;

    public HeaderAndFooterRecyclerView(Context context) {
        this(context, null);
    }

    public HeaderAndFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerContainer = new LinearLayout(context);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getFooterContainer() {
        return footerContainer;
    }

    public void addFooterView(View view) {
        footerContainer.addView(view);
    }

    public LinearLayout getHeaderContainer() {
        return headerContainer;
    }

    public void addHeaderView(View view) {
        headerContainer.addView(view);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** The header row comes first once the header container holds a view. */
    private int headerRows() {
        return headerContainer.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    /** The header row (if any), the items of the wrapped adapter, then one row holding the footer container. */
    private class FooterAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> items;

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter<? extends ViewHolder> items) {
            this.items = (Adapter<ViewHolder>) items;
            items.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headerRows(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headerRows(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headerRows(), count);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerRows()) {
                return TYPE_HEADER;
            }
            return position == headerRows() + items.getItemCount() ? TYPE_FOOTER : items.getItemViewType(position - headerRows());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER && viewType != TYPE_HEADER) {
                return items.onCreateViewHolder(parent, viewType);
            }
            LinearLayout container = viewType == TYPE_FOOTER ? footerContainer : headerContainer;
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            return new ViewHolder(container) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= headerRows() && position < headerRows() + items.getItemCount()) {
                items.onBindViewHolder(holder, position - headerRows());
            }
        }

        @Override
        public int getItemCount() {
            return headerRows() + items.getItemCount() + 1;
        }
    }
}

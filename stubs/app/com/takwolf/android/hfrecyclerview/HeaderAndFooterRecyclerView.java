/*
 * Stand-in for TakWolf's hf-recyclerview HeaderAndFooterRecyclerView (not served by any registry): a
 * RecyclerView whose adapter is shown with a footer container after its items.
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

    private final LinearLayout footerContainer;

    public HeaderAndFooterRecyclerView(Context context) {
        this(context, null);
    }

    public HeaderAndFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerContainer = new LinearLayout(context);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getFooterContainer() {
        return footerContainer;
    }

    public void addFooterView(View view) {
        footerContainer.addView(view);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    /** The items of the wrapped adapter, then one row holding the footer container. */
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
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == items.getItemCount() ? TYPE_FOOTER : items.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return items.onCreateViewHolder(parent, viewType);
            }
            if (footerContainer.getParent() != null) {
                ((ViewGroup) footerContainer.getParent()).removeView(footerContainer);
            }
            return new ViewHolder(footerContainer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < items.getItemCount()) {
                items.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            return items.getItemCount() + 1;
        }
    }
}

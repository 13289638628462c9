/*
 * Item decoration that reserves dividerSize pixels below every list item and paints dividers in
 * onDraw, beneath the items. With VERTICAL orientation it draws a strip to the right of each
 * child, across the padded height. Any other orientation draws a strip below each child, across
 * the padded width. Each strip is drawn with the drawable, the paint, or both, whichever is
 * non-null.
 */
package com.pellator.me2korea.domain.main.search.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewDivider  extends RecyclerView.ItemDecoration {


    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Paint paint;
    private Drawable divider;
    /**
     * Thickness in pixels, used both for the bottom offset and for the drawn extent.
     */
    private int dividerSize;
    /**
     * Compared only with LinearLayoutManager.VERTICAL; every other value takes the horizontal
     * path.
     */
    private int orientation ;


    /**
     * A strip starts just past the child's bottom margin. For example, bottom 100, bottomMargin 4
     * and dividerSize 2 give top 104 and bottom 106.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin;
            int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Draws from the child's right edge plus its right margin, dividerSize wide, between the
     * parent's top and bottom padding.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight()
                - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + lp.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The offset is always at the bottom, whatever the orientation, and replaces whatever the
        // super call set.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL ) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


}

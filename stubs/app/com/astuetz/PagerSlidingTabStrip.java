/*
 * Stand-in for com.astuetz.PagerSlidingTabStrip as patched by the app's authors: the served
 * com.astuetz:pagerslidingtabstrip 1.0.1 lacks setSelectedTextColorResource and TitleIconTabProvider.
 * Only the members the app calls: a horizontal row of the pager's titles (with the adapter's icons),
 * a tap selects the page, the selected tab takes the selected colour, icon and an indicator line.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** An adapter that gives each page an icon, and another for its selected tab (0: none). */
    public interface TitleIconTabProvider {
        int getPageIconResId(int position);

        int getPageIconSelectedResId(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF666666;
    private int tabBackgroundResId;
    /**
     * This default is 4 raw pixels, and the tab padding below is 24 raw pixels. The library's
     * defaults for both are in dp (8 dp and 24 dp), so on dense screens the indicator and the
     * padding are thinner here.
     */
    private int indicatorHeight = 4;
    private boolean shouldExpand;
    private int selected;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF666666);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Scrolling is only passed on to the delegate. The library also slides the
                // indicator with the offset and scrolls the strip to keep the current tab in view.
                // Here the indicator jumps when a page is selected, and the strip never scrolls by
                // itself.
                if (delegate != null) delegate.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(pager.getCurrentItem());
    }

    /** Marks the tab at position as selected and the others as not. */
    private void select(int position) {
        selected = position;
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? selectedTextColor : textColor);
            tab.setBackgroundResource(tabBackgroundResId);
            if (adapter instanceof TitleIconTabProvider) {
                TitleIconTabProvider icons = (TitleIconTabProvider) adapter;
                tab.setCompoundDrawablesWithIntrinsicBounds(
                        i == position ? icons.getPageIconSelectedResId(i) : icons.getPageIconResId(i), 0, 0, 0);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(selected);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setTextColorResource(int resId) {
        textColor = getResources().getColor(resId);
        if (pager != null) select(selected);
    }

    public void setSelectedTextColorResource(int resId) {
        selectedTextColor = getResources().getColor(resId);
        if (pager != null) select(selected);
    }

    public void setIndicatorColorResource(int resId) {
        indicatorPaint.setColor(getResources().getColor(resId));
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setTabBackground(int resId) {
        tabBackgroundResId = resId;
        if (pager != null) select(selected);
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }
}

/*
 * A ViewPager that starts an AutoLoopTask from each constructor, flipping pages every interval
 * milliseconds with smooth scrolling.
 */
package com.pellator.me2korea.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class AutoLoopViewPager extends ViewPager {
	private PagerAdapter adapter;
	/**
	 * Five seconds between flips by default.
	 */
	long interval = 5000;

	AutoLoopTask loopTask;

	public AutoLoopViewPager(Context context) {
		super(context);
		loopTask = new AutoLoopTask(this);
		postDelayed(loopTask, interval);
	}

	public AutoLoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		loopTask = new AutoLoopTask(this);
		postDelayed(loopTask, interval);
	}

	@Override
	public PagerAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		// A null adapter is ignored and the previous one kept; the adapter is cached so getAdapter
		// returns it.
		if (adapter != null) {
			super.setAdapter(adapter);
			this.adapter = adapter;
			if (adapter.getCount() != 0) {
				setCurrentItem(0, true);
			}
		}
	}

	public void setChangeInterval(long time) {
		// Takes effect at the next reschedule; a run already posted keeps its old delay.
		interval = time;
	}

	@Override
	public void setCurrentItem(int item) {
		setCurrentItem(item, true);
	}
}

/*
 * Advances the pager by one page, wrapping to the first, then reschedules itself after the pager's
 * interval.
 */
package com.pellator.me2korea.view;

final class AutoLoopTask implements Runnable {

	AutoLoopViewPager viewPager;

	AutoLoopTask(AutoLoopViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public void run() {
		if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
			int count = viewPager.getAdapter().getCount();
			int item;
            // With 3 pages on page 2: (2+1)%3 = 0.
            item = (viewPager.getCurrentItem() + 1) % count;
            viewPager.setCurrentItem(item, true);

		}
		// Removing first keeps at most one run pending.
		viewPager.removeCallbacks(viewPager.loopTask);
		viewPager.postDelayed(viewPager.loopTask, viewPager.interval);
	}
}

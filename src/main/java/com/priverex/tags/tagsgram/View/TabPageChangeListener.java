/*
 * Relays ViewPager page events to PagerSlidingTabStrip so the strip's scroll position and tab
 * highlighting stay in step with the pager. Each callback ends by passing the same event on to
 * delegatePageListener when one is set.
 */
package com.priverex.tags.tagsgram.View;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final PagerSlidingTabStrip strip;

	TabPageChangeListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public void onPageSelected(int position) {
		strip.selectStartTab(position);

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;

		int selectedTabWidth = 0;
		if (strip.tabCount > 0) {
			// Converts the swipe fraction into pixels of the current tab's width; for example, a
			// 200 px tab at offset 0.25 gives 50. The tabCount check avoids reading a child from
			// an empty container.
			selectedTabWidth = (int) (strip.tabsContainer.getChildAt(position).getWidth() * positionOffset);
		}

		strip.scrollToChild(position, selectedTabWidth);

		strip.invalidate();

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The offset is reset to 0 only when scrolling has stopped, so the strip settles exactly
		// on the current tab.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			strip.scrollToChild(strip.pager.getCurrentItem(), 0);
		}

		// highlight the current tab and reset its neighbours
		View currentTab = strip.tabsContainer.getChildAt(strip.pager.getCurrentItem());
		strip.selectTab(currentTab);

		// Neighbours are deselected only if they exist. On page 0 only tab 1 is changed, and on
		// the last page only the tab before it.
		if ((strip.pager.getCurrentItem() - 1) >= 0) {
			View previousTab = strip.tabsContainer
					.getChildAt(strip.pager.getCurrentItem() - 1);
			strip.deSelectTab(previousTab);
		}

		if ((strip.pager.getCurrentItem() + 1) <= (strip.pager.getAdapter().getCount() - 1)) {
			View nextTab = strip.tabsContainer.getChildAt(strip.pager.getCurrentItem() + 1);
			strip.deSelectTab(nextTab);
		}

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}

	}
}

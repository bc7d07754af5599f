/*
 * Click handler for one tab of PagerSlidingTabStrip. Tapping a different tab deselects the current
 * tab and moves the pager to this position. Tapping the tab that is already current calls the
 * reselect listener, if one is set.
 */
package com.priverex.tags.tagsgram.View;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip strip;
	final int position;

	TabClickListener(PagerSlidingTabStrip strip, int position) {
		this.strip = strip;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (strip.pager.getCurrentItem() != position) {
			View oldtab = strip.tabsContainer.getChildAt(strip.pager.getCurrentItem());
			strip.deSelectTab(oldtab);

			strip.pager.setCurrentItem(position);
		} else {
			if (strip.tabReselectedListener != null) {
				strip.tabReselectedListener.onTabReselected(position);
			}
		}
	}
}

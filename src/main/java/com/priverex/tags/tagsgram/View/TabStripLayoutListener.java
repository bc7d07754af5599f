/*
 * One-shot global layout listener that waits until the strip has been laid out. It then sets the
 * strip's padding and default scroll offset, scrolls to the pager's current tab and selects it.
 */
package com.priverex.tags.tagsgram.View;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PagerSlidingTabStrip strip;

	TabStripLayoutListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public void onGlobalLayout() {
		View tab = strip.tabsContainer.getChildAt(0);

		// The listener removes itself at once so this setup runs only on the first layout. Below
		// JELLY_BEAN only the older removeGlobalOnLayoutListener name is available.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			strip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		} else {
			strip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}

		// pad both sides so the first tab can sit in the middle of the strip
		if (strip.paddingMiddle) {
			// For example, a 1080 px strip and a 300 px first tab give 540 - 150 = 390 px of
			// padding on each side.
			int tabWidth = tab.getWidth() / 2;
			strip.paddingRight = strip.getWidth() / 2 - tabWidth;
			strip.paddingLeft = strip.paddingRight;
		}
		strip.setPadding(strip.paddingLeft, strip.getPaddingTop(), strip.paddingRight,
				strip.getPaddingBottom());
		// A scrollOffset of zero counts as unset, so only then is the default computed from the
		// measured width.
		if (strip.scrollOffset == 0) {
			strip.scrollOffset = strip.getWidth() / 2 - strip.paddingLeft;
		}
		strip.currentPosition = strip.pager.getCurrentItem();
		strip.currentPositionOffset = 0;
		strip.scrollToChild(strip.currentPosition, 0);
		strip.selectStartTab(strip.currentPosition);

	}
}

/*
 * Builds one tab view per adapter page inside tabsContainer, either from the adapter when it is a
 * TabViewProvider or from the default layout with the page title. Each tab gets a TabClickListener
 * with its index, and the pager gets a TabPageChangeListener. Adapter data changes reach
 * notifyDataSetChanged through a TabStripDataObserver, which is registered while the view is
 * attached. The package-private fields are the state these helpers can share with the strip:
 * onDraw places the indicator from currentPosition and currentPositionOffset. setViewPager must be
 * given a pager that already has an adapter.
 */
package com.priverex.tags.tagsgram.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one per page of a ViewPager, with an indicator under the current one.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * The scroll view's only child; tab i is always child i, which selectStartTab, scrollToChild
	 * and onDraw all rely on.
	 */
	final LinearLayout tabsContainer;
	private final TabPageChangeListener pageListener = new TabPageChangeListener(this);
	private final TabStripDataObserver adapterObserver = new TabStripDataObserver(this);
	private final Paint rectPaint = new Paint();
	private final int indicatorHeight;
	/**
	 * Opaque white by default; selected titles and the indicator use this colour, and deselected
	 * titles are derived from it.
	 */
	private int textColor = 0xFFFFFFFF;

	ViewPager pager;
	ViewPager.OnPageChangeListener delegatePageListener;
	OnTabReselectedListener tabReselectedListener;
	int tabCount;
	int currentPosition = 0;
	/**
	 * Fraction of the way from the current tab toward the next one; onDraw interpolates only when
	 * it is above 0.
	 */
	float currentPositionOffset = 0f;
	/**
	 * Starts at 0, and no code in this class sets it.
	 */
	int scrollOffset;
	int paddingLeft;
	int paddingRight;
	boolean paddingMiddle = false;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		// A ViewGroup skips onDraw by default; without this line the indicator would never be
		// drawn.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);

		tabsContainer = new LinearLayout(context);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);

		// 3 dp in pixels, e.g. 6 px at density 2.0.
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
		paddingLeft = getPaddingLeft();
		paddingRight = getPaddingRight();
		rectPaint.setColor(textColor);
	}

	/**
	 * Adds the page listener, registers the adapter observer, then builds the tabs; both later
	 * steps call getAdapter directly and need the adapter set.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.addOnPageChangeListener(pageListener);
		registerObserver();
		notifyDataSetChanged();
	}

	/**
	 * The observer's flag tells that it is registered with the pager's adapter.
	 */
	private void registerObserver() {
		// The flag stops a second registration when setViewPager and onAttachedToWindow both run;
		// before setViewPager the pager is null and attaching does nothing.
		if (pager != null && !adapterObserver.isRegistered()) {
			pager.getAdapter().registerDataSetObserver(adapterObserver);
			adapterObserver.setRegistered(true);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		registerObserver();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clearing the flag lets the next attach register again.
		if (pager != null && adapterObserver.isRegistered()) {
			pager.getAdapter().unregisterDataSetObserver(adapterObserver);
			adapterObserver.setRegistered(false);
		}
	}

	public void notifyDataSetChanged() {
		PagerAdapter adapter = pager.getAdapter();
		tabsContainer.removeAllViews();
		// With zero pages the container stays empty, and onDraw and scrollToChild return early.
		tabCount = adapter.getCount();
		for (int i = 0; i < tabCount; i++) {
			View tab;
			if (adapter instanceof TabViewProvider) {
				tab = ((TabViewProvider) adapter).createTabView(tabsContainer, i);
			} else {
				tab = LayoutInflater.from(getContext()).inflate(com.astuetz.pagerslidingtabstrip.R.layout.psts_tab, tabsContainer, false);
				((TextView) tab.findViewById(com.astuetz.pagerslidingtabstrip.R.id.psts_tab_title)).setText(adapter.getPageTitle(i));
			}
			tab.setOnClickListener(new TabClickListener(this, i));
			tabsContainer.addView(tab);
		}
		// A new layout listener is added on every rebuild.
		getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
	}

	void selectTab(View tab) {
		setTabColor(tab, textColor);
	}

	/**
	 * A tab that is not selected shows its title at half the text colour's opacity.
	 */
	void deSelectTab(View tab) {
		// Keeps the RGB and sets alpha to 0x80, e.g. 0xFFFFFFFF becomes 0x80FFFFFF.
		setTabColor(tab, (textColor & 0x00FFFFFF) | 0x80000000);
	}

	private void setTabColor(View tab, int color) {
		TextView title = (TextView) tab.findViewById(com.astuetz.pagerslidingtabstrip.R.id.psts_tab_title);
		// Custom tabs without that title id keep their own colours.
		if (title != null) {
			title.setTextColor(color);
		}
	}

	void selectStartTab(int position) {
		for (int i = 0; i < tabCount; i++) {
			if (i == position) {
				selectTab(tabsContainer.getChildAt(i));
			} else {
				deSelectTab(tabsContainer.getChildAt(i));
			}
		}
	}

	/**
	 * Scrolls so that the tab, moved by offset, sits scrollOffset from the left edge.
	 */
	void scrollToChild(int position, int offset) {
		if (tabCount == 0) {
			return;
		}
		// E.g. a tab whose left is 300 with offset 0 and scrollOffset 0 scrolls to x = 300.
		scrollTo(tabsContainer.getChildAt(position).getLeft() + offset - scrollOffset, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabCount == 0) {
			return;
		}
		// the indicator slides from the current tab toward the next one as the page is dragged
		View current = tabsContainer.getChildAt(currentPosition);
		float left = current.getLeft();
		float right = current.getRight();
		// E.g. offset 0.5, current tab 0..100 and next tab 100..250 give an indicator from 50 to
		// 175; the last tab never interpolates.
		if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			left += currentPositionOffset * (next.getLeft() - left);
			right += currentPositionOffset * (next.getRight() - right);
		}
		// Tab bounds are relative to the container, so the container's left is added to place them
		// in this view.
		int x = tabsContainer.getLeft();
		canvas.drawRect(x + left, getHeight() - indicatorHeight, x + right, getHeight(), rectPaint);
	}

	public void setTextColor(int color) {
		textColor = color;
		// Titles already shown keep their colour until selectTab or deSelectTab runs on them
		// again.
		rectPaint.setColor(color);
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// Only stored; no code in this class calls it.
		delegatePageListener = listener;
	}

	public void setOnTabReselectedListener(OnTabReselectedListener listener) {
		tabReselectedListener = listener;
	}
}

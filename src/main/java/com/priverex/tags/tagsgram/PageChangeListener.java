/*
 * Keeps DetailActivity's tags text in step with the selected page.
 */
package com.priverex.tags.tagsgram;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener{
	final DetailActivity activity;
	
	PageChangeListener(DetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int paramInt) {
       // The position indexes tags, which is filled in tab order, so page n shows tags.get(n).
       String s = (String)this.activity.tags.get(paramInt);
       this.activity.tagsText.setText(s);
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
		
	}

	@Override
	public void onPageScrollStateChanged(int paramInt) {
		
	}
	

}

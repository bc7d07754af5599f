package com.priverex.tags.tagsgram;

import android.support.v4.view.ck;

class PageChangeListener implements ck{
	final DetailActivity activity;
	
	PageChangeListener(DetailActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The position indexes tags, which holds one entry per tab.
	 */
	@Override
	public void a(int paramInt) {
       String s = (String)this.activity.tags.get(paramInt);
       this.activity.tagsText.setText(s);
	}

	/**
	 * Scroll offsets and state changes are ignored.
	 */
	@Override
	public void a(int paramInt1, float paramFloat, int paramInt2) {
		
	}

	@Override
	public void b(int paramInt) {
		
	}
	

}

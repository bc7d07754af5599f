package com.priverex.tags.tagsgram.View;

import android.database.DataSetObserver;

/**
 * Rebuilds the strip whenever the adapter reports a data change.
 */
class TabStripDataObserver extends DataSetObserver {
	private boolean dirty = false;
	final PagerSlidingTabStrip strip;

	TabStripDataObserver(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	/**
	 * onChanged neither reads nor changes this flag; callers set and check it.
	 */
	public void setDirty(boolean value) {
		dirty = value;
	}

	public boolean isDirty() {
		return dirty;
	}

	@Override
	public void onChanged() {
		strip.notifyDataSetChanged();
	}
}

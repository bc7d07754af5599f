/*
 * DataSetObserver that rebuilds the tab strip through notifyDataSetChanged whenever the observed
 * data changes. The registered flag only records what callers set through setRegistered, so it
 * tracks whether the observer is currently registered.
 */
package com.priverex.tags.tagsgram.View;

import android.database.DataSetObserver;

class TabStripDataObserver extends DataSetObserver {
	private boolean registered = false;
	final PagerSlidingTabStrip strip;

	TabStripDataObserver(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	public void setRegistered(boolean value) {
		registered = value;
	}

	public boolean isRegistered() {
		return registered;
	}

	@Override
	public void onChanged() {
		strip.notifyDataSetChanged();
	}
}

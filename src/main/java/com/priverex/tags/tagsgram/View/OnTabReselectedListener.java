/*
 * Callback that receives the index of a tab tapped while its page is already current.
 */
package com.priverex.tags.tagsgram.View;

public interface OnTabReselectedListener {
	void onTabReselected(int position);
}

/*
 * Builds the View shown for the tab at the given position within the given container.
 */
package com.priverex.tags.tagsgram.View;

import android.view.View;
import android.view.ViewGroup;

public interface TabViewProvider {
	View createTabView(ViewGroup container, int position);
}

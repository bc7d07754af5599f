/*
 * Reads the bar sizes once, in the constructor, and keeps them fixed afterwards. Each dimension is
 * looked up by name in the android package and is 0 when the platform has no such resource. The
 * navigation getters report 0 whenever hasNavigationBar is false, so callers can add their values
 * without checking the flag first.
 */
package com.quatavio.bar;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The system bars' sizes and where the navigation bar sits, read from the platform's own resources.
 */
public class TintConfig
{
	private final int statusBarHeight;
	private final int navigationBarHeight;
	private final int navigationBarWidth;
	private final boolean hasNavigationBar;
	private final boolean inPortrait;
	private final float smallestWidthDp;

	public TintConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation)
	{
		Resources res = activity.getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		// A square screen counts as portrait.
		inPortrait = metrics.heightPixels >= metrics.widthPixels;
		// E.g. 720 by 1280 pixels at density 2.0 gives 360 dp.
		smallestWidthDp = Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
		statusBarHeight = dimension(res, "status_bar_height");
		// Landscape uses a separately named height resource.
		navigationBarHeight = dimension(res, inPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
		navigationBarWidth = dimension(res, "navigation_bar_width");
		int showId = res.getIdentifier("config_showNavigationBar", "bool", "android");
		// Identifier 0 means the resource is absent, which counts as no navigation bar.
		boolean show = showId != 0 && res.getBoolean(showId);
		// SystemBarTint.qemuMainKeys overrides the resource: "1" means no bar, "0" means a bar,
		// and any other value keeps the resource's answer.
		if ("1".equals(SystemBarTint.qemuMainKeys)) {
			show = false;
		} else if ("0".equals(SystemBarTint.qemuMainKeys)) {
			show = true;
		}
		hasNavigationBar = show;
	}

	private static int dimension(Resources res, String name)
	{
		int id = res.getIdentifier(name, "dimen", "android");
		return id == 0 ? 0 : res.getDimensionPixelSize(id);
	}

	public int getStatusBarHeight()
	{
		return statusBarHeight;
	}

	public int getNavigationBarHeight()
	{
		return hasNavigationBar ? navigationBarHeight : 0;
	}

	public int getNavigationBarWidth()
	{
		return hasNavigationBar ? navigationBarWidth : 0;
	}

	public boolean hasNavigationBar()
	{
		return hasNavigationBar;
	}

	/**
	 * On a wide screen, or in portrait, the navigation bar is at the bottom; else at the right.
	 */
	public boolean isNavigationAtBottom()
	{
		// E.g. a 360 dp phone in landscape gives false, so the bar is at the right.
		return smallestWidthDp >= 600 || inPortrait;
	}
}

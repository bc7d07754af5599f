/*
 * Places plain views behind translucent system bars so that those bars can show a tint. On API 19
 * and later, the constructor treats each bar as translucent when either the theme attribute or the
 * matching window flag says so. It then builds a TintConfig for bar sizes and placement and adds a
 * hidden view to the decor for each translucent bar. setStatusBarVisible later shows or hides the
 * status view.
 */
package com.quatavio.bar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTint
{
	private final TintConfig config;
	private boolean translucentStatus;
	private boolean translucentNavigation;
	private View statusBarView;
	private View navBarView;
	private boolean visible;

	@TargetApi(19)
	public SystemBarTint(Activity activity)
	{
		Window win = activity.getWindow();
		ViewGroup decorViewGroup = (ViewGroup)win.getDecorView();

		// Below API 19 both flags stay false, so no views are added.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			TypedArray typedArray = activity
					.obtainStyledAttributes(new int[] { android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation });
			try {
				translucentStatus = typedArray.getBoolean(0, false);
				translucentNavigation = typedArray.getBoolean(1, false);
			} finally {
				// Recycling in finally returns the TypedArray even if a read throws.
				typedArray.recycle();
			}

			WindowManager.LayoutParams winParams = win.getAttributes();
			// A window flag set in code counts as translucent even when the theme attribute is
			// false.
			if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				translucentStatus = true;
			}
			if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
				translucentNavigation = true;
			}
		}
		config = new TintConfig(activity, translucentStatus, translucentNavigation);

		// Navigation translucency is dropped when the config reports no navigation bar, so no view
		// is added for it.
		if (!config.hasNavigationBar()) {
			translucentNavigation = false;
		}
		if (translucentStatus) {
			addStatusBarView(activity, decorViewGroup);
		}
		if (translucentNavigation) {
			addNavBarView(activity, decorViewGroup);
		}
	}

	private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
		statusBarView = new View(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
		params.gravity = Gravity.TOP;
		// When the navigation bar sits on the side rather than the bottom, the right margin keeps
		// the status view out of that bar's column.
		if ((translucentNavigation) && (!config.isNavigationAtBottom())) {
			params.rightMargin = config.getNavigationBarWidth();
		}
		statusBarView.setLayoutParams(params);
		// The view starts GONE with the same fixed colour as the navigation view, and
		// setStatusBarVisible makes it visible.
		statusBarView.setBackgroundColor(-1728053248);
		statusBarView.setVisibility(View.GONE);
		decorViewGroup.addView(statusBarView);
	}

	private void addNavBarView(Context context, ViewGroup decorViewGroup) {
		navBarView = new View(context);
		FrameLayout.LayoutParams params;
		// A bottom bar gets a full-width strip of bar height; otherwise the view is a full-height
		// column of bar width on the right edge.
		if (config.isNavigationAtBottom()) {
			params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.getNavigationBarHeight());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(config.getNavigationBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.RIGHT;
		}
		navBarView.setLayoutParams(params);
		navBarView.setBackgroundColor(-1728053248);
		navBarView.setVisibility(View.GONE);
		decorViewGroup.addView(navBarView);
	}

	public void setStatusBarVisible(boolean show)
	{
		visible = show;
		// The view is touched only when translucentStatus is set, since statusBarView is created
		// only in that case and is null otherwise.
		if (translucentStatus)
			statusBarView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	static String qemuMainKeys=null;
	static
	{
		// Reads the qemu.hw.mainkeys system property through reflection
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// SystemProperties is looked up by name through reflection. Any Throwable, such as a
			// missing class or denied access, leaves qemuMainKeys null.
			try {
				Class<?> clazz = Class.forName("android.os.SystemProperties");
				Method getMetod = clazz.getDeclaredMethod("get", String.class);
				getMetod.setAccessible(true);
				qemuMainKeys = (String) getMetod.invoke(null, "qemu.hw.mainkeys");
			}
			catch (Throwable localThrowable) {
				qemuMainKeys = null;
			}
		}
	}
}

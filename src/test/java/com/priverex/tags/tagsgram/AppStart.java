/*
 * Renders screens with native graphics at a fixed size: w360dp at xhdpi gives a decor view 720
 * pixels wide. show is the one path for every screen: it prints the visible texts through the
 * recursive printTexts, draws the decor view into an ARGB bitmap and writes it as a PNG.
 * showStatusBar must run before any activity is built, which both start and DetailActivityTest do.
 */
package com.priverex.tags.tagsgram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, prints what the screen shows and saves it as target/main.png;
 * with -Dcategory=onFashion (a tile's handler) it taps that tile and does the same for its screen.
 * Not part of the test run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

	/** Robolectric's window has no status bar unless asked for one: this asks for the usual one. */
	static void showStatusBar() throws Exception {
		// Looked up by name and invoked by reflection, so nothing here refers to SystemUi at
		// compile time; a missing class or member surfaces as an exception from this method.
		Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
		Field behaviour = systemUi.getField("STANDARD_STATUS_BAR");
		Method set = systemUi.getMethod("setStatusBarBehavior", behaviour.getType());
		Method forDisplay = systemUi.getMethod("systemUiForDefaultDisplay");
		behaviour.setAccessible(true);
		set.setAccessible(true);
		forDisplay.setAccessible(true);
		// Both members are static, so the default display's SystemUi comes from a call with a null
		// receiver.
		set.invoke(forDisplay.invoke(null), behaviour.get(null));
	}

	@Test
	public void start() throws Exception {
		showStatusBar();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		show(main, "target/main.png");
		String category = System.getProperty("category");
		// An unset or empty property shows only the main screen.
		if (category != null && !category.isEmpty()) {
			View tile = main.findViewById(R.id.imv1);
			// The property must name a public MainActivity method taking a View, or getMethod
			// throws NoSuchMethodException; the view passed is always imv1, whichever handler is
			// named.
			MainActivity.class.getMethod(category, View.class).invoke(main, tile);
			Intent intent = shadowOf(main).getNextStartedActivity();
			show(Robolectric.buildActivity(DetailActivity.class, intent).setup().get(), "target/" + category + ".png");
		}
	}

	private static void show(Activity activity, String file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getSimpleName());
		printTexts(decor);
		// createBitmap throws when the decor's width or height is 0, so the activity must already
		// be laid out by setup.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The target directory must already exist, or FileOutputStream throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	private static void printTexts(View view) {
		// An invisible or gone view hides its whole subtree, so none of its texts are printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

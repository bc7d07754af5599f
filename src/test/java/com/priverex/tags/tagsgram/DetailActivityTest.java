/*
 * Drives DetailActivity the way the app reaches it. open builds a MainActivity, taps every tile
 * through MainActivityTest.tapTiles and starts DetailActivity with the chosen tile's intent, so
 * each test gets a fresh screen. The tests cover each category's slice of data.json, swipes and
 * tab taps, tab rebuilds on adapter change, copying to the clipboard, cancelling, page images and
 * the status bar tint. The tab and text helpers read the strip's views and the tags text view
 * directly.
 */
package com.priverex.tags.tagsgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.priverex.tags.tagsgram.View.OnTabReselectedListener;
import com.priverex.tags.tagsgram.View.PagerSlidingTabStrip;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	/**
	 * TITLES[i] and COUNTS[i] belong to tile i.
	 */
	static final int[] TITLES = { R.string.animals, R.string.photography, R.string.electronics,
			R.string.entertainment, R.string.kids, R.string.fashion, R.string.follow, R.string.food,
			R.string.party, R.string.nature, R.string.other, R.string.popular, R.string.people,
			R.string.travel, R.string.urban };
	/**
	 * The counts sum to 74; tile i's pages start at the sum of the earlier counts, e.g. tile 2
	 * covers entries 10 to 12 because 6 + 4 = 10.
	 */
	static final int[] COUNTS = { 6, 4, 3, 4, 3, 9, 5, 3, 3, 6, 9, 3, 7, 7, 2 };

	/** Opens the category of the given tile, as a tap on the started main screen does. */
	static DetailActivity open(int tile) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent intent = MainActivityTest.tapTiles(main)[tile];
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	static TextView tab(DetailActivity activity, int i) {
		ViewGroup strip = (ViewGroup) activity.findViewById(R.id.tabs);
		// The strip's first child is its tab container; each tab itself is cast to TextView, so
		// the tab's root view must be its title.
		return (TextView) ((ViewGroup) strip.getChildAt(0)).getChildAt(i);
	}

	static String text(DetailActivity activity) {
		return ((TextView) activity.findViewById(R.id.tv_tags)).getText().toString();
	}

	@Test
	public void eachCategoryShowsItsSliceOfData() throws Exception {
		// The relative path resolves against the working directory, so the test must run from the
		// module root.
		JSONArray categories = new org.json.JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/data.json")), "UTF-8")).getJSONArray("categories");
		List<org.json.JSONObject> all = new ArrayList<>();
		for (int c = 0; c < categories.length(); c++) {
			// Flattens every subcategory in file order, so the list can be sliced per tile with
			// COUNTS.
			JSONArray subs = categories.getJSONObject(c).getJSONArray("subcategories");
			for (int j = 0; j < subs.length(); j++) {
				all.add(subs.getJSONObject(j));
			}
		}
		assertEquals(74, all.size());
		int first = 0;
		for (int c = 0; c < TITLES.length; c++) {
			DetailActivity activity = open(c);
			assertEquals(activity.getString(TITLES[c]), activity.getSupportActionBar().getTitle());
			assertEquals(COUNTS[c], ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
			for (int j = 0; j < COUNTS[c]; j++) {
				assertEquals(all.get(first + j).getString("name"), tab(activity, j).getText().toString());
			}
			// Page 0 is current on open, so the first subcategory's tags are shown.
			assertEquals(all.get(first).getString("tags"), text(activity));
			first += COUNTS[c];
		}
	}

	@Test
	public void swipeAndTabTapChangeTheShownTags() {
		DetailActivity activity = open(0);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(3);
		// Paging alone changes the text; activity.tags is indexed by page.
		assertEquals(activity.tags.get(3), text(activity));

		tab(activity, 2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(activity.tags.get(2), text(activity));
		// The selected tab's colour differs from the others, while deselected tabs share one
		// colour.
		assertNotEquals(tab(activity, 2).getCurrentTextColor(), tab(activity, 3).getCurrentTextColor());
		assertEquals(tab(activity, 1).getCurrentTextColor(), tab(activity, 3).getCurrentTextColor());

		// A one-element array lets the anonymous listener record a value; -1 means it was never
		// called.
		final int[] reselected = { -1 };
		((PagerSlidingTabStrip) activity.findViewById(R.id.tabs)).setOnTabReselectedListener(new OnTabReselectedListener() {
			public void onTabReselected(int position) {
				reselected[0] = position;
			}
		});
		// Tapping the tab already current reports a reselect and leaves the page at 2.
		tab(activity, 2).performClick();
		assertEquals(2, reselected[0]);
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void adapterChangeRebuildsTabs() {
		// Tile 14 has 2 pages, so the added page is index 2; the adapter's notify reaches the
		// strip through its registered observer, which rebuilds the tabs.
		DetailActivity activity = open(14);
		activity.titles.add("More");
		activity.tags.add("#more");
		((ViewPager) activity.findViewById(R.id.pager)).getAdapter().notifyDataSetChanged();
		assertEquals("More", tab(activity, 2).getText().toString());
	}

	@Test
	public void copyPutsTagsOnClipboardAndOpensInstagram() {
		DetailActivity activity = open(0);
		activity.findViewById(R.id.btn_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The tags are copied even when Instagram is missing, and the failure toast is shown.
		assertEquals(text(activity), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Application not found!", ShadowToast.getTextOfLatestToast());

		ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registering a launcher activity for the package lets the second tap resolve and start
		// it.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(instagram);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
		activity.findViewById(R.id.btn_copy).performClick();
		assertEquals("Tags have been copied!", ShadowToast.getTextOfLatestToast());
		assertEquals(instagram, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void cancelFinishesWithResultZero() {
		DetailActivity activity = open(3);
		activity.findViewById(R.id.btn_cel).performClick();
		// 0 is the value of RESULT_CANCELED.
		assertEquals(0, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageShowsImageOfItsPosition() {
		DetailActivity activity = open(14);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(1);
		// Runs pending main-thread work so the page's fragment is created.
		ShadowLooper.idleMainLooper();
		// FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and the
		// position.
		android.support.v4.app.Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
		View image = ((ViewGroup) page.getView()).getChildAt(0);
		assertEquals(R.drawable.street_art, shadowOf(image.getBackground()).getCreatedFromResId());
	}

	@Test
	public void translucentStatusBarGetsATint() throws Exception {
		// Must run before the activity is built so the window has a status bar.
		AppStart.showStatusBar();
		DetailActivity activity = open(5);
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// The tint is the decor view's last child.
		View tint = decor.getChildAt(decor.getChildCount() - 1);
		int height = activity.getResources().getDimensionPixelSize(activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
		assertTrue(height > 0);
		assertEquals(height, tint.getLayoutParams().height);
		assertEquals(View.VISIBLE, tint.getVisibility());
		int[] toolbar = new int[2];
		activity.findViewById(R.id.toolbar).getLocationOnScreen(toolbar);
		// The toolbar's top on screen equals the bar height, so the content starts below the tint.
		assertEquals(height, toolbar[1]);
	}
}

/*
 * Checks MainActivity's start-up state, its tile clicks, its repeating drawable transition timer
 * and its double-back exit. The controller field takes an activity through setup, and JUnit makes
 * a new test instance per method, so every test gets its own activity. tapTiles is shared with
 * DetailActivityTest, which uses it to get the intent for each category.
 */
package com.priverex.tags.tagsgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup runs the activity through create, start and resume before any test code.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void opensWithToolbarAndTransitionTiles() {
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
		assertNotNull(activity.getSupportActionBar());
		assertEquals(0xFF00BCD4, ((ColorDrawable) toolbar.getBackground()).getColor());
		// Tiles 1 and 6 must show the activity's own drawable objects, and tile 11 must show a
		// TransitionDrawable.
		assertSame(activity.animalDrawable, ((ImageView) activity.findViewById(R.id.imv1)).getDrawable());
		assertSame(activity.fashionDrawable, ((ImageView) activity.findViewById(R.id.imv6)).getDrawable());
		assertTrue(((ImageView) activity.findViewById(R.id.imv11)).getDrawable() instanceof TransitionDrawable);
	}

	/**
	 * EXTRAS[i] is the only extra key in tile i's intent, in the same order as the tiles in their
	 * container.
	 */
	static final String[] EXTRAS = { "id_animal", "id_photography", "id_electronics", "id_entertainment",
			"id_family", "id_fashion", "id_follow", "id_food", "id_holidays", "id_nature", "id_other",
			"id_popular", "id_people", "id_sport", "id_urban" };

	/** Clicks the tiles in order and returns the intents that they start. */
	static Intent[] tapTiles(MainActivity activity) {
		// The tiles are the children of imv1's grandparent, so each tile is the container around
		// its image.
		ViewGroup tiles = (ViewGroup) activity.findViewById(R.id.imv1).getParent().getParent();
		Intent[] started = new Intent[tiles.getChildCount()];
		for (int i = 0; i < started.length; i++) {
			// performClick returns true only when a click listener ran, and getNextStartedActivity
			// removes the intent it returns, so started[i] always belongs to tile i.
			assertTrue(tiles.getChildAt(i).performClick());
			started[i] = shadowOf(activity).getNextStartedActivity();
		}
		return started;
	}

	@Test
	public void eachTileOpensItsCategory() {
		Intent[] started = tapTiles(activity);
		assertEquals(EXTRAS.length, started.length);
		for (int i = 0; i < started.length; i++) {
			assertEquals(DetailActivity.class.getName(), started[i].getComponent().getClassName());
			assertEquals(Collections.singleton(EXTRAS[i]), started[i].getExtras().keySet());
		}
	}

	@Test
	public void transitionTimerFlipsAndRearms() {
		assertFalse(activity.transitionForward);
		// Each 8-second advance flips the flag once, which shows that the timer posts itself
		// again.
		ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
		assertTrue(activity.transitionForward);
		ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
		assertFalse(activity.transitionForward);
	}

	@Test
	public void backTwiceWithinASecondExits() {
		activity.onBackPressed();
		assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// A press a full second after the first counts as a first press again, and the press right
		// after it exits.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}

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
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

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

	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void opensWithToolbarAndTransitionTiles() {
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
		assertNotNull(activity.getSupportActionBar());
		assertEquals(0xFF00BCD4, ((ColorDrawable) toolbar.getBackground()).getColor());
		assertSame(activity.animalDrawable, ((ImageView) activity.findViewById(R.id.imv1)).getDrawable());
		assertSame(activity.fashionDrawable, ((ImageView) activity.findViewById(R.id.imv6)).getDrawable());
		assertTrue(((ImageView) activity.findViewById(R.id.imv11)).getDrawable() instanceof TransitionDrawable);
	}
}

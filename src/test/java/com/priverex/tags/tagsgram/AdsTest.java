/*
 * Confirms that after setup each screen has started loading both kinds of ad and has set its own
 * listener on the interstitial. assertAdsLoading reads the private interstitialAd field by
 * reflection. Because getDeclaredField looks only at the activity's own class, the field must be
 * declared there and not inherited.
 */
package com.priverex.tags.tagsgram;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Both screens load a banner and an interstitial, and give the interstitial their own listener. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	static void assertAdsLoading(Activity activity, Class<?> listener) throws Exception {
		assertTrue(((AdView) activity.findViewById(R.id.adsview)).isLoading());
		Field field = activity.getClass().getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd interstitialAd = (InterstitialAd) field.get(activity);
		assertTrue(interstitialAd.isLoading());
		assertTrue(listener.isInstance(interstitialAd.getAdListener()));
	}

	@Test
	public void bothScreensLoadAds() throws Exception {
		assertAdsLoading(Robolectric.buildActivity(MainActivity.class).setup().get(), MainAdListener.class);
		// DetailActivity is started with a single category extra, as a tile tap gives.
		Intent intent = new Intent().putExtra("id_food", "ID");
		assertAdsLoading(Robolectric.buildActivity(DetailActivity.class, intent).setup().get(), DetailAdListener.class);
	}
}

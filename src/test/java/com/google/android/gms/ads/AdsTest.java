package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.priverex.tags.tagsgram.DetailActivity;
import com.priverex.tags.tagsgram.MainActivity;
import com.priverex.tags.tagsgram.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Both screens load a banner and an interstitial, which their listeners show once it has loaded. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	static void assertAdsShown(Activity activity) throws Exception {
		assertNotNull(((AdView) activity.findViewById(R.id.adsview)).request);
		Field field = activity.getClass().getDeclaredField("interstitialAd");
		field.setAccessible(true);
		assertEquals(1, ((f) field.get(activity)).shown);
	}

	@Test
	public void bothScreensLoadAndShowAds() throws Exception {
		assertAdsShown(Robolectric.buildActivity(MainActivity.class).setup().get());
		Intent intent = new Intent().putExtra("id_food", "ID");
		assertAdsShown(Robolectric.buildActivity(DetailActivity.class, intent).setup().get());
	}
}

package com.priverex.tags.tagsgram;

import com.google.android.gms.ads.a_2;

/**
 * Shows the activity's interstitial each time a() is invoked.
 */
class MainAdListener extends a_2 {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public void a() {
        activity.showInterstitial();
    }
}

package com.priverex.tags.tagsgram;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the activity's interstitial once it has loaded.
 */
class MainAdListener extends AdListener {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}

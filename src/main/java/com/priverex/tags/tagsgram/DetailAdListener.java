/*
 * Passes the ad library's load event to the DetailActivity given at construction, which then shows
 * its interstitial; it holds no other state.
 */
package com.priverex.tags.tagsgram;

import com.google.android.gms.ads.AdListener;

/**
 * Once the interstitial has loaded, calls showInterstitial on the activity it was built with.
 */
class DetailAdListener extends AdListener
{
    final DetailActivity activity;

    DetailAdListener(DetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
    	this.activity.showInterstitial();
    }
}

package com.priverex.tags.tagsgram;

import com.google.android.gms.ads.a_2;

/**
 * Forwards callback a to showInterstitial on the activity it was built with.
 */
class AdClosedListener extends a_2
{
    final DetailActivity activity;

    AdClosedListener(DetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
    	this.activity.showInterstitial();
    }
}

// Stand-in for the ad service client's listener: the project does not rebuild an ad service.
package com.google.android.gms.ads;

/**
 * Told by the interstitial stand-in through a() when a load has completed.
 */
public abstract class a_2
{
	public void a()
	{
	}
}

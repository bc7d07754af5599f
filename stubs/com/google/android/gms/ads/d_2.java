// Stand-in for the ad service client's request builder: the project does not rebuild an ad service.
package com.google.android.gms.ads;

/**
 * Builds an ad request; the built request is the builder itself, since it carries nothing.
 */
public class d_2
{
	public d_2 a()
	{
		return this;
	}
}

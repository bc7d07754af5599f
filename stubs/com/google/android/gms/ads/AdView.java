// Stand-in for the ad service client's banner: the project does not rebuild an ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view where the banner would stand; it keeps the last request it was given and loads nothing.
 */
public class AdView extends View
{
	d_2 request;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void a(d_2 request)
	{
		this.request = request;
	}
}

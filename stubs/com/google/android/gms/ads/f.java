// Stand-in for the ad service client's interstitial: the project does not rebuild an ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial that "loads" without any network: a load completes on the main looper, marks an
 * ad as loaded and tells the listener; b() shows it, which uses it up.
 */
public class f
{
	a_2 listener;
	boolean loaded;
	int shown;

	public f(Context context)
	{
	}

	public void a(String adUnitId)
	{
	}

	public void a(a_2 listener)
	{
		this.listener = listener;
	}

	public void a(d_2 request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run()
			{
				loaded = true;
				if (listener != null)
					listener.a();
			}
		});
	}

	public boolean a()
	{
		return loaded;
	}

	public void b()
	{
		loaded = false;
		shown++;
	}
}

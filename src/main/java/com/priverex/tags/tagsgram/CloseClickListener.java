package com.priverex.tags.tagsgram;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final DetailActivity activity;

    CloseClickListener(DetailActivity activity)
    {
        this.activity = activity;
    }
    
	/**
	 * Sets result code 0, then finishes the detail screen.
	 */
	@Override
	public void onClick(View paramView) {
		int b = 0;
		activity.setResult(b);
		activity.finish();
	}
}

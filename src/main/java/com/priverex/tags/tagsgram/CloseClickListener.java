/*
 * Cancel-button handler that finishes the detail activity with RESULT_CANCELED, so a caller
 * waiting for a result sees a cancellation.
 */
package com.priverex.tags.tagsgram;

import android.app.Activity;
import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final DetailActivity activity;

    CloseClickListener(DetailActivity activity)
    {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View paramView) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}

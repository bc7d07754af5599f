/*
 * Click handler for the copy button: it puts the activity's current tags text on the clipboard as
 * plain text, shows a centred long toast, then asks the activity to launch the external app.
 */
package com.priverex.tags.tagsgram;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class ClipCopyListener implements View.OnClickListener
{
    final DetailActivity activity;

    ClipCopyListener(DetailActivity activity)
    {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View paramView)
	{
		ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The text is read at click time, so it is whatever the page listener last set for the
		// selected tab.
		ClipData clip = ClipData.newPlainText("label", this.activity.tagsText.getText().toString());
		clipboard.setPrimaryClip(clip);
		Toast toast = Toast.makeText(this.activity.getBaseContext(), "Tags have been copied!", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		// The launch runs after the clip is set, so the tags are already on the clipboard when the
		// other app opens.
		this.activity.openInstagram();
	}
}

/*
 * Runnable that clears MainActivity's backPressedOnce flag when it runs.
 */
package com.priverex.tags.tagsgram;

class ResetFlagRunnable implements Runnable {

	final MainActivity activity;

	ResetFlagRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.backPressedOnce = false;
	}

}

/*
 * Runnable that swaps three of MainActivity's drawables between forward and reverse transitions,
 * using the activity's transitionForward flag as the shared direction state. Each run also asks
 * the activity, through startTransitionTimer, to schedule the next run.
 */
package com.priverex.tags.tagsgram;

class AnimationToggleRunnable implements Runnable {

	final MainActivity activity;

	AnimationToggleRunnable(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Alternates between two branches on each run, flipping transitionForward every time.
	 */
	private void toggleTransitions() {
		if (activity.transitionForward) {
			// The three durations differ (6000, 7000 and 8000), so the drawables finish out of
			// step with each other.
			activity.animalDrawable.startTransition(6000);
			activity.fashionDrawable.startTransition(7000);
			activity.otherDrawable.startTransition(8000);

			activity.transitionForward = false;
		} else {
			activity.animalDrawable.reverseTransition(6000);
			activity.fashionDrawable.reverseTransition(7000);
			activity.otherDrawable.reverseTransition(8000);

			activity.transitionForward = true;
		}

		// schedule the next toggle
		activity.startTransitionTimer();

	}

	public void run() {
		toggleTransitions();
	}

}

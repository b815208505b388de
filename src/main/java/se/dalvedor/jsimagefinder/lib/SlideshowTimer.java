/*
 * Moves the viewer to the next image with a cross-fade each time the countdown ends, wrapping from
 * the last image to the first. Ticks do nothing, and an empty loader is skipped, which also avoids
 * a modulo by zero.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.CountDownTimer;

public final class SlideshowTimer extends CountDownTimer {
	final JSImageFinderActivity activity;
	
	public SlideshowTimer(JSImageFinderActivity activity,
		long durationMillis, long intervalMillis) {
		super(durationMillis, intervalMillis);
		this.activity = activity;
	}
	public final void onTick(long millisUntilFinished) {
	}
	public final void onFinish() {
		if (activity.imageLoader.size() > 0) {
			activity.currentPosition += 1;
			activity.currentPosition %= (activity.imageLoader.size());
			// The shared fade animations are reset so they play again from the start.
			activity.fadeInAnimation.reset();
			activity.fadeOutAnimation.reset();
			activity.imageSwitcher.setInAnimation(activity.fadeInAnimation);
			activity.imageSwitcher.setOutAnimation(activity.fadeOutAnimation);
			activity.showImageAt(activity.currentPosition, true, true);
		}
	}
}

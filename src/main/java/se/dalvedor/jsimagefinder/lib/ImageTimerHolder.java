/*
 * Owns one reusable GetImageTimer and a running flag; cancelTimer clears the flag and stops the
 * timer.
 */
package se.dalvedor.jsimagefinder.lib;

final class ImageTimerHolder {
	Boolean running;
	GetImageTimer timer;
	final JSImageFinderActivity activity;
	
	public ImageTimerHolder(JSImageFinderActivity activity) {
	    this.activity = activity;
	    this.running = false;
		this.timer = new GetImageTimer(this);
	}
	
	public final void cancelTimer() {
	    running = false;
	    timer.cancel();
	}
}

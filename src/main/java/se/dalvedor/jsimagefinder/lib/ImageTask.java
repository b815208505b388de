package se.dalvedor.jsimagefinder.lib;

import android.os.Handler;

/*
 * Base class for performing actions on items in the loader 
 */
public abstract class ImageTask implements Runnable {

	ProgressListener listener;
	String title = "Image Operation";
	String statusText = "in Progress...";
	boolean showProgress = false;
	/*
	 * Passes progress messages on to the listener
	 */
	protected Handler handler = new TaskHandler(this);
	/*
	 * Item the task operates on
	 */
	protected ImageItem item;

	/**
	 * Construct on a thread with a Looper, since the field initializer creates a TaskHandler bound
	 * to the current thread.
	 */
	public ImageTask(ImageItem item) {
		this.item = item;
	}

	public boolean isValid() {
		return true;
	}

	/**
	 * Requires a non-null item.
	 */
	public final SearchTask getTask() {
		return item.task;
	}
}

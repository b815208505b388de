package se.dalvedor.jsimagefinder.lib;

/*
 * Callback for progress updates of tasks
 */
public interface ProgressListener {

	/**
	 * Receives status text on the thread of the task's TaskHandler.
	 */
	void onProgress(String status);

}

/*
 * Receives a search's success flag and position on the UI thread.
 */
package se.dalvedor.jsimagefinder.lib;

public interface ResultCallback {

	void onResult(Boolean result, int position);
	
}

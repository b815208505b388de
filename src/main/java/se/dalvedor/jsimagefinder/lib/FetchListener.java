/*
 * Receives a fetched response together with the caller's token and loader.
 */
package se.dalvedor.jsimagefinder.lib;

public interface FetchListener {

	void onFetched(String response, Object token, ImageLoader context);

}

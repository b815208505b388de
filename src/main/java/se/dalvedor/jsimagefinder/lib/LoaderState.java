/*
 * Holds the first-page flag and the thumbnail size for a FiveHundredPxSource load.
 */
package se.dalvedor.jsimagefinder.lib;

final class LoaderState {
	private final FiveHundredPxSource source;
	boolean firstPage;
	int thumbSize;

	LoaderState(FiveHundredPxSource task) {
		source = task;
	}
}

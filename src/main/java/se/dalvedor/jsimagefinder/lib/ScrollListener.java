package se.dalvedor.jsimagefinder.lib;

import android.widget.AbsListView;

final class ScrollListener implements AbsListView.OnScrollListener {

	final JSImageFinderActivity activity;

	ScrollListener(JSImageFinderActivity owner) {
		this.activity = owner;
	}

	@Override
	public final void onScroll(AbsListView view, int first, int last, int total) {
	}

	/*
	 * Resumes image loading when scrolling stops and pauses it while scrolling
	 */
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// Both touch scrolling and flinging pause the loader.
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.imageLoader.resume();
		} else { 
			activity.imageLoader.pause();
		}
	}

}

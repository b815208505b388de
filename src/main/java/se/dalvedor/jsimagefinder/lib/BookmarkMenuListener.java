/*
 * Handles a tap on a bookmark menu entry by making that bookmark the search's filter and
 * restarting from page one. Three boolean preferences, each false when unset, are copied onto the
 * search before it goes to the image loader with the callback, and the choice is tracked.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.Build;
import android.view.MenuItem;

final class BookmarkMenuListener implements MenuItem.OnMenuItemClickListener {

	final JSImageFinderActivity activity;
	final SearchTask search;
	final Bookmark filter;
	final ResultCallback callback;

	BookmarkMenuListener(JSImageFinderActivity activity, SearchTask search, Bookmark filter, ResultCallback callback) {
		this.activity = activity;
		this.search = search;
		this.filter = filter;
		this.callback = callback;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		activity.pageNumber = 1;
		activity.showSearchProgress();

		search.setAutoRefresh(activity.prefs.getBoolean("largeImagesPref", false));	
		search.setCompleted(activity.prefs.getBoolean("newImagesPref", false));
		search.setVisible(activity.prefs.getBoolean("noSafePref", false));

		search.setFilter(filter);
		if (Build.VERSION.SDK_INT >= 11) {
			((MenuItem)activity.searchView.getTag()).setVisible(true);	
		}
		activity.imageLoader.pushSet(search, callback);

		activity.trackEvent("Select Bookmark", filter.bookmark, activity.imageLoader.currentTask.tag);
		activity.trackItem(search);
		// Returning true marks the click as consumed.
		return true;
	}
}

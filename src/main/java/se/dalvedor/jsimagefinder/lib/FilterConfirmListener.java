/*
 * OK button of the filter dialog: reloads the current search only when some option's index differs
 * from its saved one, and always updates the action bar.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;

final class FilterConfirmListener implements DialogInterface.OnClickListener {
	
	final JSImageFinderActivity activity;

	FilterConfirmListener(JSImageFinderActivity owner) {
		this.activity = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		//OK: Save selected Options and reload!
		if (activity.imageLoader.currentTask.hasChanges()) {
			activity.pageNumber = 1;
			activity.showSearchProgress();
			activity.imageLoader.refresh();
			// Saving after the refresh makes the new picks the baseline for a later cancel; e.g.
			// saved 0, current 2 becomes saved 2.
			activity.imageLoader.currentTask.saveOptions();
			activity.trackEvent("Set Filter", JSImageFinderActivity.getTaskLabel(activity), activity.imageLoader.currentTask.tag);
		}
		activity.updateActionBar();
	}	
}

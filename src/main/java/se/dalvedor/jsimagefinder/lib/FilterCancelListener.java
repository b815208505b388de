/*
 * Cancel button of the filter dialog: sets every option of the loader's current search back to its
 * last saved index, then redraws the action bar.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;

final class FilterCancelListener implements DialogInterface.OnClickListener {

	final JSImageFinderActivity activity;

	FilterCancelListener(JSImageFinderActivity owner) {
		this.activity = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		//restore original state from saved
		activity.imageLoader.currentTask.restoreOptions();
		activity.updateActionBar();
	}

}

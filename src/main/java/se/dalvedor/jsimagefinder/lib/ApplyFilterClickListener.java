/*
 * Handles the filter dialog's Apply button. Only when the current search task reports changed
 * options does it go back to page 1, reload, save the options and log the event.
 */
package se.dalvedor.jsimagefinder.lib;

import android.view.View;

final class ApplyFilterClickListener implements View.OnClickListener {
	final DialogShowListener owner;
	
	ApplyFilterClickListener(DialogShowListener owner) {
		this.owner = owner;
	}
	
	public final void onClick(View view) {
	    if (owner.activity.imageLoader.currentTask.hasChanges()) {
			owner.activity.pageNumber = 1;
			owner.activity.showSearchProgress();
			owner.activity.imageLoader.refresh();
			owner.activity.imageLoader.currentTask.saveOptions();
			owner.activity.trackEvent("Apply Filter",
				   JSImageFinderActivity.getTaskLabel(owner.activity),
				   owner.activity.imageLoader.currentTask.tag);
	    }
	}
}

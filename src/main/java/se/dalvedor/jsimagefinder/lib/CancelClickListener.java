/*
 * Closes the clicked dialog by cancelling it, whichever button was pressed.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final Preferences preferences;
	
	CancelClickListener(Preferences preferences) {
	    this.preferences = preferences;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
	
}

/*
 * Dialog button handler that ends the whole process at once with exit status 1, whatever button id
 * it receives.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;

//EXIT
final class ExitClickListener implements DialogInterface.OnClickListener {
	
	final JSImageFinderActivity activity;

	ExitClickListener(JSImageFinderActivity owner) {
		this.activity = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		System.exit(1); 
	}
}

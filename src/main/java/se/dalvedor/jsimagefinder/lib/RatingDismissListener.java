/*
 * Listener for the rating prompt's No Thanks button: it sets DontShowAgain through the helper's
 * shared editor, commits it and closes the dialog.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;

// No Thanks: the prompt is not shown again
final class RatingDismissListener implements DialogInterface.OnClickListener {
	final RatingHelper rating;
	final JSImageFinderActivity activity;

	RatingDismissListener(RatingHelper rating, JSImageFinderActivity activity) {
		this.rating = rating;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// rating.editor must be assigned before the button is pressed, because this listener never
		// creates one.
		rating.editor.putBoolean("DontShowAgain", true);
		rating.editor.commit();
		dialog.dismiss();
	}
}

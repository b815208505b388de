/*
 * Later button of the rating prompt: it commits the helper's editor and closes the dialog.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;

// Later: closes the prompt for now
final class RatingLaterListener implements DialogInterface.OnClickListener {
	final RatingHelper rating;
	final JSImageFinderActivity activity;

	RatingLaterListener(RatingHelper rating, JSImageFinderActivity activity) {
		this.rating = rating;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Unlike the other buttons, it sets no flag, so only edits already pending on the shared
		// editor are saved.
		rating.editor.commit();
		dialog.dismiss();
	}
}

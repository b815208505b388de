/*
 * Rate button of the rating prompt: it opens STORE_URL with a view intent, then sets RateClicked,
 * commits it and closes the dialog.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// Rate: opens the app's store page
final class RatingRateListener implements DialogInterface.OnClickListener {
	final RatingHelper rating;
	final JSImageFinderActivity activity;

	RatingRateListener(RatingHelper rating, JSImageFinderActivity activity) {
		this.rating = rating;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// If no activity can handle the view intent, startActivity throws before the flag is set.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RatingHelper.STORE_URL)));
		rating.editor.putBoolean("RateClicked", true);
		rating.editor.commit();
		dialog.dismiss();
	}
}

/*
 * Share button of the rating prompt: it sends STORE_URL as plain text through a chooser titled
 * Share, then sets GPlusShareClicked and commits it.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.Intent;
import android.view.View;

// The share button of the rating prompt: shares the app's page
final class RatingShareListener implements View.OnClickListener {
	final RatingHelper rating;
	final JSImageFinderActivity activity;

	RatingShareListener(RatingHelper rating, JSImageFinderActivity activity) {
		this.rating = rating;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// This is a view click listener, so no dialog is dismissed here and the prompt stays open
		// after sharing.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, RatingHelper.STORE_URL);
		activity.startActivity(Intent.createChooser(share, "Share"));
		rating.editor.putBoolean("GPlusShareClicked", true);
		rating.editor.commit();
	}
}

/*
 * Records a +1 click as PlusOneClicked on the helper's editor, commits it, then starts the intent
 * that the +1 button supplies.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.Intent;

import com.google.android.gms.plus.PlusOneButton;

// The +1 button of the rating prompt
final class RatingPlusOneListener implements PlusOneButton.OnPlusOneClickListener {
	final RatingHelper rating;
	final JSImageFinderActivity activity;

	RatingPlusOneListener(RatingHelper rating, JSImageFinderActivity activity) {
		this.rating = rating;
		this.activity = activity;
	}

	@Override
	public final void onPlusOneClick(Intent intent) {
		// The flag is committed before the activity starts, so it is saved even if the new
		// activity takes over.
		rating.editor.putBoolean("PlusOneClicked", true);
		rating.editor.commit();
		activity.startActivity(intent);
	}
}

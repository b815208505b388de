/*
 * Holds what the rating prompt's listeners share: the activity, the Google API client, the
 * preferences editor that each button writes its flag to, the +1 button, and whether the dialog
 * was shown. As the client's connection callbacks, it acts only on a failed connection.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.PlusOneButton;

/**
 * State of the rating prompt; registered on the Google services client for its connection.
 */
final class RatingHelper implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {
	/**
	 * The store page that Rate opens and that Share sends as text.
	 */
	static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.example.imagefinder";
	final JSImageFinderActivity context;
	GoogleApiClient apiClient;
	SharedPreferences.Editor editor;
	PlusOneButton plusOneButton;
	boolean dialogShown = false;

	RatingHelper(JSImageFinderActivity context) {
		this.context = context;
	}

	@Override
	public final void onConnected(Bundle connectionHint) {
	}

	@Override
	public final void onConnectionSuspended(int cause) {
	}

	/**
	 * A failure that can be resolved is started for result 1001, which onActivityResult answers.
	 */
	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		// A failure without a resolution is ignored.
		if (result.hasResolution()) {
			result.startResolutionForResult(context, 1001);
		}
	}
}

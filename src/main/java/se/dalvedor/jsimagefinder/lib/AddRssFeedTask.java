/*
 * Resolves a feed URL's title off the UI thread and, when a title comes back, records the feed and
 * shows it on the settings screen. doInBackground keeps the URL in a field for onPostExecute.
 * onPostExecute stores title-to-URL in the "RSSFeeds" preferences and adds a non-persistent entry
 * to the "rssPrefs" screen. A null title, as from a failed fetch, adds nothing.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceScreen;

final class AddRssFeedTask extends AsyncTask<String, Void, String> {
	private String url;
	final Preferences.addRssEditTextPreference preference;
		
	AddRssFeedTask(Preferences.addRssEditTextPreference preference) {
	    this.preference = preference;
	}

	protected final String doInBackground(String... params) {
		url = params[0];
		final String title = PhotobucketRssSearch.fetchFeedTitle(url);
		return title;
	}

	protected final void onPostExecute(final String title) {
	if (title != null) {
			SharedPreferences rssPrefs =
				preference.owner.getSharedPreferences("RSSFeeds", Context.MODE_PRIVATE);
			final SharedPreferences.Editor prefsEditor = rssPrefs.edit();
			// The title is the key, so a second feed with the same title replaces the stored URL.
			prefsEditor.putString(title, url);
			final PreferenceScreen prefScreen =
				(PreferenceScreen) (preference.getPreferenceManager().findPreference("rssPrefs"));
			final Preferences.jsEditTextPreference newPref =
				new Preferences.jsEditTextPreference(preference.context, preference.owner);
			newPref.setPersistent(false);
			newPref.setKey(title);
			newPref.setTitle(title);
			newPref.setSummary(url);
			preference.setText(url);
			newPref.setDefaultValue(url);
			prefScreen.addPreference(newPref);
			prefsEditor.commit();
		}
	}
}

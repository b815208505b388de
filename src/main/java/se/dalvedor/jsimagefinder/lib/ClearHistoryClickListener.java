/*
 * Erases the saved recent search queries when its dialog button is clicked.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.DialogInterface;
import android.content.SearchRecentSuggestionsProvider;
import android.provider.SearchRecentSuggestions;

final class ClearHistoryClickListener implements DialogInterface.OnClickListener {
	final Preferences preferences;
	
	ClearHistoryClickListener(Preferences preferences) {
	    this.preferences = preferences;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		// The authority from the string resource and the queries-only mode must match those the
		// suggestions provider was set up with.
		SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
				preferences, preferences.getString(StringIds.suggestionauth),
				SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
		suggestions.clearHistory();
	}
	
}

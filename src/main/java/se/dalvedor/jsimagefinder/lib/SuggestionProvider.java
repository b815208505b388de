/*
 * Recent-suggestions provider that stores past queries only; the authority passed here must match
 * the one the provider is declared with.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Recent search queries, under the authority in the string suggestionauth.
 */
public final class SuggestionProvider extends SearchRecentSuggestionsProvider {
	public SuggestionProvider() {
		setupSuggestions("se.dalvedor.jsimagefinder.lib.SuggestionProvider", DATABASE_MODE_QUERIES);
	}
}

/*
 * Robolectric tests that drive the settings screen and the start-up checks through
 * AppTestSupport's launch, search and waitFor helpers. openPreferences starts Preferences from the
 * intent the menu item produced and pauses the main controller. backToApp tears Preferences down
 * and resumes the app, which is the point where changed settings must take effect. click and edit
 * idle the main looper so that dialogs and preference listeners have run before a test asserts.
 * Other tests write the "AppRater", "RSSFeeds" or default preferences before launch() so that
 * start-up reads the seeded values.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class PrefsJobsTest extends AppTestSupport {
	/**
	 * Controller for the Preferences activity. It is set by openPreferences and used by backToApp,
	 * so backToApp must only be called after openPreferences.
	 */
	ActivityController<Preferences> prefsController;

	/** Opens Preferences from the prefs menu item, as the activity starts it. */
	Preferences openPreferences() {
		shadowOf(activity).clickMenuItem(ViewIds.prefs);
		// getNextStartedActivity hands back the intent the menu click recorded, and the assertion
		// checks that it targets Preferences before the test builds that activity from it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Preferences.class.getName(), intent.getComponent().getClassName());
		// The main activity is paused as it would be behind another activity, so the resume() in
		// backToApp is a real return to the app.
		controller.pause();
		// setup() takes the activity through create, start and resume with the started intent, so
		// the returned instance already has its preference screen.
		prefsController = Robolectric.buildActivity(Preferences.class, intent).setup();
		return prefsController.get();
	}

	/** Back from Preferences to the app. */
	void backToApp() {
		// Preferences is taken through its whole teardown before the app resumes, so whatever it
		// saves on pause or stop is written before the app reads it.
		prefsController.pause().stop().destroy();
		controller.resume();
	}

	/** A click on the preference, as its screen hands it on. */
	static void click(Preferences prefs, Preference preference) {
		preference.performClick(prefs.getPreferenceScreen());
		// The click posts work such as dialogs and listeners to the main looper, and idle() runs
		// that work before the caller looks at the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types the text into the edit preference's dialog and presses OK. */
	static void edit(Preferences prefs, EditTextPreference preference, String text) {
		click(prefs, preference);
		// The text is set only after the click, because the click is what opens the dialog that
		// holds this edit text.
		preference.getEditText().setText(text);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Pressing OK commits the text to the preference, and idle() lets the change listeners run
		// before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingsReachTheCurrentSetOnReturn() throws Exception {
		launch();
		// A cached answer for the safe-search URL lets the first search finish without any
		// network.
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("safe", "http://127.0.0.1/1.png", "http://127.0.0.1/1t.png", 1, 1));
		search(0, "cats");
		Preferences prefs = openPreferences();
		click(prefs, prefs.findPreference("noSafePref"));
		edit(prefs, (EditTextPreference) prefs.findPreference("maxCacheSize"), "2");
		// This answer is keyed on the same query with safe=off, so only a fresh search that uses
		// the toggled setting can produce the "unsafe" title.
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1).replace("safe=on", "safe=off"),
				SearchJobsTest.googleResult("unsafe", "http://127.0.0.1/1.png", "http://127.0.0.1/1t.png", 1, 1));
		backToApp();
		// The "unsafe" item shows that the current result set was fetched again with the new
		// setting after the return.
		waitFor(() -> activity.imageLoader.size() > 0 && "unsafe".equals(activity.imageLoader.getItem(0).query));
		// The "2" typed as the cache size is read as megabytes: 2 * 1024 * 1024 = 2097152 bytes.
		assertEquals(2 * 1024 * 1024, ImageLoader.maxDiskBytes);
	}

	@Test
	public void newAndLargeImagesReachTheUrlUntilAnotherEntryIsPicked() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("newImagesPref", true).putBoolean("largeImagesPref", true).commit();
		launch();
		// With both flags set, the default isz:a,qdr:a in the Google URL becomes isz:l,qdr:w, and
		// this answer titled "week" is keyed on that URL.
		FilterBookmarkTest.feed(PagingAndHistoryTest.googleUrl("cats", 1).replace("isz:a,qdr:a", "isz:l,qdr:w"), "week");
		search(0, "cats");
		shadowOf(activity).clickMenuItem(ViewIds.filterSearch);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Entry 1 of the dialog's first spinner is picked. The next answer is keyed on qdr:d while
		// isz:l stays, so the "today" result shows that the pick replaced the week default but
		// left the size alone.
		FilterBookmarkTest.choose(FilterBookmarkTest.spinner(dialog, 0), 1);
		FilterBookmarkTest.feed(PagingAndHistoryTest.googleUrl("cats", 1).replace("isz:a,qdr:a", "isz:l,qdr:d"), "today");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "today".equals(activity.imageLoader.getItem(0).query));

		shadowOf(activity).clickMenuItem(ViewIds.newSearch);
		// With the new-images flag on, the Flickr request sorts by date-posted-desc and carries a
		// min_upload_date term.
		SearchTask.urlCache.put(SearchJobsTest.FLICKR + "method=flickr.photos.search&text=fox&safe_search=1&api_key="
				+ "YOUR_FLICKR_API_KEY&sort=date-posted-desc" + SearchJobsTest.FLICKR_TAIL
				+ "&min_upload_date=1274763600&page=1&per_page=50",
				"{\"photos\":{\"pages\":1,\"photo\":[" + SearchJobsTest.flickrPhoto("1", "New fox", "o") + "]}}");
		search(1, "fox");
		assertEquals("New fox", activity.imageLoader.getItem(0).query);

		shadowOf(activity).clickMenuItem(ViewIds.newSearch);
		// On SmugMug the flags appear as URL-encoded Facets JSON together with SortBy=recent.
		SearchTask.urlCache.put("https://api.smugmug.com/services/api/json/1.4.0/?NickName=&method=rpc.search.images"
				+ "&Query=boats&Facets=" + java.net.URLEncoder.encode("{\"pixels\":[\"[1000000,}\"],\"format\":[\"1\",\"3\"],"
				+ "\"imagetype\":[\"1\"]}") + "&SortBy=recent&Start=0&Size=60",
				PagingAndHistoryTest.smugMugPage(1, "New boat"));
		search(4, "boats");
		assertEquals("New boat", activity.imageLoader.getItem(0).query);
	}

	@Test
	public void slideDurationSetsTheSlideshowInterval() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("slideDuration", "7").commit();
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(0);
		waitForShown(64, 48);
		activity.onSlideshowBtnPressed(null);
		// Five seconds of looper time is less than the 7 set above, so the slideshow must still be
		// on the first image.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
		assertEquals(0, activity.currentPosition);
		waitFor(() -> activity.currentPosition == 1);
	}

	@Test
	public void cacheSizeIsShownClearedAndCancelled() throws Exception {
		launch();
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		// The cache directory is emptied first so that the file count in the summary is exactly
		// the three files written next.
		for (File f : cache.listFiles()) {
			f.delete();
		}
		for (int i = 0; i < 3; i++) {
			// Three 10-byte files make 30 bytes in all, which the summary shows as 0MB and 3
			// Files.
			Files.write(new File(cache, "f" + i).toPath(), new byte[10]);
		}
		Preferences prefs = openPreferences();
		Preference clearCache = prefs.findPreference("clearCache");
		waitFor(() -> clearCache.getSummary().toString().endsWith("Current cache size: 0MB, 3 Files"));

		// Cancelled before it starts, the clearing deletes nothing.
		List<Runnable> queued = new ArrayList<>();
		// The AsyncTask's work is queued instead of being run, so the dialog can be cancelled
		// before the clearing starts.
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		click(prefs, clearCache);
		prefs.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The queued work runs only after the cancel, and all three files remain, so a cancelled
		// clearing deletes nothing.
		queued.remove(0).run();
		assertEquals(3, cache.listFiles().length);
		assertFalse(prefs.progressDialog.isShowing());
		// With the normal executor restored, the second click really clears the cache.
		ShadowPausedAsyncTask.reset();

		click(prefs, clearCache);
		waitFor(() -> clearCache.getSummary().toString().endsWith("Current cache size: 0MB, 0 Files"));
		assertFalse(prefs.progressDialog.isShowing());
	}

	Cursor suggestions(String typed) {
		// The query goes to the suggestion provider whose authority is the suggestionauth string,
		// on the suggest-query path, with the typed text passed as the single selection argument.
		return activity.getContentResolver().query(Uri.parse("content://" + activity.getString(StringIds.suggestionauth)
				+ "/" + SearchManager.SUGGEST_URI_PATH_QUERY), null, " ?", new String[] { typed }, null);
	}

	@Test
	public void searchesAreSuggestedUntilTheHistoryIsCleared() throws Exception {
		launch();
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("red+cats", 1),
				SearchJobsTest.googleResult("c", "http://127.0.0.1/1.png", "http://127.0.0.1/1t.png", 1, 1));
		search(0, "red cats");
		Cursor cursor = suggestions("red");
		assertTrue(cursor.moveToFirst());
		assertEquals("red cats", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));

		Preferences prefs = openPreferences();
		click(prefs, prefs.findPreference("clearHistory"));
		// The clear-history confirmation is accepted, and the next query for "red" then returns no
		// rows.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, suggestions("red").getCount());
	}

	@Test
	public void rssFeedsAreAddedListedBrowsedAndEdited() throws Exception {
		launch();
		String feed = "<rss><channel><title>Gulls</title><item><title>Herring gull</title>"
				+ "<enclosure url=\"http://127.0.0.1/g.png\"/></item></channel></rss>";
		SearchTask.urlCache.put("http://feeds.example/gulls.rss", feed);
		Preferences prefs = openPreferences();
		PreferenceScreen rss = (PreferenceScreen) prefs.findPreference("rssPrefs");
		// The first URL has no cached answer, and afterwards only one feed is stored, so a feed
		// that cannot be read is never added.
		edit(prefs, (EditTextPreference) rss.getPreference(0), "http://feeds.example/nothing.rss");
		edit(prefs, (EditTextPreference) rss.getPreference(0), "http://feeds.example/gulls.rss");
		SharedPreferences feeds = prefs.getSharedPreferences("RSSFeeds", Context.MODE_PRIVATE);
		// Entry 0 of the RSS screen is the editor for adding a feed, so a count of 2 means one
		// feed has been listed. Its key and title come from the channel title, "Gulls".
		waitFor(() -> rss.getPreferenceCount() == 2);
		assertEquals(1, feeds.getAll().size());
		assertEquals("http://feeds.example/gulls.rss", feeds.getString("Gulls", null));
		assertEquals("Gulls", rss.getPreference(1).getTitle());

		backToApp();
		shadowOf(Looper.getMainLooper()).idle();
		// The stored feed adds one entry to the source grid, which makes 7, and the feed is at
		// index 6.
		assertEquals(7, activity.gridView.getCount());
		search(6, null);
		assertEquals("Herring gull", activity.imageLoader.getItem(0).query);

		Preferences again = openPreferences();
		// Editing the listed feed rewrites its URL under the same "Gulls" key, so no second entry
		// is created.
		edit(again, (EditTextPreference) ((PreferenceScreen) again.findPreference("rssPrefs")).getPreference(1),
				"http://feeds.example/gulls2.rss");
		assertEquals("http://feeds.example/gulls2.rss", feeds.getString("Gulls", null));
	}

	SharedPreferences rater() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("AppRater", Context.MODE_PRIVATE);
	}

	/** Launches with the launches so far and the first launch that many days ago. */
	Dialog launchAfter(long launches, int days) {
		rater().edit().putLong("LaunchCount", launches)
				.putLong("DateFirstLaunch", System.currentTimeMillis() - days * 86400000L).commit();
		ShadowDialog.reset();
		launch();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void ratingPromptButtonsStoreTheirKeys() throws Exception {
		// Four stored launches become five with this launch, and two days have passed, so the
		// prompt appears.
		AlertDialog prompt = (AlertDialog) launchAfter(4, 2);
		assertEquals("Love JS Image Finder?", shadowOf(prompt).getTitle().toString());
		prompt.findViewById(ViewIds.plus_one_button).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		prompt.findViewById(ViewIds.gplus_share_btn).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		// The positive button sets RateClicked. The two earlier clicks have already set their own
		// flags.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(rater().getBoolean("RateClicked", false));
		assertTrue(rater().getBoolean("PlusOneClicked", false));
		assertTrue(rater().getBoolean("GPlusShareClicked", false));
		controller.pause().stop().destroy();
		// Once the user has rated, even a ninth launch nine days in shows no prompt.
		assertNull(launchAfter(9, 9));

		rater().edit().clear().commit();
		prompt = (AlertDialog) launchAfter(5, 3);
		// The neutral button only closes the prompt, because the next launch still shows it.
		prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		controller.pause().stop().destroy();
		prompt = (AlertDialog) launchAfter(6, 3);
		// The negative button sets DontShowAgain, and after that no later launch prompts.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(rater().getBoolean("DontShowAgain", false));
		controller.pause().stop().destroy();
		assertNull(launchAfter(9, 9));
	}

	@Test
	public void lowStorageShowsTheExitDialog() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("maxCacheSize", "0").commit();
		launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Low storage space, application will close!"));
		assertFalse(shadowOf(dialog).isCancelable());
	}

	@Test
	public void ratingPromptWaitsForTheFifthLaunchTwoDaysAfterTheFirst() throws Exception {
		// Three launches plus this one make four, which is below five, so there is no prompt even
		// after five days.
		assertNull(launchAfter(3, 5));
		controller.pause().stop().destroy();
		// This launch is the fifth, but only one day has passed, so there is still no prompt. The
		// stored count does reach 5.
		assertNull(launchAfter(4, 1));
		assertEquals(5, rater().getLong("LaunchCount", 0));
	}

	@Test
	public void aCacheSizeThatIsNotANumberIsPutBackTo40() throws Exception {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// A value that is not a number is replaced at launch by "40", which gives 40 * 1024 * 1024
		// = 41943040 bytes.
		settings.edit().putString("maxCacheSize", "lots").commit();
		launch();
		assertEquals("40", settings.getString("maxCacheSize", null));
		assertEquals(40 * 1024 * 1024, ImageLoader.maxDiskBytes);
	}
}

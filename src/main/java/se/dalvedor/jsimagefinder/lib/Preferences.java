/*
 * Settings activity built from R.xml.preferences. It handles the Clear cache and Clear history
 * clicks itself. Clearing the cache shows a cancellable progress dialog, sized by the number of
 * files in the cache folder, while ClearCacheTask runs; clearing history asks for confirmation
 * first. The RSS screen gets an Add feed entry plus one entry per feed saved in the RSSFeeds
 * preferences, where the key is the feed title and the value is its url.
 */
package se.dalvedor.jsimagefinder.lib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import java.io.File;
import java.util.Map;

/**
 * Settings screen: safe search, image sizes, cache, slideshow, search history and RSS feeds.
 */
public final class Preferences extends PreferenceActivity implements
		Preference.OnPreferenceClickListener, DialogInterface.OnCancelListener {
	File cacheDir;
	String cacheSummary;
	ProgressDialog progressDialog;
	private ClearCacheTask clearCacheTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		// The folder ImageLoader caches in.
		cacheDir = getCacheDir();
		Preference clearCache = findPreference("clearCache");
		// The summary as set in the xml is saved in cacheSummary before CacheSizeTask is started.
		cacheSummary = clearCache.getSummary().toString();
		clearCache.setOnPreferenceClickListener(this);
		findPreference("clearHistory").setOnPreferenceClickListener(this);
		new CacheSizeTask(this).execute();

		PreferenceScreen rssPrefs = (PreferenceScreen) findPreference("rssPrefs");
		addRssEditTextPreference addPref = new addRssEditTextPreference(this, this);
		// Not persistent, so the typed url is never stored under a key of its own; AddRssFeedTask
		// receives it instead.
		addPref.setPersistent(false);
		addPref.setTitle("Add RSS feed");
		addPref.setSummary("Url of a feed with images");
		rssPrefs.addPreference(addPref);
		Map<String, ?> feeds = getSharedPreferences("RSSFeeds", MODE_PRIVATE).getAll();
		for (String title : feeds.keySet()) {
			jsEditTextPreference feed = new jsEditTextPreference(this, this);
			// Each feed entry is keyed by its title and is not persisted by itself; edits are
			// written back to RSSFeeds by jsEditTextPreference.onDialogClosed.
			feed.setPersistent(false);
			feed.setKey(title);
			feed.setTitle(title);
			feed.setSummary(feeds.get(title).toString());
			feed.setText(feeds.get(title).toString());
			rssPrefs.addPreference(feed);
		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Only clearCache and clearHistory are given this listener, so any other key here is
		// clearHistory.
		if (preference.getKey().equals("clearCache")) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("Clearing cache...");
			File[] files = cacheDir.listFiles();
			// listFiles returns null when the folder can't be listed, and the maximum is then 0.
			// Only top-level entries are counted.
			progressDialog.setMax(files != null ? files.length : 0);
			progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelClickListener(this));
			progressDialog.setOnCancelListener(this);
			progressDialog.show();
			// The task is kept in clearCacheTask so that onCancel can stop it.
			clearCacheTask = new ClearCacheTask(this);
			clearCacheTask.execute();
		} else {
			// The negative button has no listener, so Cancel only closes the dialog.
			new AlertDialog.Builder(this).setMessage("Clear search history?")
					.setPositiveButton("OK", new ClearHistoryClickListener(this))
					.setNegativeButton("Cancel", null).show();
		}
		// Returning true marks the click as handled.
		return true;
	}

	/**
	 * Cancelling the progress dialog stops the clearing.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		// Only the progress dialog from onPreferenceClick registers this listener, and that dialog
		// is shown just before clearCacheTask is assigned.
		clearCacheTask.cancel(false);
	}

	/**
	 * Adds the feed at the url typed, under the feed's title.
	 */
	static final class addRssEditTextPreference extends EditTextPreference {
		final Preferences owner;
		final Context context;

		addRssEditTextPreference(Context context, Preferences owner) {
			super(context);
			this.context = context;
			this.owner = owner;
		}

		@Override
		protected void onDialogClosed(boolean positiveResult) {
			super.onDialogClosed(positiveResult);
			if (positiveResult) {
				// The text is read straight from the edit field and given to AddRssFeedTask
				// together with this preference.
				new AddRssFeedTask(this).execute(getEditText().getText().toString());
			}
		}
	}

	/**
	 * A listed feed: its title is the key in RSSFeeds, its text the url.
	 */
	static final class jsEditTextPreference extends EditTextPreference {
		final Preferences owner;

		jsEditTextPreference(Context context, Preferences owner) {
			super(context);
			this.owner = owner;
		}

		@Override
		protected void onDialogClosed(boolean positiveResult) {
			// super.onDialogClosed comes first because on OK it stores the typed text, which
			// getText then reads.
			super.onDialogClosed(positiveResult);
			if (positiveResult) {
				// commit writes synchronously and replaces the url saved under this feed's title.
				owner.getSharedPreferences("RSSFeeds", MODE_PRIVATE).edit()
						.putString(getTitle().toString(), getText()).commit();
				setSummary(getText());
			}
		}
	}
}

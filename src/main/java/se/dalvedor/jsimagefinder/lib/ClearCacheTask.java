/*
 * Deletes the cache files in the background, moving the preferences progress dialog to each file's
 * index, and stops early if cancelled. When it ends, it dismisses that dialog and starts a
 * CacheSizeTask to show the new size.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.AsyncTask;

import java.io.File;

final class ClearCacheTask extends AsyncTask<Void, Integer, Boolean> {
	final Preferences preferences;
	
	ClearCacheTask(Preferences preferences) {
	    this.preferences = preferences;
	}
	
	protected final void onProgressUpdate(Integer... file) {
    	preferences.progressDialog.setProgress(file[0]);
	}

	protected final void onPostExecute(Boolean result) {
    	preferences.progressDialog.dismiss();
        new CacheSizeTask(preferences).execute();
	}

	protected final Boolean doInBackground(Void... params) {
		final File[] files = preferences.cacheDir.listFiles();
		Boolean result = true;
		for (int i = 0; i < files.length; i++) {
			files[i].delete();
			publishProgress(i);
			if (isCancelled()) {
				result = false;
				break;
			}
		}
		return result;
	}
}

/*
 * Counts the cache directory's files and sums their sizes in the background. Meanwhile it updates
 * the clearCache preference summary with an animated "Calculating" line, and at the end it shows
 * the total.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.AsyncTask;
import android.preference.Preference;

import java.io.File;

final class CacheSizeTask extends AsyncTask<Void, Integer, Integer> {
        Preference cachePreference;
        int fileCount;
		String[] statusMessages;
		final Preferences preferences;
		
        CacheSizeTask(Preferences preferences) {
        	
		    this.preferences = preferences;
			this.cachePreference = preferences.findPreference("clearCache");
			this.fileCount = 0;
			this.statusMessages = new String[] 
			              { "Current cache size: Calculating.  ",
							"Current cache size: Calculating.. ",
							"Current cache size: Calculating..."	};
		}

		protected final void onProgressUpdate(Integer... newFile) {
			// Only every 100th file updates the summary; index 100 picks message 100 % 3 = 1, 200
			// picks 2 and 300 picks 0.
			if (newFile[0] % 100 == 0){
				cachePreference.setSummary(preferences.cacheSummary + "\n" + statusMessages[newFile[0] %
				                                                           statusMessages.length]);
			}
		}

		protected final void onPostExecute(final Integer result) {
			cachePreference.setSummary(preferences.cacheSummary +
				"\nCurrent cache size: " + result + "MB, " + fileCount + " Files");
		}

		protected final Integer doInBackground(Void... params) {
			final File[] files = preferences.cacheDir.listFiles();
			fileCount = 0;
			long result = 0L;
			for (File f : files) {
				result += f.length();
				publishProgress(fileCount++);
			}
			// Integer division truncates to whole megabytes, so 1,572,864 bytes shows as 1MB.
			return (int) (result / 1024 / 1024);
		}
}

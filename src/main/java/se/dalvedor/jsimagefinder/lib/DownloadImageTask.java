/*
 * Prepares a chosen image for the app that asked for one, behind a progress dialog that can't be
 * cancelled. A local image is returned as its own file. A remote one is taken from the cache,
 * downloaded first if needed, copied into a share file and passed to the media scanner. On success
 * the file's URI becomes the activity's result and the activity finishes; on failure a toast
 * appears and the activity stays open.
 */
package se.dalvedor.jsimagefinder.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

final class DownloadImageTask extends AsyncTask<ImageItem, Integer, File> {
	private Context context;
	final JSImageFinderActivity activity;
	
	public DownloadImageTask(JSImageFinderActivity activity, Context context) {
	    this.activity = activity;
	    this.context = context;
	}

	protected final void onPreExecute() {
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setMessage("Downloading Image...\nPlease wait...");
		activity.progressDialog.setIndeterminate(true);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	protected final void onProgressUpdate(Integer... progress) {

	}

	protected final void onPostExecute(File result) {
		activity.progressDialog.dismiss();
		if (result != null) {
			final Uri shareUri = Uri.fromFile(result);
			final Intent resultIntent = new Intent();
			// The receiver may read the file.
			resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			resultIntent.setDataAndType(shareUri, "image/*");
			activity.setResult(Activity.RESULT_OK, resultIntent);
			activity.finish();
		} else {
			Toast.makeText(context, "Error getting Image", Toast.LENGTH_LONG).show();
		}
	}

	protected final File doInBackground(ImageItem... params) {
		File shareFile = null;
		ImageItem image = params[0];
		// The cache file is named by the decimal hash of the image name, which can be negative,
		// such as "-1234567".
		final File cached = new File(activity.imageLoader.cacheDir, "" +
			image.name.hashCode());
		try {
			if (image.isLocal) {
				shareFile = new File(image.name);
			} else {
				// New images are fetched again even if a cached file exists.
				if (!cached.exists() || image.isNew) activity.imageLoader.fetchToCache(image.name, false);
				// A download that failed or is not an image is dropped: it ends as the error toast,
				// and a later try fetches again.
				if (ImageLoader.decodeBounds(cached).outWidth <= 0) {
					cached.delete();
					return null;
				}
				shareFile = activity.createShareFile(image);
				 // A null share file is returned as the error case.
				 if (shareFile == null) return shareFile;
			
				 JSImageFinderActivity.copyFile(cached, shareFile);
				 new MediaScanClient(activity, context, shareFile);
			}
		} catch (IOException e) {
			shareFile = null;
			e.printStackTrace();
		}
		return shareFile;
	}
    }

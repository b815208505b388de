/*
 * Asks the media scanner to index one file. The constructor connects, the connected callback
 * starts the scan, and the completion callback disconnects and logs an event if the scanner
 * returned no URI.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
	private MediaScannerConnection conn;
	private File file;
	final JSImageFinderActivity activity;
	
	public MediaScanClient(JSImageFinderActivity activity, Context context, File file) {
	    this.activity = activity;
		this.file = file;
		conn = new MediaScannerConnection(context, this);
		conn.connect();
	}
	public final void onMediaScannerConnected() {
		conn.scanFile(file.getAbsolutePath(), null);
	}
	public final void onScanCompleted(String path, Uri uri) {
		conn.disconnect();
		if (uri == null) activity.trackEvent("MediaScanner", "Failed", path);
	}
	}

package se.dalvedor.jsimagefinder.lib;

import android.app.Activity;
import android.os.Handler;

import java.io.File;

/*
 * Downloads a thumb or full image to the cache, then has the loader decode and deliver the file
 */
final class DiskLoadTask implements Runnable {
	final ImageLoader owner;
	final ImageItem item;
	final boolean isThumb;

	DiskLoadTask(ImageLoader owner, ImageItem item, boolean isThumb) {
		this.owner = owner;
		this.item = item;
		this.isThumb = isThumb;
	}

	@Override
	public final void run() {
		ImageLoader.fetchItem(owner, item, isThumb);
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// The same message again: the file is in the cache now, so handleMessage decodes it.
		int what = isThumb ? 1001 : 1002;
		Handler handler = isThumb ? owner.loaderThread.handler : owner.loaderThread.backupHandler;
		handler.sendMessage(handler.obtainMessage(what, what, 0, item));
		if (!isThumb && new File(owner.cacheDir, "" + item.name.hashCode()).length() > 0) {
			// A pending save, share or wallpaper waits for the item's file.
			((Activity) owner.context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					owner.callback.addItem(item);
				}
			});
		}
	}
}

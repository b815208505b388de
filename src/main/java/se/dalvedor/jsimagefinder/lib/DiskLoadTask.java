/*
 * Worker step of the loader: fetchItem downloads the thumb or full image to the cache, then the
 * same item is queued again so that handleMessage decodes it. Thumbs go to the loader thread's
 * handler and full images to its backupHandler. For a full image a second runnable follows on that
 * handler, and only after it runs does the UI thread add the item through the callback.
 */
package se.dalvedor.jsimagefinder.lib;

import android.app.Activity;
import android.os.Handler;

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
		// An interrupted worker stops here, so nothing is queued for decoding after an interrupt.
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		// The same message again: the file is in the cache now, so handleMessage decodes it.
		int what = isThumb ? 1001 : 1002;
		Handler handler = isThumb ? owner.loaderThread.handler : owner.loaderThread.backupHandler;
		handler.sendMessage(handler.obtainMessage(what, what, 0, item));
		if (!isThumb) {
			// A pending save, share or wallpaper waits until the loader is done with the file,
			// which decoding replaces with a smaller copy, or deletes when it is not an image.
			final Runnable pending = new Runnable() {
				@Override
				public void run() {
					owner.callback.addItem(item);
				}
			};
			// This is posted after the message on the same handler, which runs its queue in order,
			// so addItem reaches the UI thread only after the decode message has been handled.
			handler.post(new Runnable() {
				@Override
				public void run() {
					((Activity) owner.context).runOnUiThread(pending);
				}
			});
		}
	}
}

/*
 * Runs on the UI thread to hand a finished thumb to the view: it caches the drawable by the item's
 * path, clears the item's loading flag and passes the drawable to the callback with the item's
 * current position.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.Drawable;

// run on ui thread
final class DeliverTask implements Runnable {
	final ImageLoader owner;
	final ImageItem item;
	final Drawable drawable;

	DeliverTask(ImageLoader owner, ImageItem item, Drawable drawable) {
		this.owner = owner;
		this.item = item;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		// The error drawable is not cached, so the next request fetches the thumb again.
		if (drawable != null && drawable != owner.errorDrawable) {
			owner.thumbCache.put(item.path, drawable);
		}
		// This is cleared even for a null or error drawable, so the item is never left marked as
		// loading.
		item.loading = false;
		// The position is looked up now, not when the load began, so it follows the item if the
		// list changed in the meantime.
		owner.callback.updateDrawable(owner.items.indexOf(item), drawable);
	}
}

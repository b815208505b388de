/*
 * Runs on the UI thread to give a decoded full image to the loader's callback;
 * ImageLoader.deliverResult posts it for every result that is not a thumb request (arg1 other than
 * 1001).
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.Drawable;

// run on ui thread
final class ThumbDeliveryTask implements Runnable {
	final ImageLoader owner;
	final Drawable drawable;
	final ImageItem thumb;

	ThumbDeliveryTask(ImageLoader imageLoader, Drawable d, ImageItem thumb) {
		owner = imageLoader;
		drawable = d;
		this.thumb = thumb;
	}

	@Override
	final public void run() {
		// remember that this image is a gif
		if (drawable instanceof pl.droidsonroids.gif.GifDrawable) {
			thumb.format = "gif";
		}

		thumb.isNew = false;

		// indexOf returns -1 once reset has cleared items, and the callback still gets that index.
		owner.callback.setDrawable(owner.items.indexOf(thumb), drawable);
	}
}

/*
 * Runnable that runs a thumb DiskLoadTask for its item directly on the current thread, so
 * fetching, the decode message and delivery follow the disk loader's path.
 */
package se.dalvedor.jsimagefinder.lib;

/*
 * Fetches a thumb from its source, as DiskLoadTask does
 */
final class ThumbLoadTask implements Runnable {
	final ImageLoader owner;
	final ImageItem item;

	ThumbLoadTask(ImageLoader owner, ImageItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void run() {
		new DiskLoadTask(owner, item, true).run();
	}
}

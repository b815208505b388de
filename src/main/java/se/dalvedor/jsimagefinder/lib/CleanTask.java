/*
 * Runnable that passes its ImageLoader to the static ImageLoader.cleanDiskCache each time it runs,
 * on whichever thread runs it.
 */
package se.dalvedor.jsimagefinder.lib;

/*
 * Runnable cleaning the disk cache of the loader
 */
final class CleanTask implements Runnable {
	final ImageLoader owner;

	CleanTask(ImageLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ImageLoader.cleanDiskCache(owner);
	}
}

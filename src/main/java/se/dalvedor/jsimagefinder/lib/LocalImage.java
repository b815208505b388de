/*
 * An image item marked local that keeps its source and numeric media id.
 */
package se.dalvedor.jsimagefinder.lib;

public final class LocalImage extends ImageItem {
	public int imageId;
	final LocalImageSource source;

	public LocalImage(LocalImageSource source, SearchTask task) {
		super(task);
		this.source = source;
		this.isLocal = true;
	}

}

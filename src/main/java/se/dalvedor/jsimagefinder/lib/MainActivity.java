/*
 * The app's launcher activity; its provider collection lists the built-in search sources, with the
 * local image source last.
 */
package se.dalvedor.jsimagefinder.lib;

/**
 * The launcher activity: the built-in image sources.
 */
public final class MainActivity extends JSImageFinderActivity {

	@Override
	public ItemCollection createProviders() {
		return new ItemCollection() {
			private SearchTask[] sources;

			@Override
			public SearchTask[] createItems() {
				// The array is built on the first call and then kept, so every later call returns
				// the same source objects and whatever state they hold.
				if (sources == null) {
					LocalImageSource local = new LocalImageSource();
					local.setTitle("");
					sources = new SearchTask[] { new GoogleImageSource(), new FlickrImageSource(),
							new DeviantArtSource(), new FiveHundredPxSource(), new SmugMugSource(), local };
				}
				return sources;
			}
		};
	}
}

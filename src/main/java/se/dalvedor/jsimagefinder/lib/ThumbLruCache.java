/*
 * Keeps thumbnail drawables in access order, so the least recently used one is always the eldest
 * entry. ImageLoader holds it as thumbCache: loadThumb reads it by path, and with reuseBitmaps it
 * is pre-filled and loadThumb takes its first key to recycle a bitmap.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.Drawable;
import android.os.Debug;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple LeastRecentlyUsed cache for Thumbnails
 * 
 */
final class ThumbLruCache extends LinkedHashMap {

	final ImageLoader owner;

	ThumbLruCache(ImageLoader imageLoader, int maxEntries) {
		// access order
		super(maxEntries, 0.75F, true);
		owner = imageLoader;
	}

	@Override
	final protected boolean removeEldestEntry(Map.Entry eldest) {
		boolean result = false;

		// Eviction depends on memory, not entry count. It happens only when Java heap use plus
		// native heap passes half the maximum heap and more than ten entries remain, and each put
		// drops at most one eldest entry.
		if (ImageLoader.runtime.totalMemory() - ImageLoader.runtime.freeMemory()
				+ Debug.getNativeHeapAllocatedSize() > ImageLoader.runtime.maxMemory() * 0.5
				&& size() > 10) {
			// remove when we are using too much memory
			Drawable d = (Drawable) eldest.getValue();
			if (d != null) {
				d.setCallback(null);
			}

			result = true;
		}
		return result;
	}
}

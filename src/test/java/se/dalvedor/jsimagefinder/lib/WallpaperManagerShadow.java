/*
 * A Robolectric shadow for WallpaperManager. It keeps a copy of the last bitmap given to setBitmap
 * in a static field, or throws IOException while the static refuse flag is set, so tests can check
 * a wallpaper that was set or make setting one fail.
 */
package se.dalvedor.jsimagefinder.lib;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow names a class that SDK 35 lacks, so WallpaperManager cannot load: this
 * one keeps the bitmap set, as the device's wallpaper.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
	/**
	 * Static, so this outlives a single test; tests need to reset it and refuse themselves.
	 */
	static Bitmap wallpaper;
	/** Set, the device refuses the wallpaper. */
	static boolean refuse;

	@Implementation
	protected void setBitmap(Bitmap bitmap) throws IOException {
		if (refuse) {
			throw new IOException("refused");
		}
		// An immutable copy, so later changes to the caller's bitmap, or recycling it, do not
		// change what the test reads.
		wallpaper = bitmap.copy(bitmap.getConfig(), false);
	}
}

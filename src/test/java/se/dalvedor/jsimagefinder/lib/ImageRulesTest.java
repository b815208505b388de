/*
 * Tests how ImageLoader names and prunes its disk cache and how the activity names share files.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class ImageRulesTest extends AppTestSupport {

	@Test
	public void thumbnailsAreCachedUnderThePathsHashAndFullImagesUnderTheNamesHash() throws Exception {
		gridOfThree();
		ImageItem item = activity.imageLoader.getItem(0);
		// A thumbnail is cached under the decimal hashCode of the item's path, and the full image
		// under the hashCode of its name.
		File thumb = new File(activity.imageLoader.cacheDir, "" + item.path.hashCode());
		File full = new File(activity.imageLoader.cacheDir, "" + item.name.hashCode());
		waitFor(() -> thumb.length() > 0);
		// The full image is not fetched until the item is clicked.
		assertFalse(full.exists());
		shadowOf(activity.gridView).performItemClick(0);
		waitFor(() -> full.length() > 0);
		assertEquals(served.get("/f1.png").length, full.length());
	}

	@Test
	public void diskCacheCleaningDeletesTheOldestFilesPastTheLimit() throws Exception {
		launch();
		File dir = activity.imageLoader.cacheDir;
		// The cache is emptied so that only the three test files count toward the limit.
		for (File f : dir.listFiles()) {
			f.delete();
		}
		for (int i = 1; i <= 3; i++) {
			File f = new File(dir, "file" + i);
			Files.write(f.toPath(), new byte[100]);
			// Each file holds 100 bytes, and file1 has the oldest modification time.
			f.setLastModified(1000000L * i);
		}
		long limit = ImageLoader.maxDiskBytes;
		// With 300 bytes against a 250-byte limit, removing the oldest file leaves 200, so only
		// file1 goes; the finally block restores the static limit for later tests.
		ImageLoader.maxDiskBytes = 250;
		try {
			ImageLoader.cleanDiskCache(activity.imageLoader);
		} finally {
			ImageLoader.maxDiskBytes = limit;
		}
		assertFalse(new File(dir, "file1").exists());
		assertTrue(new File(dir, "file2").exists());
		assertTrue(new File(dir, "file3").exists());
	}

	@Test
	public void shareFileNamesAreSanitizedAndNumbered() throws Exception {
		launch();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ImageItem item = new ImageItem(null);
		item.query = "Sunset at Sea! (2)";
		File first = activity.createShareFile(item);
		// Each character that is not a letter or digit becomes "_": the space, "!", space, "(" and
		// ")" in "Sunset at Sea! (2)".
		assertEquals("Sunset_at_Sea___2_.png", first.getName());
		assertTrue(first.createNewFile());
		// When the name is taken, "1" is put before the extension.
		assertEquals("Sunset_at_Sea___2_1.png", activity.createShareFile(item).getName());
		item.query = " ";
		// A blank query falls back to the name jsif.png.
		assertEquals("jsif.png", activity.createShareFile(item).getName());
	}
}

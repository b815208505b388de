/*
 * Tests the item actions: context menu searches, related browses, save, share, wallpaper and
 * returning an image in pick mode. Result pages are seeded into SearchTask.urlCache, and image
 * bytes come from the loopback server behind AppTestSupport. Each action runs in the background,
 * so the tests wait for a grid title, a file, a toast or a started activity. Full images are
 * downloaded on demand and kept in the loader's cache directory. The save, share, wallpaper and
 * pick actions take the full image from there, so several tests check that the result matches the
 * bytes served. Native graphics mode means the bitmaps are really decoded, so the tests can check
 * pixel sizes.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemActionsTest extends AppTestSupport {

	/** Long-presses the grid cell and builds its context menu. */
	ContextMenuBuilder longPress(int position) {
		// The context menu gets null menu info, so the position it acts on is the one
		// onItemLongClick was given.
		activity.onItemLongClick(activity.gridView, null, position, position);
		ContextMenuBuilder menu = new ContextMenuBuilder(activity);
		activity.onCreateContextMenu(menu, activity.gridView, null);
		return menu;
	}

	/** The device's storage: mounted, and the app may write to it. */
	void grantStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	String firstTitle() {
		return activity.imageLoader.size() > 0 ? activity.imageLoader.getItem(0).query : null;
	}

	static byte[] served(String path) {
		// The bytes the loopback server sends for that path, used to compare with saved and shared
		// copies.
		return AppTestSupport.served.get(path);
	}

	@Test
	public void contextMenuFindsSearchesAndClearsTheSiteAndOpensThePage() throws Exception {
		gridOfThree();
		ContextMenuBuilder menu = longPress(1);
		// Find is titled with the item's query; for this source FindSimilar is hidden, and
		// ClearSite stays hidden until the search is limited to a site.
		assertEquals("Find Two", menu.findItem(ViewIds.Find).getTitle().toString());
		assertFalse(menu.findItem(ViewIds.FindSimilar).isVisible());
		assertTrue(menu.findItem(ViewIds.GetSite).isVisible());
		assertFalse(menu.findItem(ViewIds.ClearSite).isVisible());

		activity.onContextItemSelected(menu.findItem(ViewIds.openWebPage));
		// Opening the page starts an activity whose data is the item's page URI.
		assertEquals(Uri.parse("http://pages.example/Two"), shadowOf(activity).getNextStartedActivity().getData());

		// Find searches the item's query on page 1, so that is the URL seeded.
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("Two", 1),
				SearchJobsTest.googleResult("Found", "http://127.0.0.1/x.png", "http://127.0.0.1/xt.png", 1, 1));
		activity.onContextItemSelected(menu.findItem(ViewIds.Find));
		waitFor(() -> activity.imageLoader.size() == 1);
		assertEquals("Found", activity.imageLoader.getItem(0).query);

		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("Two+url%3Apages.example", 1),
				SearchJobsTest.googleResult("On site", "http://127.0.0.1/y.png", "http://127.0.0.1/yt.png", 1, 1));
		activity.onContextItemSelected(longPress(0).findItem(ViewIds.SearchSite));
		waitFor(() -> "On site".equals(firstTitle()));

		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("+url%3Apages.example", 1),
				SearchJobsTest.googleResult("Site", "http://127.0.0.1/z.png", "http://127.0.0.1/zt.png", 1, 1));
		activity.onContextItemSelected(longPress(0).findItem(ViewIds.GetSite));
		waitFor(() -> "Site".equals(firstTitle()));

		ContextMenuBuilder siteMenu = longPress(0);
		// Once the search is limited to a site, ClearSite is shown, and choosing it searches an
		// empty query.
		assertTrue(siteMenu.findItem(ViewIds.ClearSite).isVisible());
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("", 1),
				SearchJobsTest.googleResult("All", "http://127.0.0.1/w.png", "http://127.0.0.1/wt.png", 1, 1));
		activity.onContextItemSelected(siteMenu.findItem(ViewIds.ClearSite));
		waitFor(() -> "All".equals(firstTitle()));
	}

	/** Picks the related browse of that title from the item's context menu. */
	void browse(int position, String title) {
		ContextMenuBuilder menu = longPress(position);
		// Matches the exact title; when no item has it, the test fails with an AssertionError
		// naming the title.
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (title.equals(item.getTitle().toString())) {
				activity.onContextItemSelected(item);
				return;
			}
		}
		throw new AssertionError("no " + title);
	}

	@Test
	public void relatedBrowsesPushTheirSets() throws Exception {
		launch();
		// The part of the URL after the method arguments, which every Flickr request here ends
		// with.
		String flickrTail = "&safe_search=1&api_key=YOUR_FLICKR_API_KEY&sort=relevance" + SearchJobsTest.FLICKR_TAIL
				+ "&page=1&per_page=50";
		SearchTask.urlCache.put(SearchJobsTest.FLICKR + "method=flickr.photos.search&text=fox" + flickrTail,
				"{\"photos\":{\"pages\":1,\"photo\":[" + SearchJobsTest.flickrPhoto("11", "Fox", "o7") + "]}}");
		search(1, "fox");
		// The user browse uses the owner id of the first result, "o7".
		SearchTask.urlCache.put(SearchJobsTest.FLICKR + "method=flickr.people.getPhotos&user_id=o7" + flickrTail,
				"{\"photos\":{\"pages\":1,\"photo\":[" + SearchJobsTest.flickrPhoto("12", "Den", "o7") + "]}}");
		browse(0, "Browse public photos from user");
		waitFor(() -> "Den".equals(firstTitle()));
		// The galleries browse uses the id of the photo now first in the grid, 12, not the first
		// search result.
		SearchTask.urlCache.put(SearchJobsTest.FLICKR + "method=flickr.galleries.getListForPhoto&photo_id=12" + flickrTail,
				"{\"galleries\":{\"gallery\":[{\"id\":\"g1\",\"url\":\"http://f/g1\",\"primary_photo_farm\":1,"
				+ "\"primary_photo_secret\":\"s\",\"primary_photo_server\":\"v\",\"primary_photo_id\":\"5\","
				+ "\"title\":{\"_content\":\"Best foxes\"}}]}}");
		browse(0, "Browse Galleries including photo");
		waitFor(() -> "Best foxes".equals(firstTitle()));

		// A new search is started before the source changes; the next search uses source index 2.
		shadowOf(activity).clickMenuItem(ViewIds.newSearch);
		SearchTask.urlCache.put("https://backend.deviantart.com/rss.xml?q=owls&order=9&type=deviation&offset=0",
				"<rss><channel>" + SearchJobsTest.deviation("Owl", "nonadult") + "</channel></rss>");
		search(2, "owls");
		// The favorites browse searches "favby:" with the artist of the deviation.
		SearchTask.urlCache.put("https://backend.deviantart.com/rss.xml?q=favby%3Aartist&order=9&type=deviation&offset=0",
				"<rss><channel>" + SearchJobsTest.deviation("Faved", "nonadult") + "</channel></rss>");
		browse(0, "Browse artist Favorites");
		waitFor(() -> "Faved".equals(firstTitle()));

		shadowOf(activity).clickMenuItem(ViewIds.newSearch);
		SearchTask.urlCache.put("https://api.500px.com/v1/photos/search?consumer_key=CONSUMER_KEY_PLACEHOLDER"
				+ "&term=hills&only=&sort=_score&image_size[]=30&image_size[]=4&page=1&rpp=100",
				"{\"total_pages\":1,\"photos\":[" + SearchJobsTest.pxPhoto(1, "Green", 8) + "]}");
		search(3, "hills");
		// The user browse requests this user's photo list, so the title "More" only shows if that
		// URL is fetched.
		SearchTask.urlCache.put("https://api.500px.com/v1/photos?&only=&feature=user&user_id=5"
				+ "&consumer_key=YOUR_CONSUMER_KEY&sort=_score&image_size[]=30&image_size[]=4&page=1&rpp=100",
				"{\"total_pages\":1,\"photos\":[" + SearchJobsTest.pxPhoto(2, "More", 8) + "]}");
		browse(0, "More from Ann");
		waitFor(() -> "More".equals(firstTitle()));
	}

	@Test
	public void saveCopiesTheFullImageOnceDownloadedAndNumbersASecondSave() throws Exception {
		gridOfThree();
		// Without the permission, the save only shows a toast and writes nothing.
		activity.onSaveBtnPressed(null);
		assertEquals("Need permission to save images to external storage", ShadowToast.getTextOfLatestToast());
		grantStorage();
		// Clicking the item starts the full image download, which the save then copies.
		shadowOf(activity.gridView).performItemClick(1);
		activity.onSaveBtnPressed(null);
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The saved file is named after the item's query, with ".png".
		File saved = new File(pictures, "Two.png");
		waitFor(() -> saved.exists());
		assertArrayEquals(served("/f2.png"), Files.readAllBytes(saved.toPath()));
		// The second save is read without waiting, so the test expects it to finish at once with
		// the image already downloaded; the name taken, it gets the number 1.
		activity.onSaveBtnPressed(null);
		assertArrayEquals(served("/f2.png"), Files.readAllBytes(new File(pictures, "Two1.png").toPath()));
		// isOpen checks that neither the saved copy nor the cache file is left open.
		assertFalse(isOpen(saved));
		assertFalse(isOpen(new File(activity.imageLoader.cacheDir, "" + activity.imageLoader.getItem(1).name.hashCode())));
	}

	@Test
	public void aSaveWhileTheImageDownloadsWaitsForTheWholeImage() throws Exception {
		launch();
		grantStorage();
		// The gate is opened only after the save is asked for, so the save starts while the full
		// image is still downloading.
		gate = new CountDownLatch(1);
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("Slow", image("/slow/f.png", 30, 20), image("/st.png", 3, 2), 30, 20));
		search(0, "cats");
		shadowOf(activity.gridView).performItemClick(0);
		File downloading = new File(activity.imageLoader.cacheDir, "" + activity.imageLoader.getItem(0).name.hashCode());
		// The cache file exists once the download has begun, before all its bytes are written.
		waitFor(() -> downloading.exists());
		activity.onSaveBtnPressed(null);
		gate.countDown();
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Slow.png");
		waitFor(() -> saved.length() > 0);
		// The saved bytes equal the whole served image, so the save waited for the download to end
		// rather than copying the partial file.
		assertArrayEquals(served("/slow/f.png"), Files.readAllBytes(saved.toPath()));
	}

	@Test
	public void shareSendsACopyOfTheFullImageWithTitleAndPage() throws Exception {
		gridOfThree();
		grantStorage();
		// A save waiting for the same download does not keep the share waiting.
		activity.onContextItemSelected(longPress(2).findItem(ViewIds.save));
		activity.onContextItemSelected(longPress(2).findItem(ViewIds.share));
		Intent chooser = null;
		long end = System.currentTimeMillis() + 10000;
		while (chooser == null && System.currentTimeMillis() < end) {
			waitFor(() -> true);
			chooser = shadowOf(activity).getNextStartedActivity();
		}
		// The started activity is a chooser that wraps the SEND intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Three", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is the item's page followed by the share footer on a new line.
		assertEquals("http://pages.example/Three\n" + activity.getString(StringIds.share_footer),
				send.getStringExtra(Intent.EXTRA_TEXT));
		File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The shared copy is written to a "Shared Images" directory, separate from the Pictures
		// copy.
		assertEquals("Shared Images", shared.getParentFile().getName());
		assertArrayEquals(served("/f3.png"), Files.readAllBytes(shared.toPath()));
		// The save that was asked for first still completes.
		assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Three.png").exists());
	}

	@Test
	public void wallpaperIsTheFullImage() throws Exception {
		gridOfThree();
		activity.onContextItemSelected(longPress(0).findItem(ViewIds.setAsWallpaper));
		waitFor(() -> "Wallpaper Set Successfully".equals(ShadowToast.getTextOfLatestToast()));
		Bitmap wallpaper = WallpaperManagerShadow.wallpaper;
		// 64 by 48 are the full image's dimensions, so the wallpaper is set from the full image.
		assertEquals(64, wallpaper.getWidth());
		assertEquals(48, wallpaper.getHeight());
		// The flag makes the shadowed WallpaperManager fail; the finally block clears this static
		// flag for later tests.
		WallpaperManagerShadow.refuse = true;
		try {
			activity.onContextItemSelected(longPress(0).findItem(ViewIds.setAsWallpaper));
			waitFor(() -> "Error setting Wallpaper".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			WallpaperManagerShadow.refuse = false;
		}
	}

	@Test
	public void pickModeReturnsTheFullImageWithItsTypeAndNoBrokenOne() throws Exception {
		launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
		grantStorage();
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("Pick", image("/p.png", 12, 9), image("/pt.png", 3, 3), 12, 9)
				+ SearchJobsTest.googleResult("Gone", missing("/gone.png"), image("/gt.png", 3, 3), 12, 9));
		search(0, "cats");
		shadowOf(activity.gridView).performItemClick(1);
		// The broken full image ends in an error toast, and the activity stays open so another
		// item can be picked.
		waitFor(() -> "Error getting Image".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		shadowOf(activity.gridView).performItemClick(0);
		waitFor(() -> activity.isFinishing());
		// A good pick finishes with RESULT_OK; the result keeps the requested type and points to a
		// file holding the full bytes.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("image/*", shadowOf(activity).getResultIntent().getType());
		File picked = new File(shadowOf(activity).getResultIntent().getData().getPath());
		assertArrayEquals(served("/p.png"), Files.readAllBytes(picked.toPath()));
	}

	/** An url the loopback server answers with 404. */
	static String missing(String path) {
		// Only the path is chosen by the caller; whether the server answers it depends on what is
		// registered in served.
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Test
	public void aLargeImageIsSavedAsTheLoaderLeavesItInTheCache() throws Exception {
		launch();
		grantStorage();
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("Big", image("/big.png", 2000, 1500), image("/bt.png", 4, 3), 2000, 1500));
		search(0, "cats");
		activity.onContextItemSelected(longPress(0).findItem(ViewIds.save));
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Big.png");
		waitFor(() -> saved.exists());
		Bitmap copy = BitmapFactory.decodeStream(new FileInputStream(saved));
		assertEquals(500, copy.getWidth());
		assertEquals(375, copy.getHeight());
	}

	@Test
	public void actionsOnAFullImageThatCannotBeHadEndWithTheirMessage() throws Exception {
		launch();
		grantStorage();
		// Registering this path makes the server answer it with bytes that are not a decodable
		// image.
		served.put("/junk.png", "not an image".getBytes());
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("Gone", missing("/gone.png"), image("/gt.png", 4, 3), 40, 30)
				+ SearchJobsTest.googleResult("Junk", missing("/junk.png"), image("/jt.png", 4, 3), 40, 30));
		search(0, "cats");
		// Full images download one at a time, so the save has ended when the share does.
		activity.onContextItemSelected(longPress(0).findItem(ViewIds.save));
		activity.onContextItemSelected(longPress(1).findItem(ViewIds.share));
		waitFor(() -> "Error: Failed to share image".equals(ShadowToast.getTextOfLatestToast()));
		// After the failed share, no progress dialog is left showing.
		assertNull(activity.progressDialog);
		// No save is left pending, so the wallpaper fetches the image again.
		activity.onContextItemSelected(longPress(0).findItem(ViewIds.setAsWallpaper));
		// The wallpaper fetches the image again and fails, and its message adds "Image not
		// available".
		waitFor(() -> "Error setting Wallpaper\nImage not available".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(activity.progressDialog);
		// The failed save leaves no file behind.
		assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Gone.png").exists());
	}
}

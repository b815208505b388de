/*
 * Robolectric tests that give each image source a canned response through SearchTask.urlCache,
 * keyed on the exact request URL the source builds. They run a search through the activity and
 * check the titles and sizes of the items that end up in imageLoader. The static builders
 * googleResult, flickrPhoto, deviation and pxPhoto and the FLICKR constants are reused by the
 * other test classes. The local-image tests swap in a fake provider at MediaStore.AUTHORITY so
 * that the media-store queries return fixed rows.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowToast;

public class SearchJobsTest extends AppTestSupport {

	/**
	 * Builds one result as JSON between the <!--m--> and <!--n--> markers. pt becomes the title,
	 * and ow and oh give the size: 400 and 300 show up as "400x300" in the item's thumbUrl.
	 */
	static String googleResult(String title, String image, String thumb, int width, int height) {
		return "<!--m-->{\"ou\":\"" + image + "\",\"ru\":\"http://pages.example/" + title + "\",\"tu\":\"" + thumb
				+ "\",\"pt\":\"" + title + "\",\"isu\":\"pages.example\",\"ow\":" + width + ",\"oh\":" + height
				+ ",\"rid\":\"/r\"}<!--n-->";
	}

	@Test
	public void googleImages() throws Exception {
		launch();
		// Source 0 on page 1 asks with start=0, ijn=0 and safe=on, so the key has to match that
		// exactly or the search finds no answer.
		SearchTask.urlCache.put("https://www.google.com/search?site=imghp&tbm=isch&q=red+cats&start=0&filter=1&safe=on"
				+ "&tbs=isz:a,qdr:a,itp:a,ic:&ijn=0&csl=1",
				googleResult("Cat one", image("/g1.png", 40, 30), image("/g1t.png", 4, 3), 400, 300)
				+ googleResult("Cat two", image("/g2.png", 20, 50), image("/g2t.png", 2, 5), 200, 500));
		search(0, "red cats");
		assertArrayEquals(new String[] { "Cat one", "Cat two" }, titles());
		assertEquals("400x300", activity.imageLoader.getItem(0).thumbUrl);
		assertEquals(200, activity.imageLoader.getItem(1).width);
		assertEquals(500, activity.imageLoader.getItem(1).height);
	}

	static String flickrPhoto(String id, String title, String owner) {
		// Every photo declares o_width 800 and o_height 600, which the tests expect to see as
		// "800x600".
		return "{\"id\":\"" + id + "\",\"owner\":\"" + owner + "\",\"secret\":\"s\",\"server\":\"srv\",\"farm\":1,"
				+ "\"title\":\"" + title + "\",\"o_width\":\"800\",\"o_height\":\"600\"}";
	}

	static final String FLICKR = "https://api.flickr.com/services/rest/?";
	static final String FLICKR_TAIL = "&format=json&nojsoncallback=1&extras=isfavorite,o_dims&media=photos";

	@Test
	public void flickrSetsAndTheirPhotos() throws Exception {
		launch();
		// A reply that holds photosets makes the results the sets themselves, titled from
		// title._content.
		SearchTask.urlCache.put(FLICKR + "method=flickr.photos.search&text=fox&safe_search=1&api_key=YOUR_FLICKR_API_KEY"
				+ "&sort=relevance" + FLICKR_TAIL + "&page=1&per_page=50",
				"{\"photosets\":{\"photoset\":[{\"id\":\"72\",\"primary\":\"9\",\"secret\":\"s\",\"server\":\"srv\","
				+ "\"farm\":1,\"title\":{\"_content\":\"Foxes\"}},{\"id\":\"73\",\"primary\":\"8\",\"secret\":\"s\","
				+ "\"server\":\"srv\",\"farm\":1,\"title\":{\"_content\":\"Dens\"}}]}}");
		search(1, "fox");
		assertArrayEquals(new String[] { "Foxes", "Dens" }, titles());

		// Clicking set 72 fetches its photos. The owner is stripped from photo 1 because a null
		// owner is concatenated as the text "null" and the replace then removes that field, so its
		// page link has to use the set's owner, o9.
		SearchTask.urlCache.put(FLICKR + "method=flickr.photosets.getPhotos&photoset_id=72&safe_search=1"
				+ "&api_key=YOUR_FLICKR_API_KEY&sort=relevance" + FLICKR_TAIL + "&page=1&per_page=50",
				"{\"photoset\":{\"owner\":\"o9\",\"photo\":[" + flickrPhoto("1", "Red fox", null).replace("\"owner\":\"null\",", "")
				+ "," + flickrPhoto("2", "Arctic fox", "o2") + "]}}");
		shadowOf(activity.gridView).performItemClick(0);
		waitFor(() -> activity.imageLoader.size() > 0 && "Red fox".equals(activity.imageLoader.getItem(0).query));
		assertArrayEquals(new String[] { "Red fox", "Arctic fox" }, titles());
		assertEquals("800x600", activity.imageLoader.getItem(1).thumbUrl);
		assertEquals("http://www.flickr.com/photos/o9/1", activity.imageLoader.getItem(0).imageUrl);
	}

	/**
	 * A DeviantArt item whose media:rating is adult or nonadult, with 640x480 content and a
	 * thumbnail.
	 */
	static String deviation(String title, String rating) {
		return "<item><title>" + title + "</title><link>http://da.example/" + title + "</link>"
				+ "<media:rating>" + rating + "</media:rating><media:category>Art</media:category>"
				+ "<media:credit>artist</media:credit><media:content url=\"http://127.0.0.1/" + title
				+ ".png\" width=\"640\" height=\"480\"/><media:thumbnail url=\"http://127.0.0.1/" + title
				+ "t.png\"/></item>";
	}

	@Test
	public void deviantArtLeavesAdultItemsOut() throws Exception {
		launch();
		SearchTask.urlCache.put("https://backend.deviantart.com/rss.xml?q=owls&order=9&type=deviation&offset=0",
				"<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>" + deviation("Owl", "nonadult")
				+ deviation("Nude", "adult") + deviation("Barn", "nonadult") + "</channel></rss>");
		search(2, "owls");
		// The "Nude" item is rated adult and is dropped, while the two nonadult items keep their
		// order.
		assertArrayEquals(new String[] { "Owl", "Barn" }, titles());
		assertEquals("640x480", activity.imageLoader.getItem(0).thumbUrl);
	}

	/**
	 * The height is 800 + id, so each photo has a distinct size. The images array lists size 30
	 * first and size 4 second, matching the image_size terms in the request.
	 */
	static String pxPhoto(int id, String name, int category) {
		return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"category\":" + category + ",\"nsfw\":false,"
				+ "\"width\":1200,\"height\":" + (800 + id) + ",\"url\":\"/photo/" + id + "\","
				+ "\"user\":{\"id\":5,\"fullname\":\"Ann\"},\"images\":[{\"size\":30,\"url\":\"http://127.0.0.1/"
				+ id + "t.png\"},{\"size\":4,\"url\":\"http://127.0.0.1/" + id + ".png\"}]}";
	}

	@Test
	public void fiveHundredPx() throws Exception {
		launch();
		SearchTask.urlCache.put("https://api.500px.com/v1/photos/search?consumer_key=CONSUMER_KEY_PLACEHOLDER"
				+ "&term=hills&only=&sort=_score&image_size[]=30&image_size[]=4&page=1&rpp=100",
				"{\"total_pages\":1,\"photos\":[" + pxPhoto(1, "Green", 8) + "," + pxPhoto(2, "Bare", 4) + ","
				+ pxPhoto(3, "Snow", 8) + "]}");
		search(3, "hills");
		// "Bare" has category 4 and is left out. "Snow" is id 3, so its size is 1200x803.
		assertArrayEquals(new String[] { "Green", "Snow" }, titles());
		assertEquals("1200x803", activity.imageLoader.getItem(1).thumbUrl);
	}

	@Test
	public void smugMug() throws Exception {
		launch();
		// The third result has no ArchivedUri and is dropped. The second has no Title, so its
		// FileName, "row.jpg", is used as the title.
		SearchTask.urlCache.put("https://api.smugmug.com/services/api/json/1.4.0/?NickName=&method=rpc.search.images"
				+ "&Query=boats&SortBy=popular&Start=0&Size=60",
				"{\"Pagination\":{\"total\":2},\"Results\":[{\"Title\":\"Sail\",\"ArchivedUri\":\"http://127.0.0.1/s.png\","
				+ "\"ThumbnailUrl\":\"http://127.0.0.1/st.png\",\"WebUri\":\"http://sm.example/s\",\"OriginalWidth\":300,"
				+ "\"OriginalHeight\":200},{\"FileName\":\"row.jpg\",\"ArchivedUri\":\"http://127.0.0.1/r.png\","
				+ "\"OriginalWidth\":30,\"OriginalHeight\":20},{\"Title\":\"No image\"}]}");
		search(4, "boats");
		assertArrayEquals(new String[] { "Sail", "row.jpg" }, titles());
		assertEquals("30x20", activity.imageLoader.getItem(1).thumbUrl);
	}

	@Test
	public void savedRssFeed() throws Exception {
		// The feed is saved before launch, so it is listed as source 6.
		RuntimeEnvironment.getApplication().getSharedPreferences("RSSFeeds", Context.MODE_PRIVATE).edit()
				.putString("Birds", "http://feeds.example/birds.rss").commit();
		launch();
		SearchTask.urlCache.put("http://feeds.example/birds.rss", "<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>"
				+ "<title>Birds</title><item><title>Robin</title><link>http://b.example/1</link><media:content url=\""
				+ image("/robin.png", 3, 3) + "\"/></item><item><title>Wren</title><enclosure url=\"http://127.0.0.1/w.png\"/>"
				+ "<media:thumbnail url=\"http://127.0.0.1/wt.png\"/></item></channel></rss>");
		search(6, null);
		assertArrayEquals(new String[] { "Robin", "Wren" }, titles());
		// Wren has only an enclosure, so its name is the enclosure URL. Robin's name and path are
		// the same value.
		assertEquals("http://127.0.0.1/w.png", activity.imageLoader.getItem(1).name);
		assertEquals(activity.imageLoader.getItem(0).name, activity.imageLoader.getItem(0).path);
	}

	/** The device's media store: it answers a query with its own rows; thumbnails are stubbed. */
	public static class MediaStoreProvider extends ContentProvider {
		/**
		 * Three images in two buckets. Two of the images are in Camera.
		 */
		static final Object[][] ROWS = { { 1, "Camera", "/sdcard/DCIM/a.jpg" }, { 2, "Camera", "/sdcard/DCIM/b.jpg" },
				{ 3, "Screenshots", "/sdcard/Pictures/s.png" } };

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (Object[] row : ROWS) {
				if (args == null || args[0].equals(row[1])) {
					cursor.addRow(row);
				}
			}
			return cursor;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void localImagesListBucketsThenTheirImages() throws Exception {
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		launch();
		search(5, null);
		// Three rows give two buckets, each listed once.
		assertArrayEquals(new String[] { "Camera", "Screenshots" }, titles());
		// The store has no thumbnails for the buckets, and the loader goes on past them.
		waitFor(() -> activity.imageLoader.getItem(0).done);
		boolean[] past = { false };
		// The marker is posted to the loader thread's handler. When it runs, the loader has gone
		// past the bucket items that had no thumbnail.
		activity.imageLoader.loaderThread.handler.post(() -> past[0] = true);
		waitFor(() -> past[0]);
		// From here on the stubbed media store returns an 8x6 bitmap for every thumbnail request.
		ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
		shadowOf(activity.gridView).performItemClick(0);
		waitFor(() -> activity.imageLoader.size() == 2 && !activity.imageLoader.getItem(0).running);
		assertEquals("/sdcard/DCIM/b.jpg", activity.imageLoader.getItem(1).name);
		assertEquals(3, activity.gridView.getCount());
		ImageItem image = activity.imageLoader.getItem(1);
		waitFor(() -> activity.imageLoader.thumbCache.containsKey(image.path));
		// When the thumb is in the memory cache, its disk cache file, named from path.hashCode()
		// plus cacheSuffix, must no longer be open.
		assertFalse(isOpen(new File(activity.imageLoader.cacheDir, image.path.hashCode() + activity.imageLoader.cacheSuffix)));
	}

	/** A media store that gives no cursor. */
	public static final class NoCursorProvider extends MediaStoreProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// A null cursor is the case the app has to survive.
			return null;
		}
	}

	@Test
	public void localImagesWithNoMediaStoreCursorEndAsNoResults() throws Exception {
		Robolectric.setupContentProvider(NoCursorProvider.class, MediaStore.AUTHORITY);
		launch();
		// Start-up work is run before the click, so the local source is chosen on a grid that is
		// already filled.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(activity.gridView).performItemClick(5);
		waitFor(() -> "No Results! Showing last search...".equals(ShadowToast.getTextOfLatestToast()));
	}
}

/*
 * Checks on the rules of each source, without going through the user interface. fetchedUrl records
 * the first URL a source requests by putting a recording map in place of SearchTask.urlCache and
 * running the task on its own executor. The other tests call the parsing entry points directly.
 * They check that an interrupt stops items from being added, that adult filtering depends on a
 * flag, that an unreadable reply ends in the no-results toast, and how Flickr galleries, places
 * and contacts turn into browse URLs.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;

public class SourceRulesTest extends AppTestSupport {

	/** The url a source fetches for that page; every fetch is answered with an empty body. */
	String fetchedUrl(SearchTask task, int page) throws Exception {
		final List<Object> requested = new ArrayList<>();
		SearchTask.urlCache = new LinkedHashMap() {
			@Override
			public Object get(Object key) {
				requested.add(key);
				return "";
			}
		};
		ExecutorService executor = Executors.newSingleThreadExecutor();
		assertTrue(task.runTask(executor, page, activity.imageLoader));
		executor.shutdown();
		executor.awaitTermination(5, TimeUnit.SECONDS);
		SearchTask.urlCache = new LinkedHashMap(10, 0.75f, true);
		return (String) requested.get(0);
	}

	@Test
	public void eachSourceBuildsItsUrlFromQueryOptionsAndPage() throws Exception {
		launch();
		GoogleImageSource google = new GoogleImageSource();
		google.setTitle("red fox");
		google.setVisible(true);
		google.setSubtitle("example.com");
		// Option 0 set to 2 gives qdr:w, option 3 set to 4 gives ic:specific,isc:red, the subtitle
		// adds url%3Aexample.com, and setVisible(true) gives safe=off. Page 3 gives start=200 and
		// ijn=2, while page 1 gives 0 and 0.
		google.getOptions().get(0).current = 2;
		google.getOptions().get(3).current = 4;
		assertEquals("https://www.google.com/search?site=imghp&tbm=isch&q=red+fox+url%3Aexample.com&start=200&filter=1"
				+ "&safe=off&tbs=isz:a,qdr:w,itp:a,ic:specific,isc:red&ijn=2&csl=1", fetchedUrl(google, 3));

		FlickrImageSource flickr = new FlickrImageSource();
		flickr.setTitle("owl");
		assertEquals(SearchJobsTest.FLICKR + "method=flickr.photos.search&text=owl&safe_search=1&api_key=YOUR_FLICKR_API_KEY"
				+ "&sort=relevance" + SearchJobsTest.FLICKR_TAIL + "&page=1&per_page=50", fetchedUrl(flickr, 1));
		// With the defaults the request is safe_search=1 and sort=relevance. The changes below
		// give safe_search=3, date-posted-desc with min_upload_date, and page=2.
		flickr.setVisible(true);
		flickr.setAutoRefresh(true);
		flickr.getOptions().get(0).current = 2;
		assertEquals(SearchJobsTest.FLICKR + "method=flickr.photos.search&text=owl&safe_search=3&api_key=YOUR_FLICKR_API_KEY"
				+ "&sort=date-posted-desc" + SearchJobsTest.FLICKR_TAIL + "&min_upload_date=1274763600&page=2&per_page=50",
				fetchedUrl(flickr, 2));

		DeviantArtSource deviantArt = new DeviantArtSource();
		deviantArt.setTitle("owl");
		// With option 0 at 1 the request uses order=5 where the default is 9. Page 3 gives
		// offset=120, which is 60 per page after the first.
		deviantArt.getOptions().get(0).current = 1;
		assertEquals("https://backend.deviantart.com/rss.xml?q=owl&order=5&type=deviation&offset=120",
				fetchedUrl(deviantArt, 3));

		FiveHundredPxSource px = new FiveHundredPxSource();
		px.setTitle("sea");
		// Auto-refresh gives sort=created_at. The two options give only=Animals and an image size
		// of 2048 instead of 4.
		px.setAutoRefresh(true);
		px.getOptions().get(0).current = 1;
		px.getOptions().get(1).current = 2;
		assertEquals("https://api.500px.com/v1/photos/search?consumer_key=CONSUMER_KEY_PLACEHOLDER&term=sea&only=Animals"
				+ "&sort=created_at&image_size[]=30&image_size[]=2048&page=2&rpp=100", fetchedUrl(px, 2));

		SmugMugSource smugMug = new SmugMugSource();
		smugMug.setTitle("sea");
		// With option 0 at 1 the request uses SortBy=recent where the default is popular. Page 2
		// gives Start=60.
		smugMug.getOptions().get(0).current = 1;
		assertEquals("https://api.smugmug.com/services/api/json/1.4.0/?NickName=&method=rpc.search.images&Query=sea"
				+ "&SortBy=recent&Start=60&Size=60", fetchedUrl(smugMug, 2));
	}

	@Test
	public void aCancelledLoadAddsAndPostsNothingMore() throws Exception {
		launch();
		FetchTask fetch = new FetchTask(new GoogleImageSource(), new URL("http://127.0.0.1:1/"),
				(response, token, loader) -> fail(), null, activity.imageLoader);
		// The task has not run yet, so cancel(true) succeeds and the callback, which would fail
		// the test, never runs.
		assertTrue(fetch.cancel(true));

		// Reset cancels the load while an item is added, here as the loader looks the thumb up.
		activity.imageLoader.thumbCache = new LinkedHashMap() {
			@Override
			public boolean containsKey(Object key) {
				Thread.currentThread().interrupt();
				return false;
			}
		};
		GoogleImageSource google = new GoogleImageSource();
		google.onFetched(SearchJobsTest.googleResult("A", "http://127.0.0.1:1/a.png", "http://127.0.0.1:1/at.png", 1, 1)
				+ SearchJobsTest.googleResult("B", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/bt.png", 1, 1),
				true, activity.imageLoader);
		// The interrupt flag is cleared so that the next source starts without one.
		Thread.interrupted();
		FlickrImageSource flickr = new FlickrImageSource();
		SearchRequest request = new SearchRequest(flickr);
		// The request fields are set by hand so that Flickr's onFetched can be called without
		// runTask.
		request.method = "";
		request.sizeCode = "m";
		request.typeCode = "z";
		request.firstPage = true;
		flickr.onFetched("{\"photos\":{\"pages\":1,\"photo\":[" + SearchJobsTest.flickrPhoto("1", "A", "o") + ","
				+ SearchJobsTest.flickrPhoto("2", "B", "o") + "]}}", request, activity.imageLoader);
		Thread.interrupted();
		DeviantArtSource deviantArt = new DeviantArtSource();
		deviantArt.onFetched("<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>"
				+ SearchJobsTest.deviation("A", "nonadult") + SearchJobsTest.deviation("B", "nonadult") + "</channel></rss>",
				true, activity.imageLoader);
		Thread.interrupted();
		SmugMugSource smugMug = new SmugMugSource();
		smugMug.onFetched("{\"Pagination\":{\"total\":2},\"Results\":[{\"Title\":\"A\",\"ArchivedUri\":"
				+ "\"http://127.0.0.1:1/a.png\"},{\"Title\":\"B\",\"ArchivedUri\":\"http://127.0.0.1:1/b.png\"}]}",
				true, activity.imageLoader);
		Thread.interrupted();
		for (SearchTask source : new SearchTask[] { google, flickr, deviantArt, smugMug }) {
			// Each source holds only the item it was adding when the interrupt came. The second
			// item is never added.
			assertEquals(source.tag, 1, source.pendingItems.size());
		}
	}

	@Test
	public void adultFilters() throws Exception {
		// The default factory is not namespace-aware, so "media:rating" is read as a plain tag
		// name.
		Element adult = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new java.io.ByteArrayInputStream(("<item><media:rating>adult</media:rating><link>l</link>"
						+ "<media:content url=\"http://a/1.png\"/><media:thumbnail url=\"http://a/1t.png\"/></item>").getBytes()))
				.getDocumentElement();
		// With the flag true the adult item is refused. With the flag false it is accepted.
		assertFalse(new DeviantArtItem(new DeviantArtSource()).parseItem(adult, true));
		assertTrue(new DeviantArtItem(new DeviantArtSource()).parseItem(adult, false));

		JSONObject nude = new JSONObject(SearchJobsTest.pxPhoto(1, "n", 4));
		// The same flag rule holds for a 500px photo with category 4.
		assertFalse(new PhotoItem(new FiveHundredPxSource()).parse(nude, true, 30));
		assertTrue(new PhotoItem(new FiveHundredPxSource()).parse(nude, false, 30));

		FiveHundredPxSource px = new FiveHundredPxSource();
		// setVisible decides whether the Nude choice appears in option 1.
		px.setVisible(false);
		assertFalse(px.getOptions().get(1).options.contains("Nude"));
		px.setVisible(true);
		assertTrue(px.getOptions().get(1).options.contains("Nude"));
	}

	@Test
	public void unparsableResponseEndsInOnResultWithNoCrash() throws Exception {
		launch();
		// Source 1 is picked, and the search intent then sends "x" to it.
		shadowOf(activity.gridView).performItemClick(1);
		SearchTask.urlCache.put(SearchJobsTest.FLICKR + "method=flickr.photos.search&text=x&safe_search=1"
				+ "&api_key=YOUR_FLICKR_API_KEY&sort=relevance" + SearchJobsTest.FLICKR_TAIL + "&page=1&per_page=50", "<html>");
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "x"));
		waitFor(() -> "No Results! Showing last search...".equals(ShadowToast.getTextOfLatestToast()));
		// The reply "<html>" cannot be parsed, so the toast appears and the grid keeps its six
		// source entries.
		assertEquals(6, activity.gridView.getCount());
	}

	@Test
	public void flickrGalleriesPlacesAndContactsBrowseTheirPhotos() throws Exception {
		FlickrPhoto gallery = new FlickrPhoto(new FlickrImageSource());
		assertTrue(gallery.parseFromJson(new JSONObject("{\"id\":\"g1\",\"url\":\"http://f/g1\",\"primary_photo_farm\":2,"
				+ "\"primary_photo_secret\":\"s\",\"primary_photo_server\":\"v\",\"primary_photo_id\":\"5\","
				+ "\"title\":{\"_content\":\"Best\"}}"), PhotoKind.GALLERY, "", "q", "z"));
		// A gallery is browsed with galleries.getPhotos. Its image is built from the primary
		// photo's farm, server, id and secret, plus the "q" size code.
		assertEquals("method=flickr.galleries.getPhotos&gallery_id=g1", gallery.browseUrls.get(0));
		assertEquals("http://farm2.staticflickr.com/v/5_s_q.jpg", gallery.path);

		FlickrPhoto place = new FlickrPhoto(new FlickrImageSource());
		assertTrue(place.parseFromJson(new JSONObject("{\"place_id\":\"p7\",\"_content\":\"Oslo\"}"),
				PhotoKind.PLACE, "", "q", "z"));
		assertEquals("method=flickr.photos.search&place_id=p7", place.browseUrls.get(0));
		// A place is browsed with a place_id search, and its _content becomes the query.
		assertEquals("Oslo", place.query);

		FlickrPhoto contact = new FlickrPhoto(new FlickrImageSource());
		assertTrue(contact.parseFromJson(new JSONObject("{\"id\":\"3\",\"owner\":\"u1\",\"username\":\"Kim\","
				+ "\"secret\":\"s\",\"server\":\"v\",\"farm\":1}"), PhotoKind.CONTACT_PHOTO, "", "m", "z"));
		assertEquals("method=flickr.people.getPhotos&user_id=u1", contact.browseUrls.get(0));
		// A contact photo is browsed by its owner's photos and comes out of parsing marked as
		// running.
		assertTrue(contact.running);

		// An empty object yields no photo.
		assertFalse(new FlickrPhoto(new FlickrImageSource()).parseFromJson(new JSONObject("{}"), PhotoKind.PHOTO, "", "m", "z"));
	}
}

/*
 * Tests paging and search history in the activity. googlePage seeds a Google result page of
 * numbered titles. Pages are then fetched through the load-more cell, the menu item and scrolling,
 * and each fetch adds to the grid. Flickr and SmugMug show how a source's page count ends paging,
 * and the last test covers back, forward, the back key, reload and new search.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;

public class PagingAndHistoryTest extends AppTestSupport {

	static String googleUrl(String query, int page) {
		// Page n starts at result (n - 1) * 100 and has ijn n - 1, e.g. page 3 gives start=200 and
		// ijn=2; the filter part is the unfiltered one.
		return "https://www.google.com/search?site=imghp&tbm=isch&q=" + query + "&start=" + (page - 1) * 100
				+ "&filter=1&safe=on&tbs=isz:a,qdr:a,itp:a,ic:&ijn=" + (page - 1) + "&csl=1";
	}

	/** A Google result page of count results titled prefix0, prefix1, ... */
	static void googlePage(String query, int page, String prefix, int count) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < count; i++) {
			// Titles are prefix plus index, so a grid position shows which page and which result
			// it came from; only the thumbnails are real 2 by 2 images.
			body.append(SearchJobsTest.googleResult(prefix + i, "http://127.0.0.1/none.png",
					image("/" + prefix + i + ".png", 2, 2), 10, 10));
		}
		SearchTask.urlCache.put(googleUrl(query, page), body.toString());
	}

	@Test
	public void loadMoreCellMenuItemAndScrollingFetchTheNextPages() throws Exception {
		launch();
		googlePage("owls", 1, "a", 30);
		googlePage("owls", 2, "b", 30);
		googlePage("owls", 3, "c", 30);
		googlePage("owls", 4, "d", 30);
		search(0, "owls");
		// Page 1 gives 30 items, so the load-more cell sits at position 30.
		assertEquals(30, activity.imageLoader.size());

		// A tap on the load-more cell, which is not scrolled to.
		activity.gridAdapter.autoLoadMore = false;
		activity.onItemClick(activity.gridView, activity.gridAdapter.getView(30, null, activity.gridView), 30, 30);
		waitFor(() -> activity.imageLoader.size() == 60);
		// "b0" at position 30 shows page 2 was added after page 1, not in its place.
		assertEquals("b0", activity.imageLoader.getItem(30).query);

		shadowOf(activity).clickMenuItem(ViewIds.getMoreResults);
		waitFor(() -> activity.imageLoader.size() == 90);
		// Position 89 is the last of 90 items, i.e. item 29 of page 3.
		assertEquals("c29", activity.imageLoader.getItem(89).query);

		// Scrolling to the load-more cell asks for the next page by itself.
		activity.gridView.setSelection(90);
		waitFor(() -> activity.imageLoader.size() == 120);
		// After 90 items, position 90 is the load-more cell, and page 4 starts there.
		assertEquals("d0", activity.imageLoader.getItem(90).query);
	}

	@Test
	public void moreResultsPastTheSourcesPageCountFetchNothingAndEndAsTheCellDoes() throws Exception {
		launch();
		SearchTask.urlCache.put(SearchJobsTest.FLICKR + "method=flickr.photos.search&text=fox&safe_search=1"
				+ "&api_key=YOUR_FLICKR_API_KEY&sort=relevance" + SearchJobsTest.FLICKR_TAIL + "&page=1&per_page=50",
				"{\"photos\":{\"pages\":1,\"photo\":[" + SearchJobsTest.flickrPhoto("1", "Fox", "o") + "]}}");
		search(1, "fox");
		// The seeded page reports one page in all, so asking for more fetches nothing and the
		// progress bar stays hidden.
		shadowOf(activity).clickMenuItem(ViewIds.getMoreResults);
		assertEquals(1, activity.imageLoader.size());
		assertEquals(View.GONE, activity.findViewById(ViewIds.searchProgressBar).getVisibility());
		// The adapter counts the one result plus one more cell.
		assertEquals(2, activity.gridView.getAdapter().getCount());
	}

	static String smugMugPage(int total, String title) {
		return "{\"Pagination\":{\"total\":" + total + "},\"Results\":[{\"Title\":\"" + title
				+ "\",\"ArchivedUri\":\"http://127.0.0.1/" + title + ".png\"}]}";
	}

	@Test
	public void smugMugFetchesItsLastPartlyFilledPage() throws Exception {
		launch();
		String url = "https://api.smugmug.com/services/api/json/1.4.0/?NickName=&method=rpc.search.images&Query=boats"
				+ "&SortBy=popular&Start=";
		// Results are asked for 60 at a time; with a total of 70, the second request starts at 60
		// and holds the last 10.
		SearchTask.urlCache.put(url + "0&Size=60", smugMugPage(70, "Sail"));
		SearchTask.urlCache.put(url + "60&Size=60", smugMugPage(70, "Row"));
		search(4, "boats");
		shadowOf(activity).clickMenuItem(ViewIds.getMoreResults);
		waitFor(() -> activity.imageLoader.size() == 2);
		assertEquals("Row", activity.imageLoader.getItem(1).query);
	}

	@Test
	public void backForwardReloadAndNewSearch() throws Exception {
		launch();
		googlePage("cats", 1, "cat", 2);
		googlePage("dogs", 1, "dog", 3);
		search(0, "cats");
		// A new ACTION_SEARCH intent runs "dogs" as a second search in history.
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "dogs"));
		waitFor(() -> activity.imageLoader.size() == 3);

		shadowOf(activity).clickMenuItem(ViewIds.back);
		waitFor(() -> activity.imageLoader.size() == 2);
		assertEquals("cat1", activity.imageLoader.getItem(1).query);

		shadowOf(activity).clickMenuItem(ViewIds.forward);
		waitFor(() -> activity.imageLoader.size() == 3);
		assertEquals("dog2", activity.imageLoader.getItem(2).query);

		// The back key goes back in history the same way as the back menu item.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(() -> activity.imageLoader.size() == 2);

		// The cached page is replaced before reload, so the single "fresh" item shows the reload
		// fetches the page again rather than keeping the loaded items.
		SearchTask.urlCache.put(googleUrl("cats", 1), SearchJobsTest.googleResult("fresh", "http://127.0.0.1/f.png",
				"http://127.0.0.1/ft.png", 1, 1));
		shadowOf(activity).clickMenuItem(ViewIds.reloadSearch);
		waitFor(() -> activity.imageLoader.size() == 1);
		assertEquals("fresh", activity.imageLoader.getItem(0).query);

		shadowOf(activity).clickMenuItem(ViewIds.newSearch);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// A new search empties the loader.
		assertEquals(0, activity.imageLoader.size());
		assertEquals(6, activity.gridView.getCount());
	}
}

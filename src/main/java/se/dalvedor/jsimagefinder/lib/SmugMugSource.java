/*
 * Searches SmugMug images through its JSON RPC search. Two spinners choose a sort order and a
 * minimum image size, and onOptionChanged turns each choice into a URL parameter. getCacheKey
 * joins those parameters with the query, and runTask fetches one 60-result page that onFetched
 * turns into SmugMugItemResult entries and a page count. setAutoRefresh and setCompleted preset
 * the size and sort spinners, and getFilter and setFilter carry the search in a Bookmark tagged
 * with siteName.
 */
package se.dalvedor.jsimagefinder.lib;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SmugMugSource extends SearchTask implements FetchListener {
	public static String siteName = "SmugMug";
	private static final String[] sortParams = { "&SortBy=popular", "&SortBy=recent", "&SortBy=oldest" };
	private static final String[] sortLabels = { "Popular", "New", "Oldest" };
	/**
	 * Paired by index with sizeLabels. Index 0 is empty, so "Any size" adds no facet; the other
	 * entries limit the pixel count and the format.
	 */
	private static final String[] sizeFacets = { "",
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"{,1000000]\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}"),
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"[1000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}"),
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"[2000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}"),
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"[4000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}"),
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"[8000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}"),
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"[10000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}"),
			"&Facets=" + URLEncoder.encode("{\"pixels\":[\"[20000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}")
	};
	private static final String[] sizeLabels = { "Any size", "Up to 1MP", "Larger than 1MP", "Larger than 2MP", "Larger than 4MP", "Larger than 8MP", "Larger than 10MP", "Larger than 20MP" };
	private String queryParam = "&Query=";
	private String baseUrl = "https://api.smugmug.com/services/api/json/1.4.0/?NickName=&method=rpc.search.images";
	private Boolean available = true;
	private String previousQuery = "", title, infoText;
	private boolean hidden = true;
	private String sortParam = sortParams[0];
	/**
	 * This is only a starting value. runTask sets it from the spinner, or the setAutoRefresh
	 * preset, before every request.
	 */
	private String sizeParam = sizeFacets[1];


	public SmugMugSource() {
		tag = siteName;
		started = false;
		finished = false;
		prepare();
	}

	@Override
	protected final void prepare() {
		options = new ArrayList<SpinnerOption>();
		SpinnerOption o = new SpinnerOption(this);
		o.setOptions(sortLabels);
		// The id is what onOptionChanged dispatches on: 1 is sorting and 2 is image size.
		o.id = 1;
		o.label = "Sorting";
		options.add(o);
		o = new SpinnerOption(this);
		o.setOptions(sizeLabels);
		o.id = 2;
		o.label = "Image size";
		options.add(o);
	}

	@Override
	public final void onOptionChanged(int selectedIndex, SpinnerOption o) {
		// The table entry for the selected index is passed to valueOr, and valueOr's result
		// becomes the parameter.
		o.current = selectedIndex;
		if(o.id == 1)
			sortParam = o.valueOr(sortParams[selectedIndex]);
		else if(o.id == 2)
			sizeParam = o.valueOr(sizeFacets[selectedIndex]);
	}
	
	@Override
	public final Boolean isAvailable() {
		return true;
	}

	@Override
	public final Bookmark getFilter() {
		String _title = title;
		JSONObject json = new JSONObject();
		try {
			// The raw URL parameters are stored, but setFilter also applies the spinner indices,
			// and runTask recomputes the parameters from those indices.
			json.put("QUERY", queryParam);
			json.put("NEW", sortParam);
			json.put("SIZE", sizeParam);
			json.put("INFO_TEXT", infoText);
			for (SpinnerOption o : options)
				json.put(o.label, o.getSelectedIndex());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new Bookmark(_title, json.toString(), this);
	}

	@Override
	public final void setFilter(Bookmark bookmark) {
		try {
			String json_string = bookmark.getBookmark(this);
			if (json_string != null) {
				JSONObject json = new JSONObject(json_string);
				title = bookmark.url;
				queryParam = json.getString("QUERY");
				sortParam = json.getString("NEW");
				sizeParam = json.getString("SIZE");
				infoText = json.getString("INFO_TEXT");
				prepare();
				for (SpinnerOption o : options) {
					// Indices are set directly without onOptionChanged, so the restored parameters
					// stay in place until the next runTask replays the spinners.
					o.current = json.getInt(o.label);
					o.saveState();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final String getName() {
		return title;
	}

	@Override
	public final void setTitle(String title) {
		previousQuery = queryParam;
		// previousQuery keeps the prior query parameter. On the first search it still equals the
		// bare &Query= prefix, so it takes the new one instead.
		queryParam = "&Query=" + URLEncoder.encode(title);
		if (previousQuery.contentEquals("&Query="))
			previousQuery = queryParam;
		infoText = "Search results for " + title;		
	}

	@Override
	public final void setSubtitle(String subtitle) {}

	@Override
	public final Boolean isLoaded() {
		return available;
	}

	@Override
	public final void refresh() {}

	@Override
	public final void setVisible(boolean visible) {
		hidden = !visible;
	}

	@Override
	public final void setAutoRefresh(boolean refresh) {
		// The two facet strings equal sizeFacets[2] and sizeFacets[1]. Only the true case presets
		// the size spinner; false passes null.
		if (refresh)
			sizeParam = "&Facets=" + URLEncoder.encode("{\"pixels\":[\"[1000000,}\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}");
		else
			sizeParam = "&Facets=" + URLEncoder.encode("{\"pixels\":[\"{,1000000]\"],\"format\":[\"1\",\"3\"],\"imagetype\":[\"1\"]}");
		options.get(1).preset(refresh ? sizeParam : null);
	}

	@Override
	public final void setCompleted(Boolean completed) {
		// Completed switches sorting to recent and otherwise to popular; the sort spinner is
		// preset only when completed is true.
		if (completed)
			sortParam = "&SortBy=recent";
		else
			sortParam = "&SortBy=popular";
		options.get(0).preset(completed ? sortParam : null);
	}

	@Override
	public final void setKey(String key) {}

	@Override
	protected final String getCacheKey() {
		// Query, size facet and sort are joined with no separator, because each non-empty
		// parameter begins with &.
		return baseUrl + queryParam + sizeParam + sortParam;
	}

	@Override
	public final Boolean runTask(ExecutorService e, int page, ImageLoader cb) {
		// Refresh options
		for (SpinnerOption o : options)
			onOptionChanged(o.getSelectedIndex(), o);
		title = siteName + " " + infoText + describeOptions();
		String sUrl = getCacheKey();
		// Page 2 gives Start=60; only Start=0 marks the first page.
		int number = (page - 1) * 60;
		URL base = null;
		boolean firstPage = false;
		try {
			base = new URL(sUrl + "&Start=" + number + "&Size=60");
			if (number == 0)
				firstPage = true;
		} catch (MalformedURLException exception) {
			exception.printStackTrace();
			return false;
		}
		execute(e, base, this, firstPage, cb);
		return true;
	}

	@Override
	public final void onFetched(String result, Object firstPage, ImageLoader cb) {
		int items = 0;
		if (result != null) {
			try {
				// A missing Results or Pagination field throws before items is set, so the page is
				// posted with 0 items.
				final JSONObject data = new JSONObject(result);
				JSONArray jsonItems = data.getJSONArray("Results");
				JSONObject jsonPagination = data.getJSONObject("Pagination");
				// items is the full result count, not the number of results parseItem accepted.
				items = jsonItems.length();
				// Whole pages, rounded up. For example, a total of 250 gives 5.
				super.setPageCount((jsonPagination.getInt("total") + 59) / 60);
				for (int i = 0; i < items; i++) {
					// On interrupt the method returns without calling postResult.
					if (Thread.currentThread().isInterrupted())
						return;
					SmugMugItemResult r = new SmugMugItemResult(this);
					if (r.parseItem(jsonItems.getJSONObject(i))) {
						super.addItem(r, cb);
						try {
							Thread.sleep(0, 10);
						} catch (InterruptedException e) {
							e.printStackTrace();
							// Sleep clears the flag; set again so the loop sees the cancel.
							Thread.currentThread().interrupt();
						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// postResult also runs after a JSON error, with the count read before the error, or 0 if
		// the error came earlier.
		super.postResult((Boolean) firstPage, cb, items);
	}
}

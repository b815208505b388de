/*
 * Searches deviantArt through its RSS backend. Spinner options pick a sort order and a three-level
 * category, and onOptionChanged turns those choices into the order and category strings.
 * getCacheKey fills them and the query into the feed URL, and runTask fetches one page whose XML
 * onFetched turns into DeviantArtItems. getFilter and setFilter save and restore the search as a
 * Bookmark tagged with this source. The category spinners find their neighbours by index offset in
 * options, so they depend on their order in that list.
 */
package se.dalvedor.jsimagefinder.lib;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class DeviantArtSource extends SearchTask implements FetchListener {
	/**
	 * Paired by index with orderLabels; the sorting spinner's selected index picks the value sent
	 * as order.
	 */
	private final static String[] orderValues = new String[] { "9", "5", "67108864", "134217728", "24", "11", "13", "14", "15" };
	private final static String[] orderLabels = new String[] { "Popular all time", "Newest", "What's hot", "Undiscovered", "Popular 8h", "Popular 24h", "Popular 3 days", "Popular 1 week", "Popular 1 month" };
	private String title, query = "", previousQuery = "", sortingPrefix = "q=";
	private Boolean available = true;
	private boolean hidden = true;
	String infoText;
	CharSequence category = "";
	private int page = 1, selectedCategory = 0, selectedSubCategory = 0;
	private String order = orderValues[0];
	private SpinnerOption selectedCategoryOption = null, selectedSubCategoryOption = null;

	public DeviantArtSource() {
		tag = "deviantArt";
		started = false;
		finished = false;
		prepare();
	}

	@Override
	protected final void prepare() {
		// Option ids drive onOptionChanged: 1 is sorting, and 3, 4 and 5 are the category levels,
		// which must stay adjacent and in this order.
		options = new ArrayList<SpinnerOption>();
		SpinnerOption o = new SpinnerOption(this);
		o.setOptions(orderLabels);
		o.id = 1;
		o.label = "Sorting";
		options.add(o);
		SpinnerOption selectedSuperCategoryOption = new SpinnerOption(this);
		selectedSuperCategoryOption.setOptions(DeviantArtCategories.allCategoryLabels[0]);
		// The first label of the top list is dropped, so spinner index i matches tree index i + 1
		// in onOptionChanged.
		selectedSuperCategoryOption.options.remove(0);
		selectedSuperCategoryOption.id = 3;
		selectedSuperCategoryOption.label = "Category";
		options.add(selectedSuperCategoryOption);
		selectedCategoryOption = new SpinnerOption(this);
		selectedCategoryOption.setOptions(new String[] { "Select Category" });
		selectedCategoryOption.id = 4;
		selectedCategoryOption.label = "Sub Category";
		options.add(selectedCategoryOption);
		selectedSubCategoryOption = new SpinnerOption(this);
		selectedSubCategoryOption.setOptions(new String[] { "Select Sub Category" });
		selectedSubCategoryOption.id = 5;
		selectedSubCategoryOption.label = "Sub-Sub Category";
		options.add(selectedSubCategoryOption);
	}

	@Override
	public final void onOptionChanged(int selectedOption, SpinnerOption o) {
		if(o.id == 1) {
			o.current = selectedOption;
			order = orderValues[selectedOption];
		} else if(o.id == 2) {
			o.current = selectedOption;
			CategoryOption co = (CategoryOption) o;
			// This branch handles an id 2 CategoryOption. It walks the tree by moving its own
			// indices instead of using separate spinners, and it swaps its labels and sets
			// resetPending whenever a level changes.
			category = DeviantArtCategories.categoryQueryTree[co.categoryIndex][co.subCategoryIndex][selectedOption];
			if (co.categoryIndex == 1 && selectedOption > 1) {
				co.categoryIndex = selectedOption;
				o.setOptions(DeviantArtCategories.categoryLabelTree[co.categoryIndex][co.subCategoryIndex]);
				o.resetPending = true;
			} else if (co.subCategoryIndex == 1 && selectedOption == 0 && co.categoryIndex > 1) {
				co.categoryIndex = 1;
				o.setOptions(DeviantArtCategories.categoryLabelTree[co.categoryIndex][co.subCategoryIndex]);
				o.resetPending = true;
			} else if (co.subCategoryIndex == 1 && selectedOption > 1) {
				co.subCategoryIndex = selectedOption;
				o.setOptions(DeviantArtCategories.categoryLabelTree[co.categoryIndex][co.subCategoryIndex]);
				o.resetPending = true;
			} else if (selectedOption == 0) {
				co.subCategoryIndex = 1;
				o.setOptions(DeviantArtCategories.categoryLabelTree[co.categoryIndex][co.subCategoryIndex]);
				o.resetPending = true;
			}
		}
		else if(o.id == 3) {
			SpinnerOption so = options.get(options.indexOf(o) + 1);
			SpinnerOption so2 = options.get(options.indexOf(o) + 2);
			// The spinner index shifts by one into the tree, so selecting index 2 reads entry 3 of
			// categoryQueryTree[1][1].
			category = DeviantArtCategories.categoryQueryTree[1][1][selectedOption + 1];
			if (selectedOption > 0) {
				// Compares with the previous selection, which is why o.current is only updated at
				// the end of this branch; updating it earlier would stop the children from
				// refilling.
				if (o.current != selectedOption) {
					// Refills the next level from the chosen branch, drops its first label and
					// renames the new first entry to "All in ...", so index 0 there means the
					// whole branch.
					so.setOptions(DeviantArtCategories.categoryLabelTree[selectedOption + 1][1]);
					so.options.remove(0);
					String text = "All in " + so.options.get(0);
					so.options.remove(0);					
					so.options.add(0, text);
					so.current = 0;
					so2.setOptions(new String[] { "" });
					so2.current = 0;
					so.resetPending = true;
					so2.resetPending = true;
				}
			} else {
				// Index 0 means no top category, so both lower levels are left with a single blank
				// entry.
				so.setOptions(new String[] { "" });
				so.resetPending = true;
				so2.setOptions(new String[] { "" });
				so2.resetPending = true;
			}
			o.current = selectedOption;
		}
		else if(o.id == 4) {
			SpinnerOption so = options.get(options.indexOf(o) - 1);
			SpinnerOption so2 = options.get(options.indexOf(o) + 1);
			// Reads the top spinner's current selection, so the top level must be handled first,
			// as the options loops do.
			category = DeviantArtCategories.categoryQueryTree[so.current + 1][1][selectedOption + 1];
			if (selectedOption > 0) {
				if (o.current != selectedOption) {
					so2.setOptions(DeviantArtCategories.categoryLabelTree[so.current + 1][selectedOption + 1]);
					so2.options.remove(0);
					String text = "All in " + so2.options.get(0);
					so2.options.remove(0);					
					so2.options.add(0, text);
					so2.current = 0;
					so2.resetPending = true;
				}
			} else {
				so2.setOptions(new String[] { "" });
				so2.resetPending = true;
			}
			o.current = selectedOption;
		}
		else if(o.id == 5) {
			SpinnerOption so2 = options.get(options.indexOf(o) - 2);
			SpinnerOption so = options.get(options.indexOf(o) - 1);
			o.current = selectedOption;
			// Combines all three levels, each shifted by one into the tree.
			category = DeviantArtCategories.categoryQueryTree[so2.current + 1][so.current + 1][selectedOption + 1];
		}
	}
	
	@Override
	public final Boolean isAvailable() {
		return true;
	}

	@Override
	public final Bookmark getFilter() {
		String _title = title;
		// Stores the built strings and each spinner's selected index under its label; setFilter
		// reads them back under the same keys.
		JSONObject json = new JSONObject();
		try {
			json.put("{ORDER}", order);
			json.put("{QUREY}", query);
			json.put("{CATEGORY}", category);
			json.put("{INFO_TEXT}", infoText);
			for(SpinnerOption o : options)
				json.put(o.label, o.getSelectedIndex());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new Bookmark(_title, json.toString(), this);
	}

	@Override
	public final void setFilter(Bookmark bookmark) {
		try {
			// Null when the bookmark came from a source whose tag has a different hash, and then
			// nothing changes.
			String json_string = bookmark.getBookmark(this);
			if (json_string != null) {
				JSONObject json = new JSONObject(json_string);
				title = bookmark.url;
				order = json.getString("{ORDER}");
				query = json.getString("{QUREY}");
				category = json.getString("{CATEGORY}");
				infoText = json.getString("{INFO_TEXT}");
				// prepare rebuilds the spinners with their default labels. Replaying
				// onOptionChanged in list order then refills each lower category level before its
				// own index is applied, and it recomputes order and category from the saved
				// indices.
				prepare();
				for (SpinnerOption o : options) {
					onOptionChanged(json.getInt(o.label), o);
					o.saveState();
					o.resetPending = false;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final String describeOptions() {
		String text = "";
		for(SpinnerOption so : getOptions()) {
			// Index 0 is each spinner's default and adds nothing. Levels 4 and 5 extend a path, so
			// sorting index 1, category Y and sub category X give " | Sorting Newest | Category
			// Y/X".
			if (so.getSelectedIndex() != 0){
				if(so.id == 4 || so.id == 5)
					text += "/" + so.options.get(so.getSelectedIndex());
				else
					text += " | " + so.label + " " + so.options.get(so.getSelectedIndex());
			}
		}
		return text;
	}
	
	@Override
	public final String getName() {
		return title;
	}

	@Override
	public final void setTitle(String title) {
		previousQuery = query;
		// A null title searches with an empty query. previousQuery starts empty, so on the first
		// search it takes the new query.
		if(title == null)
			query = "";
		else
			query = URLEncoder.encode(title);
		if (previousQuery.contentEquals(""))
			previousQuery = query;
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
	public final void setAutoRefresh(boolean refresh) {}
	@Override
	public final void setCompleted(Boolean completed) {
		sortingPrefix = "q=";
	}
	@Override
	public final void setKey(String key) {
		// %3A is the encoded colon, so a key of abc gives in%3Aabc+, which the query then follows
		// in the URL.
		category = "in%3A" + URLEncoder.encode(key) + "+";
	}

	@Override
	protected final String getCacheKey() {
		// Example: prefix q=, category in%3Aabc+ and query cats give
		// rss.xml?q=in%3Aabc+cats&order=...&type=deviation.
		return "https://backend.deviantart.com/rss.xml?{SORTING}{CATEGORY}{QUREY}&order={ORDER}&type=deviation"
				.replace("{SORTING}", sortingPrefix)
				.replace("{QUREY}", query)
				.replace("{CATEGORY}", category)
				.replace("{ORDER}", order);
	}

	@Override
	public final Boolean runTask(ExecutorService e, int _page, ImageLoader cb) {
		// Refresh options
		for (SpinnerOption o : options)
			onOptionChanged(o.getSelectedIndex(), o);
		// The title is rebuilt after the replay, so describeOptions reflects the current
		// selections.
		title = "deviantArt " + infoText + describeOptions();
		String sUrl = getCacheKey();
		URL base = null;
		boolean firstPage = false;
		try {
			// Pages hold 60 items, so page 3 asks for offset 120; only page 1 is flagged as the
			// first page.
			base = new URL(sUrl + "&offset=" + ((_page - 1) * 60));
			if (_page == 1)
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
		new XmlHelper();
		if (result != null) {
			Document doc = XmlHelper.parseDocument(result);
			if (doc != null) {
				NodeList nodes = doc.getElementsByTagName("item");
				items = nodes.getLength();
				for (int i = 0; i < items; i++) {
					// On interrupt the method returns without calling postResult.
					if(Thread.currentThread().isInterrupted())
						return;
					DeviantArtItem r = new DeviantArtItem(this);
					// hidden doubles as the adult filter, so while the source is not visible,
					// adult-rated items are skipped.
					if (r.parseItem((Element) nodes.item(i), hidden)) {
						super.addItem(r, cb);					
						try {
							// A sleep of zero milliseconds and 10 nanoseconds yields to other
							// threads and throws if the thread has been interrupted.
							Thread.sleep(0, 10);
						} catch (InterruptedException e) {
							e.printStackTrace();
							// Sleep clears the flag; set again so the loop sees the cancel.
							Thread.currentThread().interrupt();
						}
					}
				}
			}
		}
		// items counts every item element in the feed, including those parseItem rejected; it
		// stays 0 when the result or the document is null.
		super.postResult((Boolean) firstPage, cb, items);
	}
}

/*
 * Queries the 500px photo search API and turns its JSON replies into PhotoItems for an
 * ImageLoader. setTitle or search set the URL template and query; runTask re-applies each spinner
 * through onOptionChanged, fills placeholders via getCacheKey and replaceParams, adds thumb size,
 * page and page size, and hands the URL to execute with a LoaderState as tag. onFetched gets that
 * tag back, sets the page count, adds items parse accepts and reports through postResult.
 * getFilter and setFilter save and restore the state as JSON in a Bookmark, shifting category
 * indices so they match the full list prepare builds even while setVisible hides one category.
 */
package se.dalvedor.jsimagefinder.lib;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FiveHundredPxSource extends SearchTask implements FetchListener {
	/**
	 * The one category setVisible removes or re-adds; getFilter and setFilter shift stored indices
	 * around its position.
	 */
	private final static String specialCategory = PhotoItem.categories[4];
	
	/**
	 * Written into the {thumbSize} placeholder in runTask: 2 when the caller asks for small
	 * thumbs, otherwise 30.
	 */
	protected static final Integer smallThumbSize=2, defaultThumbSize=30;
	public static String sourceName="500px";
	/**
	 * sortParams and sortLabels are parallel: the sort spinner shows sortLabels and
	 * onOptionChanged uses the chosen index into sortParams, so both must keep the same length and
	 * order; featureKeys likewise supplies feature.
	 */
	private final static String[]
		sortParams={"&sort=_score", "&sort=created_at", "&sort=rating"
			, "&sort=highest_rating", "&sort=times_viewed", "&sort=votes_count"
			, "&sort=comments_count", "&sort=taken_at"},
		sortLabels={"Best match", "Most recent", "Current rating"
			, "Highest rating", "Most viewed", "Most voted", "Most commented"
			, "Original date"},
		featureKeys={"popular", "highest_rated", "upcoming", "editors"
			, "fresh_today", "fresh_yesterday", "fresh_week"},
		featureLabels={"Popular", "Highest Rated", "Upcoming", "Editors"
			, "Fresh Today", "Fresh Yesterday", "Fresh Week"};
	
	private PhotoItem browsedItem;
	private String query="";
	private Boolean available=true;
	private String previousQuery="";
	/**
	 * true hides the special category from the category spinner and is passed to PhotoItem.parse
	 * for every result.
	 */
	private boolean filterEnabled=true;
	/**
	 * Appended after the filled template in getCacheKey; imageSizeParam keeps its {thumbSize}
	 * placeholder until runTask fills it.
	 */
	private String 
		sortParam="&sort=_score"
		, imageSizeParam="&image_size[]={thumbSize}&image_size[]=4"
		, categoryParam="";
	protected String feature=featureKeys[0];
	/**
	 * getCacheKey fills its {query}, {cat} and {feature} placeholders; search swaps in a browse
	 * URL and setTitle restores this search URL.
	 */
	private String
		urlTemplate="https://api.500px.com/v1/photos/search?"
				+ "consumer_key=CONSUMER_KEY_PLACEHOLDER"
				+ "&term={query}&only={cat}"
		, title=sourceName;
	String infoText="";
	/**
	 * Position of specialCategory in the full category list, after sorting and inserting "Any
	 * Category" at 0.
	 */
	private int categoryIndex=0;
	
	private String thumbSizeText;
	
	public FiveHundredPxSource(){
		super();
		tag=sourceName;
		started=false;
		finished=false;
		thumbSizeText=defaultThumbSize+"";
		// Must run here so options exists before setVisible, getFilter or runTask index into it.
		prepare();
	}
	
	/**
	 * Rebuilds both spinners. The id field tags each spinner (1 sorting, 2 category);
	 * onOptionChanged, getFilter and setFilter dispatch on it, and setVisible expects the category
	 * spinner at index 1.
	 */
	@Override
	protected final void prepare() {
		options=new ArrayList<SpinnerOption>();
		SpinnerOption spinnerOption=new SpinnerOption(this);
		spinnerOption.setOptions(sortLabels);
		spinnerOption.id=1;
		spinnerOption.label="Sorting";
		options.add(spinnerOption);
		
		spinnerOption=new SpinnerOption(this);
		spinnerOption.setOptions(PhotoItem.categories);
		spinnerOption.id=2;
		spinnerOption.label="Category";
		// Sorting before inserting "Any Category" keeps that entry at index 0, which
		// onOptionChanged reads as no category filter.
		Collections.sort(spinnerOption.options);
		spinnerOption.options.add(0, "Any Category");
		options.add(spinnerOption);
		// Taken on the full list, before any setVisible call removes the special category; indexOf
		// gives -1 if the label is absent.
		categoryIndex=spinnerOption.options.indexOf(specialCategory);
	}
	
	@Override
	public final Boolean isAvailable() {return true;}

	@Override
	public final void onOptionChanged(int selector, SpinnerOption spinnerOption) {
		spinnerOption.current=selector;
		if(spinnerOption.id==1)
			sortParam=sortParams[selector];
		else if(spinnerOption.id==2)
			try {
				if(selector==0)
					categoryParam="";
				else
					categoryParam=URLEncoder.encode(spinnerOption.options.get(selector), "UTF-8");
			} catch (UnsupportedEncodingException e) {e.printStackTrace();}
		else if(spinnerOption.id==3)
			feature=featureKeys[selector];
	}

	@Override
	public final Bookmark getFilter(){
		String bookmark=this.title;
		JSONObject jSONObject=new JSONObject();
		try {
			jSONObject.put("{method}", urlTemplate);
			jSONObject.put("{cat}", categoryParam);
			jSONObject.put("{new}", sortParam);
			jSONObject.put("{query}", query);
			jSONObject.put("{feature}", feature);
			jSONObject.put("{info_text}", infoText);
			for(SpinnerOption spinnerOption : options){
				// With the filter on, the special category is absent, so indices at or above its
				// full-list position are raised by one; with categoryIndex 5, visible selection 5
				// is stored as 6 and selection 4 as 4.
				if(spinnerOption.id==2
						&& filterEnabled && categoryIndex<=spinnerOption.getSelectedIndex()
				){
					jSONObject.put(spinnerOption.label, spinnerOption.getSelectedIndex()+1);
				}
				else
					jSONObject.put(spinnerOption.label, spinnerOption.getSelectedIndex());
			}
		} catch (JSONException e) {e.printStackTrace();}
		return new Bookmark(bookmark, jSONObject.toString(), this);
	}
	
	@Override
	public final void setFilter(Bookmark bookmark){
		try {
			String filterDetails = bookmark.getBookmark(this);
			if(filterDetails!=null){
				JSONObject jSONObject = new JSONObject(filterDetails);
				// getString throws on a missing key; the catch then leaves the fields assigned
				// before it changed and skips the rest of the method.
				urlTemplate=jSONObject.getString("{method}");
				categoryParam=jSONObject.getString("{cat}");
				sortParam=jSONObject.getString("{new}");
				query=jSONObject.getString("{query}");
				feature=jSONObject.getString("{feature}");
				title=bookmark.url;
				infoText=jSONObject.getString("{info_text}");
				// prepare rebuilds both spinners on the full list and setVisible(!filterEnabled)
				// reapplies the current mode to it without changing filterEnabled.
				prepare();
				setVisible(!filterEnabled);
				SpinnerOption spinnerOption;
				for(int i=0; i<options.size(); i++){
					spinnerOption=options.get(i);
					spinnerOption.current=jSONObject.getInt(spinnerOption.label);
					if(spinnerOption.id==2 && filterEnabled){
						// Reverses getFilter's shift: with categoryIndex 5, stored 6 becomes 5,
						// and stored 5, the special category itself, becomes 0 ("Any Category").
						if(categoryIndex<spinnerOption.current)
							spinnerOption.current--;
						else if(categoryIndex==spinnerOption.current)
							spinnerOption.current=0;
					}
					spinnerOption.saveState();
				}
			}
		} catch (JSONException e) {e.printStackTrace();}
	}

	@Override
	public final String getName() {return title;}

	@Override
	public final void setTitle(final String title) {
		previousQuery=this.query;
		if (title==null)
			query="";
		else{
			try {
				// The term is URL-encoded before it replaces {query}; a null title or an encoding
				// failure gives an empty term.
				query=URLEncoder.encode(title, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				query="";
				e.printStackTrace();
			}
		}
		if(previousQuery.contentEquals("")) {
			previousQuery=query;
		}
		// Drops browse state from search and restores the search template; runTask re-derives
		// categoryParam from the spinner, so clearing it here keeps the selection.
		browsedItem = null;categoryParam="";
		urlTemplate="https://api.500px.com/v1/photos/search?"
					+ "consumer_key=CONSUMER_KEY_PLACEHOLDER"
					+ "&term={query}&only={cat}";
		infoText = "Search results for " + title;
	}

	@Override
	public final void setSubtitle(String subtitle) {}
	@Override
	public final Boolean isLoaded(){return available;}
	@Override
	public final void refresh() {}
	@Override
	public final void setVisible(boolean visible){
		this.filterEnabled=!visible;
		// Relies on the category spinner sitting at index 1, as prepare builds it.
		SpinnerOption categories=options.get(1);

		if(filterEnabled){
			int index=categories.options.indexOf(specialCategory);
			if(index>=0){
				// Keeps the same label selected as the list shrinks: [Any, A, B, S, C] with C at 4
				// becomes [Any, A, B, C] with C at 3, and a selected S falls back to 0.
				if(categories.current==index)
					categories.current=0;
				if(categories.current>index)
					categories.current--;
				categories.options.remove(specialCategory);
			}
		}
		else if(!categories.options.contains(specialCategory)){
			// "Any Category" leaves before sorting and returns at 0 so it stays first; then C at 3
			// in [Any, A, B, C] moves to 4 once S lands at 3.
			categories.options.remove("Any Category");
			categories.options.add(specialCategory);
			Collections.sort(categories.options);
			categories.options.add(0, "Any Category");
			if(categories.current>=categories.options.indexOf(specialCategory))
				categories.current++;
		}
	}

	@Override
	public final void setAutoRefresh(boolean large) {
		// Only the second requested size changes, 2048 when large and 4 otherwise; the {thumbSize}
		// placeholder stays for runTask.
		if(large)
			imageSizeParam="&image_size[]={thumbSize}&image_size[]=2048";
		else
			imageSizeParam="&image_size[]={thumbSize}&image_size[]=4";
	}
	@Override
	public final void setCompleted(Boolean completed) {}
	@Override
	public final void setKey(String key){}
	@Override
	protected final String getCacheKey() {
		// Leaves {thumbSize} unfilled: query cats with no category gives
		// ...&term=cats&only=&sort=_score&image_size[]={thumbSize}&image_size[]=4; {feature} is
		// absent from the search template, so it changes nothing there.
		return
		replaceParams(urlTemplate, "{query}", query, "{cat}", categoryParam
			, "{feature}", feature)
		+ sortParam + imageSizeParam;
	}

	// Replaces each placeholder with the value that follows it in params.
	protected static String replaceParams(String method
		, String... params)
	{
		// Pairs apply in order and String.replace swaps every literal occurrence; an unpaired
		// trailing element is skipped by the i+1 bound, and a value holding a later placeholder
		// gets replaced too.
		for (int i = 0; i+1<params.length; i+=2) {
			method = method.replace(params[i], params[i + 1]);
		}
		return method;
	}

	@Override
	public final void search(ImageItem imageItem) {
		// The cast throws for an ImageItem that is not a PhotoItem; the next runTask requests
		// browseUrls.get(0) with its placeholders filled.
		this.browsedItem = (PhotoItem) imageItem;
		urlTemplate=browsedItem.browseUrls.get(0);
	}
	
	@Override
	public final Boolean runTask(ExecutorService executor, int page, ImageLoader resultCallback) {
		
		// Rebuilds sortParam and categoryParam from the current selections before the URL is
		// built.
		for(SpinnerOption spinnerOption: options)
			onOptionChanged(spinnerOption.getSelectedIndex(), spinnerOption);
		
		String cacheKey=getCacheKey();
		
        title=sourceName+" "+infoText+describeOptions();
		
		LoaderState loaderState=new LoaderState(this);
		loaderState.firstPage=page==1;
		if(resultCallback.smallThumbs)
			loaderState.thumbSize=smallThumbSize;
		else
			loaderState.thumbSize=defaultThumbSize;
		
		// With default thumbs and page 2 the URL ends
		// ...&image_size[]=30&image_size[]=4&page=2&rpp=100.
		cacheKey=cacheKey.replace("{thumbSize}", loaderState.thumbSize+"");
		cacheKey+="&page="+page+"&rpp=100";
		URL url = null;
		try {
			url = new URL(cacheKey);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			// A malformed URL returns false and nothing is scheduled.
			return false;
		}
		// loaderState travels as the tag and comes back in onFetched; true only means the request
		// was handed to execute.
		execute(executor, url, this, loaderState, resultCallback);
		return true;
	}
	
	@Override
	public final void onFetched(String response, Object tag, ImageLoader resultCallback) {
		// Stays 0 on a null response or an unparsable body, and postResult is still called with
		// it.
		int resultsCount=0;
		LoaderState loaderState=(LoaderState)tag;
		if(response!=null){
			try {
				JSONObject jRegObj = new JSONObject(response);
				super.setPageCount(jRegObj.getInt("total_pages"));
				JSONArray results=jRegObj.getJSONArray("photos");
				// Counts every array entry, including ones parse rejects; this raw count goes to
				// postResult.
				resultsCount=results.length();
				for(int j=0; j<resultsCount; j++){
					try {
						// An interrupted thread returns at once, without calling postResult.
						if(Thread.currentThread().isInterrupted())
							return;
						PhotoItem photoItem=new PhotoItem(this);
						if(photoItem.parse(
							(JSONObject)results.get(j)
							, filterEnabled, loaderState.thumbSize)
						){
							super.addItem(photoItem, resultCallback);
							// Sleeps ten nanoseconds between items; an interrupt here restores the
							// flag so the check at the top of the next pass returns.
							try { Thread.sleep(0, 10); }
							catch (InterruptedException ex) {ex.printStackTrace(); Thread.currentThread().interrupt();}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A malformed entry ends the loop; items already added stay and postResult
						// still runs.
						break;
					}
				}
			}catch (JSONException jSONException) {
				jSONException.printStackTrace();
			}
		}
		super.postResult(loaderState.firstPage, resultCallback, resultsCount);
	}
}

package se.dalvedor.jsimagefinder.lib;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A searchTask using Flickr.com to find photos
 * Allows searching for photos and collections of photos
 */
public final class FlickrImageSource extends SearchTask implements FetchListener {

    /**
     * Shared by all instances; runTask prefixes every title with it and the constructor uses it as
     * the tag.
     */
    public static String sourceName = "Flickr";
    private boolean dateFiltered;
    private String uploadDateFilter = "";
    private FlickrPhoto currentResult;
    private String query = "";
    private Boolean searchFlag = false;
    private String previousQuery = "";
    private String safeSearch = "&safe_search=1";
    private String sortOrder = "&sort=relevance";
    private String resultType = "";
    /**
     * Leading API method and parameter for the url. setTitle resets it to this text search, and
     * search(ImageItem) replaces it with an item's browse argument.
     */
    private String method = "method=flickr.photos.search&text=";

    String infoText = "";

    private String title = "";

    public FlickrImageSource(){
        tag = sourceName;
        started = false;
        finished = false;
        // Builds the options list, so options is never null after construction.
        prepare();
    }

    /**
     * Prepares source with options
     */
    @Override
    protected final void prepare(){
        options = new ArrayList<>();
        SpinnerOption sort = new SpinnerOption(this);
        sort.setOptions(FlickrUrls.sortLabels);
        // The option id is what onOptionChanged matches: 1 maps the index into FlickrUrls.sortParams.
        sort.id = 1;
        sort.label = "Sorting";
        options.add(sort);
    }

    /**
     * Called when the user selects a different option from the dropdown
     * @param option index of the selected entry
     * @param item the dropdown that changed
     */
    @Override
    public final void onOptionChanged(int option, SpinnerOption item) {
        // current is stored before mapping. option must be a valid index into the matching
        // parameter array, or an ArrayIndexOutOfBoundsException is thrown.
        item.current = option;
        if(item.id == 1){
            sortOrder = item.valueOr(FlickrUrls.sortParams[option]);
        }
        else if(item.id == 2){
            resultType = FlickrUrls.contentTypeParams[option];
        }
    }

    /**
     * If the last item has a next item reference
     * @return true if more items can be loaded
     */
    @Override
    public final Boolean isAvailable() {
        // With no item being browsed, more results are always reported. While browsing an item,
        // that item's hasNext decides.
        return currentResult != null ? currentResult.hasNext : true;
    }

    /**
     * Returns a bookmark containing the current query and options for this source
     * @return Bookmark with current query and spinner options
     */
    @Override
    public final Bookmark getFilter() {
        // title is built in runTask. It becomes the bookmark url, and setFilter restores it from
        // b.url.
        final String url = title;
        JSONObject jsonFilter = new JSONObject();
        try {
            // These keys must match the ones read in setFilter exactly.
            jsonFilter.put("{QUERY}", query);
            jsonFilter.put("{INFO_TEXT}", infoText);
            jsonFilter.put("{UPLOAD_DATE}", uploadDateFilter);
            jsonFilter.put("{NEW}", sortOrder);
            jsonFilter.put("{TYPE}", resultType);
            jsonFilter.put("{METHOD}", method);
            // Spinner indexes are keyed by label, so renaming a label stops older bookmarks from
            // restoring that option.
            for(SpinnerOption option : (List<SpinnerOption>) options){
                jsonFilter.put(option.label, option.getSelectedIndex());
            }
        } catch (JSONException e) {
            // Failures are only logged; the bookmark still holds whatever was put before the
            // failure.
            e.printStackTrace();
        }
        return new Bookmark(url, jsonFilter.toString(), this);
    }

    /**
     * Loads a filter from the supplied bookmark. Restoring query and options.
     * @param b bookmark to restore from
     */
    @Override
    public final void setFilter(Bookmark b) {
        try {
            String txt = b.getBookmark(this);
            // Nothing is restored when the bookmark has no text for this source.
            if(txt != null) {
                JSONObject f = new JSONObject(txt);
                // A missing key throws, leaving fields assigned so far changed and the rest as
                // they were.
                query = f.getString("{QUERY}");
                title = b.url;
                infoText = f.getString("{INFO_TEXT}");
                uploadDateFilter = f.getString("{UPLOAD_DATE}");
                sortOrder = f.getString("{NEW}");
                resultType = f.getString("{TYPE}");
                method = f.getString("{METHOD}");
                // Rebuilds fresh options before the saved indexes are applied, so old dropdown
                // state does not leak in.
                prepare();
                for (SpinnerOption option : (List<SpinnerOption>) options) {
                    option.current = f.getInt(option.label);
                    option.saveState();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return Human-friendly name for this source
     */
    @Override
    public final String getName() {
        return title;
    }

    /**
     * Receives the text query from searchbox, encodes it and sets up the source to search for this
     * text.
     * @param text Set the query for this source
     */
    @Override
    public final void setTitle(String text) {
        // previousQuery keeps the earlier encoded query. On the first search it is set equal to
        // the new one.
        previousQuery = query;
        if(text == null){
            query = "";
        }
        else {
            // Spaces become '+', e.g. "red fox" -> "red+fox".
            query = URLEncoder.encode(text);
        }
        if(previousQuery.contentEquals("")){
            previousQuery = query;
        }
        // Leaves any browsed item and returns to plain text search.
        currentResult = null;
        method = "method=flickr.photos.search&text=";
        infoText = "Search results for " + text;
    }

    @Override
    public final void setSubtitle(String subtitle) {

    }

    /**
     * @return true if searcher has ran
     */
    @Override
    public final Boolean isLoaded(){
        return searchFlag ;
    }

    @Override
    public final void refresh() {
        searchFlag = false;
    }

    /**
     *
     * @param f true to allow adult photo results
     */
    @Override
    public final void setVisible(boolean f) {
        // true selects safe_search value 3, false value 1.
        if(f){
            safeSearch = "&safe_search=3";
        }
        else{
            safeSearch = "&safe_search=1";
        }
    }

    @Override
    public final void setAutoRefresh(boolean b) {
        // Besides the fixed minimum upload date, this switches the thumbnail code used in runTask
        // through dateFiltered.
        if(b){
            dateFiltered = true;
            uploadDateFilter = "&min_upload_date=1274763600";
        }else{
            dateFiltered = false;
            uploadDateFilter = "";
        }
    }

    @Override
    public final void setCompleted(Boolean b) {
        if(b){
            sortOrder = "&sort=date-posted-desc";
        }else{
            sortOrder = "&sort=relevance";
        }
        // runTask reapplies the sorting spinner, which keeps this value until another sorting is
        // picked.
        options.get(0).preset(b ? sortOrder : null);
    }

    @Override
    public final void setKey(String key) {
    }

    /**
     * @return key associated with the current searcher session
     */
    @Override
    protected final String getCacheKey() {
        // The page is not part of the key; runTask appends page and per_page afterwards.
        return FlickrUrls.buildUrl(method, query, safeSearch, sortOrder) + uploadDateFilter; //Base cache on query url
    }

    /**
     * Called to search within an item if that item is containing photos (ex a photoset)
     * @param subitem item whose contents should be listed
     */
    @Override
    public final void search(ImageItem subitem) {
        // subitem must be a FlickrPhoto with at least one browse argument, or the cast or get(0)
        // throws.
        currentResult = (FlickrPhoto) subitem;
        // Later urls from getCacheKey use this browse argument in place of the text search.
        method = (String) currentResult.browseUrls.get(0);//Apply argument for filtering this source on other source (user/set id)
    }

    /**
     * Starts getting an item list with the current source and options
     * @param executor executor running the download
     * @param page page number to fetch, starting at 1
     * @param callback receiver of the results
     * @return false if the request url could not be built
     */
    @Override
    public final Boolean runTask(ExecutorService executor, int page, ImageLoader callback) {
        SearchRequest request = new SearchRequest(this);
        // Reapplies every spinner so the fields match the current selections before the url is
        // built.
        for(SpinnerOption opt : (List<SpinnerOption>) options){
            onOptionChanged(opt.getSelectedIndex(), opt);
        }
        // e.g. "Flickr Search results for cats" followed by the option description.
        title = sourceName + " " + infoText + describeOptions();//Update title for this source

        String url = getCacheKey();

        request.method = method;
        // "q" for square thumbnails, otherwise "m". FlickrPhoto uses it as the suffix of path.
        if(callback.squareThumbnails){
            request.sizeCode = "q";
        }
        else {
            request.sizeCode = "m";
        }
        // Passed to FlickrPhoto as the suffix of name for plain photos.
        if(dateFiltered){
            request.typeCode = "b";
        } else {
            request.typeCode = "z";
        }
        URL nextPageURL;
        try {
            // 50 results per page. Only page 1 is flagged as the first page, which postResult
            // receives.
            nextPageURL = new URL(url + "&page=" + page + "&per_page=50");
            request.firstPage = page == 1;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // No fetch is started when the url cannot be built.
            return false;
        }
        execute(executor, nextPageURL, this, request, callback);
        return true;
    }

    /**
     * Called when a json string has been downloaded
     * Extracts a PhotoBatch from json, and runs callback on each photo contained in batch
     * @param response json string
     * @param argument object containing parameters used
     * @param callback receiver of the parsed items
     */
    @Override
    public final void onFetched(String response, Object argument, ImageLoader callback) {
        int length = 0;
        SearchRequest request = (SearchRequest) argument;
        // A null response still ends in postResult with length 0.
        if (response != null) {
            try {
                String args = request.method;
                JSONObject json = new JSONObject(response); //Pass jsonObject to each item
                PhotoBatch pool = null;
                int type = PhotoKind.PHOTO;
                String owner = "";
                if(json.has("photos")){
                    JSONObject photos = (JSONObject)json.get("photos");
                    // The total page count reported by the response is used.
                    super.setPageCount(photos.getInt("pages"));
                    pool = new PhotoBatch(this);
                    pool.photos = photos.getJSONArray("photo");
                    // Exact match on the method string: contact lists share the "photos" shape but
                    // are parsed as contacts.
                    if(args.equals("method=flickr.photos.getContactsPhotos&single_photo=1&include_self=1")){
                        type = PhotoKind.CONTACT_PHOTO;//Interpret similar json in another way
                    }
                }
                else if(json.has("photosets")){
                    JSONObject photos = (JSONObject)json.get("photosets");
                    pool = new PhotoBatch(this);
                    pool.photos = photos.getJSONArray("photoset");
                    type = PhotoKind.PHOTOSET;
                }
                else if(json.has("photoset")){
                    JSONObject photos = (JSONObject)json.get("photoset");
                    pool = new PhotoBatch(this);
                    pool.photos = photos.getJSONArray("photo");
                    owner = photos.getString("owner");
                }
                else if(json.has("galleries")){
                    JSONObject photos = (JSONObject)json.get("galleries");
                    pool = new PhotoBatch(this);
                    pool.photos = photos.getJSONArray("gallery");
                    type = PhotoKind.GALLERY;
                }
                else if(json.has("places")){
                    JSONObject photos = (JSONObject)json.get("places");
                    pool = new PhotoBatch(this);
                    pool.photos = photos.getJSONArray("place");
                    type = PhotoKind.PLACE;
                }
                // A response with none of the known keys leaves pool null, and length stays 0.
                if(pool != null) {
                    // length counts every entry, including ones skipped below for failing to
                    // parse.
                    length = pool.photos.length();//Add all photos in array as result
                    pool.type = type;
                    pool.owner = owner;

                    for (int i = 0; i < length; i++) {
                        // An interrupted thread returns without calling postResult.
                        if(Thread.currentThread().isInterrupted()){
                            return;
                        }
                        FlickrPhoto item = new FlickrPhoto(this);
                        if(item.parseFromJson((JSONObject) pool.photos.get(i), pool.type, pool.owner, request.sizeCode, request.typeCode)) {
                            super.addItem(item, callback);
                            try {
                                // Brief pause between added items.
                                Thread.sleep(0, 10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Sleep clears the flag; set again so the loop sees the cancel.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after JSON errors as well, with the length reached so far.
        super.postResult(request.firstPage, callback, length);
    }

}

package se.dalvedor.jsimagefinder.lib;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A searchTask using Google.com as source for images
 * Searches Google images using normal http-request and analyzes response
 */
public final class GoogleImageSource extends SearchTask implements FetchListener {

    public static String sourceName = "Google Images";

    private String query = ""; //Search query
    private String title; //Title of this search (optional for Google)
    private String customUrl;
    private Boolean searchFlag = false;

    /**
     * Codes and labels are parallel arrays of equal length. The spinner index selects from both.
     */
    private static final String[] ageCodes = new String[]{"a", "d", "w", "m", "y"};
    private static final String[] ageLabels = new String[]{"Any time", "Today", "This week", "This month", "This year"};
    /**
     * Index 0 is empty, which leaves the colour filter unset.
     */
    private static final String[] colorParams = new String[]{"", "color", "gray", "trans", "specific,isc:red", "specific,isc:blue", "specific,isc:green",
            "specific,isc:yellow", "specific,isc:orange", "specific,isc:teal", "specific,isc:purple", "specific,isc:pink", "specific,isc:white",
            "specific,isc:gray", "specific,isc:black", "specific,isc:brown"};
    private static final String[] colorLabels = new String[]{"Any color", "Full color", "Black and white", "Transparent", "Red", "Blue", "Green",
            "Yellow", "Orange", "Teal", "Purple", "Pink", "White", "Gray", "Black", "Brown"};
    /**
     * 15 entries, in the same order as sizeLabels.
     */
    private static final String[] sizeParams = new String[]{"a", "l", "m", "i", "ex,iszw:1280,iszh:720", "ex,iszw:1920,iszh:1080",
            "ex,iszw:3840,iszh:2160", "ex,iszw:7680,iszh:4320", "lt,islt:qsvga", "lt,islt:vga", "lt,islt:svga", "lt,islt:XGA", "lt,islt:2mp",
            "lt,islt:4mp", "lt,islt:8mp"};
    private static final String[] sizeLabels = new String[]{"Any size", "Large", "Medium", "Icon", "HD 720p", "HD 1080p", "UHD 4K", "UHD 8K",
            "Larger than 400x300", "Larger than 640x480", "Larger than 800x600", "Larger than 1024x768", "Larger than 2MP", "Larger than 4MP",
            "Larger than 8MP"};
    private static final String[] typeCodes = new String[]{"a", "face", "photo", "clipart", "lineart"};
    private static final String[] typeLabels = new String[]{"Any type", "Face", "Photo", "Clip art", "Line art"};

    /**
     * getCacheKey fills the option placeholders. runTask fills {START} and {IJN}, so the cache key
     * does not depend on the page.
     */
    private String urlTemplate = "https://www.google.com/search?site=imghp&tbm=isch&q={QUERY}&start={START}&filter=1&safe={SAFE}&tbs=isz:{SIZE}," +
            "qdr:{AGE},itp:{TYPE},ic:{COLOR}&ijn={IJN}&csl=1";
    private String previousQuery = "";
    private String safeSearch = "on";
    private String siteFilter = "";
    private String sizeParam = "a";
    private String ageParam = "a";
    private CharSequence typeParam = "a";
    private String colorParam = "";

    private String infoText = "";

    /**
     * Initializes source with name and options
     */
    public GoogleImageSource(){
        tag = sourceName;
        started = false;
        finished = true;
        customUrl = "";
        prepare();
    }

    @Override
    protected final void prepare(){
        options = new ArrayList<>();
        SpinnerOption age = new SpinnerOption(this);
        age.setOptions(ageLabels);
        // The ids 1-4 pick the matching branch in onOptionChanged.
        age.id = 1;
        age.label = "Time";
        options.add(age);
        SpinnerOption type = new SpinnerOption(this);
        type.setOptions(typeLabels);
        type.id = 2;
        type.label = "Image type";
        options.add(type);
        SpinnerOption size = new SpinnerOption(this);
        size.setOptions(sizeLabels);
        size.id = 3;
        size.label = "Image size";
        options.add(size);
        SpinnerOption color = new SpinnerOption(this);
        color.setOptions(colorLabels);
        color.id = 4;
        color.label = "Image color";
        options.add(color);
    }

    @Override
    public final Boolean isAvailable() {
        // Always reports that more pages can be loaded.
        return true;
    }

    @Override
    public final void onOptionChanged(int option, SpinnerOption item) {
        item.current = option;
        if(item.id == 1){
            ageParam = item.valueOr(ageCodes[option]);
        }
        else if(item.id == 2){
            typeParam = typeCodes[option];
        }
        else if(item.id == 3){
            sizeParam = item.valueOr(sizeParams[option]);
        }
        else if(item.id == 4){
            colorParam = colorParams[option];
        }
    }

    @Override
    public final Bookmark getFilter() {
        final String url = title;
        JSONObject jsonFilter = new JSONObject();
        try {
            // The site filter is folded into the saved query, so restoring brings it back as part
            // of the query text.
            jsonFilter.put("{QUERY}", query + siteFilter);
            jsonFilter.put("{INFO_TEXT}", infoText);
            for(SpinnerOption option : (List<SpinnerOption>) options){
                jsonFilter.put(option.label, option.getSelectedIndex());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Bookmark(url, jsonFilter.toString(), this);
    }

    @Override
    public final void setFilter(Bookmark b) {
        try {
            String txt = b.getBookmark(this);
            if(txt != null) {
                JSONObject f = new JSONObject(txt);
                query = f.getString("{QUERY}");
                title = b.url;
                infoText = f.getString("{INFO_TEXT}");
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

    @Override
    public final String getName() {
        return title;
    }

    /**
     * Receives the text query from searchbox, encodes it and sets up the source to search for this
     * text
     * @param text String to search for
     */
    @Override
    public final void setTitle(String text) {
        previousQuery = query;

        // text must not be null; URLEncoder.encode throws a NullPointerException on null.
        query = URLEncoder.encode(text);
        if(previousQuery.contentEquals("")){
            previousQuery = query;
        }

        infoText = "Search results for " + text;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // e.g. subtitle "abc" -> "+url%3Aabc", appended to the query in getCacheKey.
        siteFilter = URLEncoder.encode(" url:" + subtitle);
        // Marks a site-filtered search; refresh clears both the flag and the filter.
        searchFlag = true;
    }

    @Override
    public final Boolean isLoaded(){
        return searchFlag ;
    }

    /**
     * Resets all filters and refreshes source with current options
     */
    @Override
    public final void refresh() {
        searchFlag = false;
        siteFilter = "";
    }

    @Override
    public final void setVisible(boolean f) {
        if(f){
            safeSearch = "off";
        }
        else{
            safeSearch = "on";
        }
    }

    @Override
    public final void setAutoRefresh(boolean b) {
        if(b){
            sizeParam = "l";
        }else{
            sizeParam = "a";
        }
        // runTask reapplies the size spinner, which keeps this value until another size is picked.
        options.get(2).preset(b ? sizeParam : null);
    }

    @Override
    public final void setCompleted(Boolean b) {
        if(b){
            ageParam = "w";//Week
        }else{
            ageParam = "a";//All time
        }
        // runTask reapplies the time spinner, which keeps this value until another time is picked.
        options.get(0).preset(b ? ageParam : null);
    }

    @Override
    public final void setKey(String key) {
        // A full search url that replaces the template and all options. Paging placeholders are
        // appended so runTask can fill them.
        customUrl = key + "&start={START}&ijn={IJN}";
    }

    /**
     * @return key associated with the current searcher session
     */
    @Override
    protected final String getCacheKey() {
        // An empty customUrl means the template is used; any custom url takes precedence.
        if(customUrl.equals("")) {
            return urlTemplate.replace("{AGE}", ageParam).replace("{QUERY}", query + siteFilter).replace("{SAFE}", safeSearch).replace("{SIZE}", sizeParam)
                    .replace("{TYPE}", typeParam).replace("{COLOR}", colorParam); //Base cache on query url
        }
        else {
            return customUrl;
        }
    }

    /**
     * Performs http request to search result page
     * @param executor executor running the download
     * @param p page number to fetch, starting at 1
     * @param callback receiver of the results
     * @return true if fetch has been started
     */
    @Override
    public final Boolean runTask(ExecutorService executor, int p, ImageLoader callback) {
        for(int i = 0; i < options.size(); i++){
            SpinnerOption item = (SpinnerOption) options.get(i);
            onOptionChanged(item.getSelectedIndex(), item);
        }
        title = sourceName + " " + infoText + describeOptions();//Construct title describing this source

        String url = getCacheKey();
        // 100 results per page, e.g. page 3 -> start 200 and ijn 2.
        int start = (p - 1) * 100;
        url = url.replace("{START}", String.valueOf(start)).replace("{IJN}", "" + (p-1));
        URL nextPageURL;
        try {
            nextPageURL = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        }
        // Requests go out with a desktop browser User-Agent; onFetched parses the html returned
        // for it.
        String []headers = new String[]{"User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36"};
        // The argument is true only for the first page; onFetched passes it on to postResult.
        execute(executor, nextPageURL, this, start == 0, callback, headers);
        return true;
    }

    /**
     * Receives search result page and extracts individual results from this page
     * @param response String
     * @param argument true if this is the first page
     * @param callback receiver of the parsed items
     */
    @Override
    public final void onFetched(String response, Object argument, ImageLoader callback) {
        int length = 0;
        if (response != null) {
            // Each result lies between <!--m--> and <!--n-->. The reluctant match keeps
            // neighbouring results apart, and (.|\n) lets a result span lines.
            final Pattern tagPattern = Pattern.compile("<!--m-->((.|\\n)*?)<!--n-->");
            Matcher m = tagPattern.matcher(response);
            // A fixed page count is used, as the page gives none.
            super.setPageCount(1000);
            while (m.find()) {
                if(Thread.currentThread().isInterrupted()){
                    return;
                }
                GoogleImageResult item = new GoogleImageResult(this, this);
                if(item.parseResult(m.group(1))) {
                    super.addItem(item, callback);
                    length++;
                    try {
                        Thread.sleep(0, 10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Sleep clears the flag; set again so the loop sees the cancel.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        // Runs for a null response as well, but not after an interrupt.
        super.postResult((Boolean) argument, callback, length);
    }
}

/*
 * Assembles Flickr REST request URLs from a method string, a query, a sort parameter and a
 * content-type parameter; the sort and content-type arrays pair with their label arrays by index.
 */
package se.dalvedor.jsimagefinder.lib;

public final class FlickrUrls {
	private static String baseUrl = "https://api.flickr.com/services/rest/?";
	private static String formatParams = "&format=json&nojsoncallback=1&extras=isfavorite,o_dims&media=photos";
	private static String key = "&api_key=YOUR_FLICKR_API_KEY";
	
	protected final static String[] sortParams = new String[] { "&sort=relevance", "&sort=interestingness-desc", "&sort=date-posted-desc", "&sort=date-taken-desc" };
	protected final static String[] sortLabels = new String[] { "Most relevant", "Most interesting", "Date posted", "Date taken" };

	protected final static String[] contentTypeParams = new String[] { "&content_type=7", "&content_type=1", "&content_type=2", "&content_type=3", "&content_type=4", "&content_type=5", "&content_type=6" };
	protected final static String[] contentTypeLabels = new String[] { "All", "Photos", "Screenshots", "'Other'", "Photos and screenshots", "Screenshots and 'other'", "Photos and 'other'" };

	
	protected static String buildUrl(String method, String query, String sort, String type) {
		// Only the exact photo search method gets the query appended. For example, that method
		// with cats, sortParams[0] and contentTypeParams[0] gives text=cats&sort=relevance, then
		// the key, &content_type=7 and the format parameters.
		method += method.equals("method=flickr.photos.search&text=") ? query : "";
		return baseUrl + method + sort + key + type + formatParams;
	}
}

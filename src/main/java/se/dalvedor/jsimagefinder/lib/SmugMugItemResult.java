/*
 * Result item for one SmugMug search hit; parseItem copies the archived image, thumbnail, title
 * and size from its JSON object.
 */
package se.dalvedor.jsimagefinder.lib;

import org.json.JSONObject;

/**
 * One SmugMug search result.
 */
public final class SmugMugItemResult extends ImageItem {

	public SmugMugItemResult(SearchTask task) {
		super(task);
	}

	/**
	 * Returns false when the result has no image url.
	 */
	public final boolean parseItem(JSONObject result) {
		// optString yields an empty string for a missing key, which is what this check catches.
		name = result.optString("ArchivedUri");
		if (name.equals("")) {
			return false;
		}
		// Without ThumbnailUrl, the full image also serves as the thumb.
		path = result.optString("ThumbnailUrl", name);
		query = result.optString("Title");
		if (query.equals("")) {
			query = result.optString("FileName");
		}
		imageUrl = result.optString("WebUri");
		previewUrl = "smugmug.com";
		// optInt gives 0 for a missing size, so a hit with no size shows 0x0.
		thumbUrl = result.optInt("OriginalWidth") + "x" + result.optInt("OriginalHeight");
		return true;
	}
}

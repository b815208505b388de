/*
 * Result item for a 500px photo. parse fills the ImageItem fields from one photo object of the API
 * response and rejects adult photos while filtering is on. getChildren offers four PhotoListTask
 * lists built from the photo's author or its category.
 */
package se.dalvedor.jsimagefinder.lib;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A 500px photo. browseUrls holds the urls to browse from it: FiveHundredPxSource.search takes
 * the first as its url template, and PhotoListTask fills it.
 */
public final class PhotoItem extends ImageItem {
	/**
	 * 500px category names by category number; the adult category is at index 4.
	 */
	public static String[] categories = { "Uncategorized", "Celebrities", "Film", "Journalism",
			"Nude", "Black and White", "Still Life", "People", "Landscapes", "City and Architecture",
			"Abstract", "Animals", "Macro", "Travel", "Fashion", "Commercial", "Concert", "Sport",
			"Nature", "Performing Arts", "Family", "Street", "Underwater", "Food", "Fine Art",
			"Wedding", "Transportation", "Urban Exploration" };

	ArrayList<String> browseUrls = new ArrayList<>();
	/**
	 * The photographer's id, read from the photo's user object.
	 */
	String userId;
	/**
	 * The photo's category name, URL-encoded, as parse derives it from the category number.
	 */
	String category;

	public PhotoItem(SearchTask task) {
		super(task);
	}

	/**
	 * Returns false for an adult photo while filter is on. name is the large image, path the
	 * thumb of thumbSize.
	 */
	public final boolean parse(JSONObject photo, boolean filter, int thumbSize) throws JSONException {
		// A photo with no category counts as 0, Uncategorized.
		int categoryNumber = photo.optInt("category", 0);
		if (filter && (categoryNumber == 4 || photo.optBoolean("nsfw", false))) {
			return false;
		}
		JSONArray images = photo.getJSONArray("images");
		// Every image whose size equals thumbSize becomes the thumb and every other image becomes
		// the full image, so when several other sizes are listed the last one wins. If none
		// matches, path keeps its old value. Example: sizes 2 and 4 with thumbSize 2 give path the
		// size-2 url and name the size-4 url.
		for (int i = 0; i < images.length(); i++) {
			JSONObject image = images.getJSONObject(i);
			if (image.getInt("size") == thumbSize) {
				path = image.getString("url");
			} else {
				name = image.getString("url");
			}
		}
		query = photo.getString("name");
		// The photo's url field is prefixed with the site root, so it is used as a path on that
		// site.
		imageUrl = "https://500px.com" + photo.getString("url");
		JSONObject user = photo.getJSONObject("user");
		author = user.getString("fullname");
		userId = user.getString("id");
		previewUrl = "500px.com";
		width = photo.getInt("width");
		height = photo.getInt("height");
		// thumbUrl holds the full size as text, for example 640x480.
		thumbUrl = width + "x" + height;
		try {
			// Category numbers past the end of the table fall back to Uncategorized. The name is
			// URL-encoded, so Black and White becomes Black+and+White.
			category = URLEncoder.encode(categories[categoryNumber < categories.length ? categoryNumber : 0], "UTF-8");
		} catch (UnsupportedEncodingException e) {
			category = "";
		}
		return true;
	}

	@Override
	public final ArrayList<ImageTask> getChildren() {
		ArrayList<ImageTask> items = new ArrayList<ImageTask>();
		// Each child list gets a title built from the author's name and a url template whose
		// braced parts are not filled in here.
		items.add(new PhotoListTask(this, "More from " + author,
				"https://api.500px.com/v1/photos?&only={cat}&feature=user&user_id={user_id}&consumer_key=YOUR_CONSUMER_KEY"));
		items.add(new PhotoListTask(this, "Favorites of " + author,
				"https://api.500px.com/v1/photos?&only={cat}&feature=user_favorites&user_id={user_id}&consumer_key=YOUR_CONSUMER_KEY"));
		items.add(new PhotoListTask(this, "Friends of " + author,
				"https://api.500px.com/v1/photos?&only={cat}&feature=user_friends&user_id={user_id}&consumer_key=YOUR_CONSUMER_KEY"));
		items.add(new PhotoListTask(this, "Browse category",
				"https://api.500px.com/v1/photos?&only={cat}&feature={feature}&consumer_key=YOUR_CONSUMER_KEY"));
		return items;
	}
}

/*
 * Holds a named saved search: url keeps the name and bookmark keeps a JSON string. The task-taking
 * constructor builds that string as the given text tagged with the hash of the task's tag, so
 * getBookmark hands the text back only to a task whose tag has the same hash.
 */
package se.dalvedor.jsimagefinder.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class Bookmark {
	private static String idKey = "ImageUrlId";
	private static String bmKey = "Bookmark";
	String url;
	String bookmark;
	
	public Bookmark(String k, String b, SearchTask task) {
		url = k;
		JSONObject json = new JSONObject();
		try {
			json.put(idKey, task.tag.hashCode());
			json.put(bmKey, b);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		bookmark = json.toString();
	}

	public Bookmark(String k, String b) {
		url = k;
		bookmark = b;
	}

	public final int getImageId() {
		// Stays -1 when the stored string is not JSON or has no id entry.
		int id = -1;
		try {
			JSONObject json = new JSONObject(bookmark);
			id = json.getInt(idKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return id;
	}

	public final String getBookmark(SearchTask task) {
		String b = null;
		try {
			JSONObject json = new JSONObject(bookmark);
			int id = json.getInt(idKey);
			if (id == task.tag.hashCode())
				b = json.getString(bmKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return b;
	}
}

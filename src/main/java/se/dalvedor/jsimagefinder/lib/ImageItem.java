/*
 * Mutable record of one search result, holding its descriptive data, image URLs, loaded drawable
 * and state flags, all set directly by other classes rather than through accessors.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;

public class ImageItem {

	public String name = null;
	public String path = null;
	public int width = 0;
	public int height = 0;
	public String author = null;
	public String query = null; //search term of the item
	//Search results
	public String imageUrl = null;
	public String thumbUrl = null;
	public String previewUrl = null;
	public Boolean loading = false;
	Object extra = null;
	public Boolean favorite = false;
	//Loading state
	Boolean enabled = false;
	public BitmapDrawable drawable;
	public Boolean loaded = false;
	public Boolean running = false;
	Boolean done = false;
	public boolean isNew = false;
	public boolean isLocal = false;
	public boolean isMarked = false;
	public boolean isSaved = false;
	String format = "png";

	/**
	 * PhotoListTask replaces this with a cloned, filled-in search, so it can change after
	 * construction.
	 */
	protected SearchTask task; //Type specific search used to fetch this item's data

	public ImageItem(SearchTask task) {
		this.task = task;
	}
	

	/**
	 * Returns null here, meaning no child list.
	 */
	public ArrayList getChildren() {
		return null;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}

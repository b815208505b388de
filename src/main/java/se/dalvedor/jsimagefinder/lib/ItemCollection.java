/*
 * Holds the list of searches built by the subclass's createItems, filled by the constructor and
 * refilled on each populate, and finds them by position or by their tag's hash code.
 */
package se.dalvedor.jsimagefinder.lib;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Base class holding a list of SearchTask <i>items</i>
 */
public abstract class ItemCollection {

	protected ArrayList items = null;

	public ItemCollection() {
		populate();
	}

	/**
	 * Runs from the base constructor before subclass field initializers, so on that first call
	 * createItems cannot rely on subclass instance fields.
	 */
	public final void populate() {
		if (items == null) {
			items = new ArrayList();
		} else {
			items.clear();
		}

		for (int i=0; i < createItems().length; i++) {
			items.add(createItems()[i]);
		}
	}

	public final SearchTask getItem(int index) {
		return (SearchTask) items.get(index);
	}

	public final SearchTask findByHash(int hash) {
		SearchTask task;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			task = (SearchTask) iterator.next();
			// The first search whose tag hash matches is returned; null means none did.
			if (task.tag.hashCode() == hash) {
				return task;
			}
		}
		return null;
	}

	public final void addItem(PhotobucketRssSearch photobucketRssSearch) {
		this.items.add(photobucketRssSearch);
	}
	
	public final int size() {
		return this.items.size();
	}

	//Subclass to return an array of all items to create
	public abstract SearchTask[] createItems();
}

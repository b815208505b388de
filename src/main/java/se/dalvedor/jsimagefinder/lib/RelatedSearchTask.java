/*
 * Runs a follow-up search for a DeviantArtItem: it clones the item's source task, points the clone
 * at the encoded query given at construction, and swaps the clone into the item.
 */
package se.dalvedor.jsimagefinder.lib;

import java.net.URLDecoder;

public final class RelatedSearchTask extends ImageTask {
	private String query;

	public RelatedSearchTask(DeviantArtItem parent, String title, String query) {
		super(parent);
		this.title = title;
		statusText = title + " In Progress...";
		showProgress = true;
		this.query = query;
	}
	
	@Override
	public final void run() {
		try {
			DeviantArtSource da = ((DeviantArtSource) item.task.clone());			
			da.category = "";
			da.infoText = title;
			// query is encoded already and setTitle encodes it.
			da.setTitle(URLDecoder.decode(query));
			item.task = da;
		} catch (CloneNotSupportedException e) {
			// When cloning fails, the item keeps its original task.
			e.printStackTrace();
		}
	}
}

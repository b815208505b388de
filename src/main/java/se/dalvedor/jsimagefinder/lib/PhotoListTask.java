/*
 * Runs a listing request for a photo item: it clones the item's search, puts one browse URL built
 * from a fixed template on the item, runs the clone with the item, then makes the clone the item's
 * search.
 */
package se.dalvedor.jsimagefinder.lib;

public final class PhotoListTask extends ImageTask  {

	private String url;

	public PhotoListTask(PhotoItem item, String title, String url) {
		super(item);
		this.title = title;
		this.statusText = title+" In Progress...";
		this.url = url;
		this.showProgress = true;
	}

	@Override
	public boolean isValid() {
		return item != null;
	}

	@Override
	public final void run() {
		PhotoItem photo = (PhotoItem) item;

		try {

			// Working on a clone leaves the original search untouched; if cloning fails the item
			// keeps its old search, flags and URLs.
			FiveHundredPxSource search = (FiveHundredPxSource) photo.task.clone();
			photo.running = true;
			photo.browseUrls.clear();
			
			//Get all images
			if (url.equals("https://api.500px.com/v1/photos?&only={cat}&feature=user&user_id={user_id}&consumer_key=YOUR_CONSUMER_KEY") ||
					url.equals("https://api.500px.com/v1/photos?&only={cat}&feature=user_favorites&user_id={user_id}&consumer_key=YOUR_CONSUMER_KEY") ||
					url.equals("https://api.500px.com/v1/photos?&only={cat}&feature=user_friends&user_id={user_id}&consumer_key=YOUR_CONSUMER_KEY")) {
				
				// The three user feeds get the item's userId put in for {user_id}; a url matching
				// none of the four templates leaves browseUrls empty.
				photo.browseUrls.add(FiveHundredPxSource.replaceParams(url, "{user_id}", photo.userId));
				
			} else if (url.equals("https://api.500px.com/v1/photos?&only={cat}&feature={feature}&consumer_key=YOUR_CONSUMER_KEY")) {

				// Only the {cat} placeholder is filled here, with the item's category.
				photo.browseUrls.add(FiveHundredPxSource.replaceParams(url, "{cat}", photo.category));	
			}					
			search.search(photo);
			search.infoText = title;
			photo.task = search;


		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}

}

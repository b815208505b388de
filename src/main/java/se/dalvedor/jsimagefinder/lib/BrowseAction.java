/*
 * Runs one browse step for a Flickr item. It clones the item's source and replaces the item's
 * browseUrls with one method string, which is urlParam plus the query, author or ownerId. It then
 * lets the clone adopt that string through search and installs the clone as the item's task.
 */
package se.dalvedor.jsimagefinder.lib;

import java.net.URLEncoder;

public final class BrowseAction extends ImageTask {
    private String urlParam;
    private boolean useId;

    public BrowseAction (FlickrPhoto item, String title, String urlParam, boolean useId){
        super(item);
        this.title = title;
        statusText = title + " In Progress...";
        this.urlParam = urlParam;
        this.useId = useId;
        showProgress = true;
    }

    @Override
    public final void run() {
        FlickrPhoto item = (FlickrPhoto) this.item;
        try {
            FlickrImageSource source = (FlickrImageSource) item.task.clone();
            item.running = true;
            item.browseUrls.clear();
            // Only the text-search method gets the URL-encoded query appended. Otherwise useId
            // chooses author, which parseFromJson fills with the photo or set id, over ownerId.
            if(urlParam.equals("method=flickr.photos.search&text=")) {
                item.browseUrls.add(urlParam + URLEncoder.encode(item.query));
            }
            else if(useId) {
                item.browseUrls.add(urlParam + item.author);
            }
            else{
                item.browseUrls.add(urlParam + item.ownerId);
            }
            source.search(item);
            source.infoText = title;
            item.task = source;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Groups one Flickr response array with the kind and owner applied to every entry.
 */
package se.dalvedor.jsimagefinder.lib;

import org.json.JSONArray;

final class PhotoBatch {
    final FlickrImageSource parent;
    JSONArray photos;
    int type;
    String owner;

    PhotoBatch(FlickrImageSource flickrImageSource) {
        parent = flickrImageSource;
    }
}

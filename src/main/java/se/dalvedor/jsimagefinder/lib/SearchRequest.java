/*
 * Carries runTask settings to onFetched: method, image codes and whether it is the first page.
 */
package se.dalvedor.jsimagefinder.lib;

final class SearchRequest {
    final FlickrImageSource parent;
    Boolean firstPage;
    String method;
    String sizeCode;
    String typeCode;

    SearchRequest(FlickrImageSource flickrImageSource) {
        parent = flickrImageSource;
    }
}

/*
 * Turns one JSON entry of a Flickr response into a displayable item and offers browse actions for
 * it. FlickrImageSource.onFetched creates one instance per array entry and calls parseFromJson
 * with the batch kind, owner and size codes; an entry whose parse returns false is not added.
 * Container kinds (contact, photoset, gallery, place) put an API method string into browseUrls,
 * and FlickrImageSource.search later takes element 0 of that list as its method. The BrowseAction
 * objects from getChildren clear and refill the same list.
 */
package se.dalvedor.jsimagefinder.lib;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interprets json strings from Flickr search request.
 * Extracts all values necessary to display image in the grid.
 *
 * Ned to display: Title, Preview, Image
 */
public final class FlickrPhoto extends ImageItem {

    /**
     * parseFromJson stores the result kind here, not a page.
     */
    public int pageNumber;
    /**
     * FlickrImageSource.isAvailable reads this flag from its current result; nothing shown here
     * sets it to true.
     */
    public boolean hasNext = false;
    public String ownerId = "";
    public boolean isFavorite = false;
    public boolean flagged = false;
    /**
     * Holds method query strings; only element 0 is read by FlickrImageSource.search.
     */
    ArrayList browseUrls = new ArrayList();
    String sourceId;

    public FlickrPhoto(SearchTask task){
        super(task);
    }

    /**
     * Two switches on the kind do the work: the first builds the static image base URL, and the
     * second fills the display fields. A missing key throws partway through, which can leave some
     * fields already set, and the method then returns false. A kind matched by neither switch
     * still returns true with only previewUrl set.
     */
    public final Boolean parseFromJson(JSONObject json, int type, String owner, String sizeCode, String thumbCode) {
        try {
            pageNumber = type;
            String baseUrl = null;
            // PLACE matches no case here, so baseUrl stays null; that branch never uses it.
            switch (type){
                case PhotoKind.PHOTO:
                case PhotoKind.CONTACT_PHOTO:
                    String farm = json.getString("farm");
                    String secret = json.getString("secret");
                    String server = json.getString("server");
                    String id = json.getString("id");
                    baseUrl = "http://farm" + farm + ".staticflickr.com/" + server + "/" + id + "_" + secret;
                    break;
                case PhotoKind.PHOTOSET:
                    farm = json.getString("farm");
                    secret = json.getString("secret");
                    server = json.getString("server");
                    // A set is shown by its primary photo, so the id comes from "primary".
                    id = json.getString("primary");
                    baseUrl = "http://farm" + farm + ".staticflickr.com/" + server + "/" + id + "_" + secret;
                    break;
                case PhotoKind.GALLERY:
                    farm = json.getString("primary_photo_farm");
                    secret = json.getString("primary_photo_secret");
                    server = json.getString("primary_photo_server");
                    id = json.getString("primary_photo_id");
                    baseUrl = "http://farm" + farm + ".staticflickr.com/" + server + "/" + id + "_" + secret;
                    break;
            }
            switch (type){
                case PhotoKind.PHOTO:
                    String idd = json.getString("id");
                    if(json.has("owner")) {
                        ownerId = json.getString("owner");
                    }
                    else{
                        ownerId = owner;
                    }
                    imageUrl = "http://www.flickr.com/photos/" + ownerId + "/" + idd;
                    query = json.getString("title");
                    // With thumbCode z and sizeCode m, name ends in _z.jpg and path ends in
                    // _m.jpg.
                    name = baseUrl + "_" + thumbCode + ".jpg";
                    path = baseUrl + "_" + sizeCode + ".jpg";
                    // Author holds the photo id, which the gallery BrowseAction appends to
                    // getListForPhoto.
                    author = idd;
                    if(json.has("o_width")) {
                        if(json.has("o_height")) {
                            // Dimensions are stored only when both o_width and o_height are
                            // present, giving a value such as 1024x768.
                            thumbUrl = json.getString("o_width") + "x" + json.getString("o_height");
                        }
                    }
                    if(json.has("isfavorite")){
                        isFavorite = json.getInt("isfavorite") == 1;
                    }
                    break;
                case PhotoKind.CONTACT_PHOTO:
                    idd = json.getString("id");
                    ownerId = json.getString("owner");
                    imageUrl = "http://www.flickr.com/photos/" + ownerId + "/" + idd;
                    query = json.getString("username");
                    name = baseUrl + "_b.jpg";
                    path = baseUrl + "_" + sizeCode + ".jpg";
                    this.author = idd;
                    running = true;
                    sourceId = ownerId;
                    // Opening a contact lists that user's photos through this method string.
                    browseUrls.add("method=flickr.people.getPhotos&user_id=" + ownerId);//Build url for this user
                    break;
                case PhotoKind.PHOTOSET:
                    running = true;
                    sourceId = json.getString("id");
                    browseUrls.add("method=flickr.photosets.getPhotos&photoset_id=" + json.getString("id"));
                    query = json.getJSONObject("title").getString("_content");
                    imageUrl = "";
                    name = baseUrl + "_b.jpg";
                    path = baseUrl + "_" + sizeCode + ".jpg";
                    this.author = json.getString("id");
                    break;
                case PhotoKind.GALLERY:
                    running = true;
                    sourceId = json.getString("id");
                    browseUrls.add("method=flickr.galleries.getPhotos&gallery_id=" + json.getString("id"));
                    query = json.getJSONObject("title").getString("_content");
                    imageUrl = json.getString("url");
                    name = baseUrl + "_b.jpg";
                    path = baseUrl + "_" + sizeCode + ".jpg";
                    this.author = json.getString("id");
                    break;
                case PhotoKind.PLACE:
                    running = true;
                    sourceId = json.getString("place_id");
                    browseUrls.add("method=flickr.photos.search&place_id=" + json.getString("place_id"));
                    query = json.getString("_content");
                    this.author = json.getString("place_id");
                    imageUrl = "";
                    name = "";
                    // A place has no image, so its URLs are left empty.
                    path = "";
                    break;
            }
            previewUrl = "flickr.com";
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns a list of possible actions to perform on this source
     */
    @Override
    public final ArrayList getChildren(){
        // The first action passes useId true, so BrowseAction appends author (the photo id). The
        // second appends ownerId.
        ArrayList discover = new ArrayList<>();
        discover.add(new BrowseAction(this, "Browse Galleries including photo", "method=flickr.galleries.getListForPhoto&photo_id=", true));
        discover.add(new BrowseAction(this, "Browse public photos from user", "method=flickr.people.getPhotos&user_id=", false));
        return discover;
    }
}

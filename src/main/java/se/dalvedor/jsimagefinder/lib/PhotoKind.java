/*
 * Plain int constants, 0 to 4, one for each kind of Flickr entry; the values are distinct, so a
 * kind is compared with ==.
 */
package se.dalvedor.jsimagefinder.lib;

/**
 * Kinds of Flickr entries; FlickrPhoto.parseFromJson reads each kind from its own fields.
 */
public final class PhotoKind {
	public static final int PHOTO = 0;
	public static final int CONTACT_PHOTO = 1;
	public static final int PHOTOSET = 2;
	public static final int GALLERY = 3;
	public static final int PLACE = 4;
}

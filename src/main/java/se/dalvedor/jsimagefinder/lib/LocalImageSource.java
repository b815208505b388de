/*
 * Lists images from the device's media store as a search source, all in one page. runTask queries
 * external storage when it is mounted, even read-only, and internal storage otherwise, filtered to
 * the bucket given through setTitle. With no bucket it yields one item per bucket, taken from the
 * first image found in it, and marks those items running; with a bucket it yields every image in
 * it. The other setters do nothing, and the source reports itself unavailable but always loaded.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class LocalImageSource extends SearchTask {
	public static String displayName = "Local Images";
	private String bucketName;

	public LocalImageSource() {
		tag = displayName;
	}
	
	@Override
	public final Boolean runTask(ExecutorService queue, 
		int TaskId, ImageLoader loader) {
		Boolean result = false;
		Cursor imagecursor = null;
		int image_column_index;
		int image_column_id;
        int bucket_column_index;
        int count;
		Context context = loader.context;
		
		// setTitle must have run first, because the bucket name is read here and compared with the
		// empty string.
		String title = bucketName;
		
		String[] img = { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME , MediaStore.Images.Media.DATA };
		final String where =
		    !title.contentEquals("") ?  MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?" : "";
		final String[] whereVals =
		    !title.contentEquals("") ?  new String[] { title } : null;
		
		final String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) || 
				Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				imagecursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				img,
				where,
				whereVals, null);
				} else {
				    imagecursor = context.getContentResolver().query(
				    MediaStore.Images.Media.INTERNAL_CONTENT_URI, img, where,
						    whereVals,
						   null);
				}
		
		// With a null cursor the method returns false, so the loader ends as for a declining source.
		if (imagecursor != null) {
			image_column_index = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			image_column_id = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
		    bucket_column_index = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		    count = imagecursor.getCount();
			
			LocalImage image;
			if (bucketName.equals("")) {
				// One entry per bucket when no bucket is selected.
				ArrayList<String> buckets = new ArrayList<String>(); 
				for (int i = 0; i < count; i++) {
				    imagecursor.moveToPosition(i);
				    String newbucket = imagecursor.getString(bucket_column_index);
				    // The first image met in each bucket stands for it, and later images of that
				    // bucket are skipped.
				    if (!buckets.contains(newbucket)) {
				    	buckets.add(newbucket);
					    image = new LocalImage(this, this);
				    	image.name = imagecursor.getString(image_column_index);
				    	// path and imageId both carry the media id, such as "42" and 42.
				    	image.path = "" + imagecursor.getInt(image_column_id);
				    	image.query = newbucket;
				    	image.previewUrl = image.name;
				    	image.running = true;
				    	image.imageId = imagecursor.getInt(image_column_id);
				    	loader.items.add(image);
				    }
				}
			} else {
			    for (int i = 0; i < count; i++) {
			    	imagecursor.moveToPosition(i);
			    	image = new LocalImage(this, this);
			    	image.name = imagecursor.getString(image_column_index);
			    	image.previewUrl = image.name;
			    	image.path = "" + imagecursor.getInt(image_column_id);
			    	image.query = imagecursor.getString(bucket_column_index);
			    	image.running = false;
			    	image.imageId = imagecursor.getInt(image_column_id);
			    	loader.items.add(image);
			    }
			}
			imagecursor.close();
			// One page holds every image, so no later page is fetched.
			setPageCount(1);
			postResult(true, loader, count);
			result = true;
	   } 
		return result;
	}

	@Override
	public final Boolean isAvailable() {
		return false;
	}

	@Override
	protected final String getCacheKey() {
		return "";
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final String getName() {
		return displayName;
	}

	@Override
	public final void setAutoRefresh(boolean newValue) {
	}
	
	@Override
	public final Bookmark getFilter() {
		return null;
	}

	@Override
	public final void setVisible(boolean newValue) {
	}

	@Override
	public final void setFilter(Bookmark filter) {
	}

	@Override
	public final void setKey(String key) {
	}

	@Override
	public final void setSubtitle(String subtitle) {
	}

	@Override
	public final void setTitle(String title) {
		// The title given to this source becomes the bucket filter for the next runTask; an empty
		// title lists the buckets instead.
		this.bucketName = title;
	}

	@Override
	protected final void prepare() {
	}

	@Override
	public final Boolean isLoaded() {
		return true;
	}

	@Override
	public final void setCompleted(Boolean newValue) {
	}
}

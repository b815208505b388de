/*
 * Sets a bitmap as the wallpaper in the background and dismisses the activity's progress dialog
 * when done. The bitmap is scaled to the screen height with its aspect ratio kept, when memory
 * allows. Both bitmaps are recycled afterwards, so the caller can't use the passed bitmap again.
 * The task returns false only on an IOException.
 */
package se.dalvedor.jsimagefinder.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Debug;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;

final class SetWallpaperTask extends AsyncTask<Bitmap, Integer, Boolean> {
	final JSImageFinderActivity activity;
	
	SetWallpaperTask(JSImageFinderActivity activity) {
	    this.activity = activity;
	}

	protected final void onProgressUpdate(Integer... value) {

	}

	protected final void onPostExecute(Boolean result) {
		activity.progressDialog.dismiss();
	}

	protected final Boolean doInBackground(Bitmap... images) {
    	Bitmap bitmaptoset = images[0];
    	Bitmap scaledtoset = null;
    	final WindowManager windowManager =
    	    (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    	final Display display = windowManager.getDefaultDisplay();
    	int width = 0;
    	int height = 0;
    	// Rotations of 90 and 270 degrees are sideways, so the display width serves as the height.
    	switch (display.getOrientation()) {
    	case Surface.ROTATION_0:
    		height = display.getHeight();
    		break;
    	case Surface.ROTATION_90:
    		height = display.getWidth();
    		break;
    	case Surface.ROTATION_180:
    		height = display.getHeight();
    		break;
    	case Surface.ROTATION_270:
    		height = display.getWidth();
    		break;
    	}
    	// With a screen height of 800 and a 600x400 bitmap, the ratio is 2 and the scaled width is
    	// 1200.
    	float ratio = height / (float) bitmaptoset.getHeight();
    	width = (int) (ratio * bitmaptoset.getWidth());
    	// At four bytes per pixel, 1200x800 asks for 3,840,000 bytes.
    	final long requestedAlloc = (width * height) * 4;
    	final Runtime rt = Runtime.getRuntime();
    	try {
    		long maxmem = rt.maxMemory();
        	// Used memory counts the Java heap in use plus the allocated native heap.
        	long alloc_mem = rt.totalMemory() - rt.freeMemory() + Debug.getNativeHeapAllocatedSize();
        	if (maxmem - alloc_mem > requestedAlloc) {
            	try {
            		scaledtoset = Bitmap.createScaledBitmap(bitmaptoset, width, height, true);
            		activity.setWallpaper(scaledtoset);
            	} catch (OutOfMemoryError e) {
            		// If scaling runs out of memory anyway, the unscaled bitmap is set.
            		activity.setWallpaper(bitmaptoset);
            	}
    		} else {
    			activity.setWallpaper(bitmaptoset);
    		}
    	} catch (IOException e) {
    		e.printStackTrace();
    		return false;
    	} finally {
    		if (scaledtoset != null) {
    			scaledtoset.recycle();
    		}
    		if (bitmaptoset != null) {
    			bitmaptoset.recycle();
    		}
    	}
		return true;
    }
}

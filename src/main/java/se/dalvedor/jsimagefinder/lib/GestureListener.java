/*
 * Turns gestures on the image switcher into viewer actions: a long press opens the context menu, a
 * double tap toggles zoom, a single tap toggles the gallery and a fling moves to the next or
 * previous image. The tap handlers also stop a running fling. Flings are ignored while zoomed.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final JSImageFinderActivity activity;
	
	GestureListener(JSImageFinderActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public final void onLongPress(MotionEvent e) {
	     // A long press that follows a pinch only clears the pinch flag and opens no menu.
	     if (activity.pinching) {
	        activity.pinching = false;
	    } else {
	    	activity.imageSwitcher.showContextMenu();
	    }
	}
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
	     ImageView currentView = (ImageView) activity.imageSwitcher.getCurrentView();
	     if (currentView.getDrawable()==null) return false;
	    Matrix matrix = currentView.getImageMatrix();
	    float[] values = new float[9];
	    matrix.getValues(values);
	    // The matrix's x scale tells how far the image is zoomed in.
	    float currentScale = values[Matrix.MSCALE_X];
	    	
		activity.zoomButtons.setVisible(true);
	    // Zooms to 2x around the tap unless the image is already zoomed to 3x or more; in that
	    // case the zoom is reset.
	    if(!activity.zoomed || currentScale < 3) {
			activity.zoomed = true;
			activity.zoomer.startZoom(2);
			// startZoom sets usePivot to false, so the pivot has to be set after that call.
			activity.zoomer.pivotX = e.getX();
			activity.zoomer.pivotY = e.getY();
			activity.zoomer.usePivot = true;
	    } else {
	    	activity.resetZoom();
	    }
		activity.cancelFling();
		return true;
	    }
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
	     if (activity.gallery.getVisibility()==View.VISIBLE) {
	    	 activity.hideGallery(true);
	    	 activity.zoomButtons.setVisible(false);
	     } else {
	    	 activity.showGallery();
	    	 activity.zoomButtons.setVisible(false);
	    	 // Showing the gallery also toggles a playing slideshow.
	    	 if(activity.slideshowPlaying) activity.toggleSlideshow();
	     }
	    activity.cancelFling();
	     return true;
	    }
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			if (activity.zoomed) return false;
			// More than 250 px of vertical travel means the gesture is not a sideways swipe.
			if (Math.abs(e1.getY() - e2.getY()) > 250) return false;
			// Fling right to left.
			if(e1.getX() - e2.getX() > 60 && Math.abs(velocityX) > 200) {
				if(activity.slideshowPlaying) {
						activity.slideshowTimer.cancel();
				}
				activity.currentPosition += 1;
				// The position wraps, so with 10 images position 9 becomes 0; with no images the
				// modulo throws and the catch returns false.
				activity.currentPosition %= activity.imageLoader.size();
				activity.imageSwitcher.setInAnimation(activity.slideLeftInAnimation);
				activity.imageSwitcher.setOutAnimation(activity.slideLeftOutAnimation);
				activity.showImageAt(activity.currentPosition, true, false);
				activity.gallery.setSelection(activity.currentPosition, true);
				return true;
			// Fling left to right.
			} else if(e2.getX() - e1.getX() > 60 && Math.abs(velocityX) > 200) {
				if(activity.slideshowPlaying) {
						activity.slideshowTimer.cancel();
				}
				activity.currentPosition -= 1;
				if(activity.currentPosition < 0)
					activity.currentPosition = activity.imageLoader.size() - 1;
				activity.imageSwitcher.setInAnimation(activity.slideRightInAnimation);
				activity.imageSwitcher.setOutAnimation(activity.slideRightOutAnimation);
				activity.showImageAt(activity.currentPosition, true, false);
				activity.gallery.setSelection(activity.currentPosition, true);
				return true;
			}
		} catch (Exception e) {
			// nothing
		}
		return false;
	}
}

/*
 * Pairs a drawable with a list position for the activity, starting with no drawable and position
 * -1.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.Drawable;

final class DrawableHolder {
	Drawable drawable;
	int position;
	final JSImageFinderActivity activity;
	
	DrawableHolder(JSImageFinderActivity activity) {
	    this.activity = activity;
	    this.drawable = null;
	    this.position = -1;
	}
}

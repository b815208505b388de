/*
 * Plain holder of one result cell's views and state, filled by ThumbnailAdapter.getView and kept
 * as the cell's tag.
 */
package se.dalvedor.jsimagefinder.lib;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * The views of one result cell, kept in item.extra so updateDrawable can fill in the thumbnail.
 */
final class ThumbnailHolder {
	/**
	 * The result position the cell was last bound to.
	 */
	int position;
	ImageView thumbnail;
	View progressBar;
	/**
	 * True while the cell shows no thumbnail, so the arriving one fades in.
	 */
	boolean placeholder;
	Animation fadeAnimation;
}

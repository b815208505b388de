package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.Drawable;

/*
 * Interface for receiving ImageItems and their drawables
 */
public interface DrawableListener {

	abstract void addItem(ImageItem item);
	
	abstract void setDrawable(final int position, final Drawable drawable);

	abstract void updateDrawable(final int position, final Drawable drawable);
}

/*
 * A Robolectric shadow for ZoomButtonsController that does nothing in its constructor or on
 * setZoomSpeed and keeps only a visible flag, so that isVisible returns what setVisible last set.
 */
package se.dalvedor.jsimagefinder.lib;

import android.view.View;
import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow skips the controller's constructor, so the controller has no
 * controls: this one also stands in for the calls the activity makes on them.
 */
@Implements(ZoomButtonsController.class)
public class ZoomButtonsShadow {
	/**
	 * One flag per controller; it stays false until setVisible(true) is called.
	 */
	private boolean visible;

	@Implementation
	protected void __constructor__(View ownerView) {
	}

	@Implementation
	protected void setZoomSpeed(long speed) {
	}

	@Implementation
	protected void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Implementation
	protected boolean isVisible() {
		return visible;
	}
}

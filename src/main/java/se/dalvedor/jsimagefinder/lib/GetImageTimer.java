/*
 * Waits one second with no ticks and then clears its holder's running flag. If an item exists at
 * the activity's current position, it starts that item's thumbnail fetch unless the item is new,
 * and shows the image progress bar.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

final class GetImageTimer extends CountDownTimer {
	final ImageTimerHolder holder;
	
	public GetImageTimer(ImageTimerHolder holder) {
		super(1000, 1000);
		this.holder = holder;
	}
	public final void onTick(long millisUntilFinished) {
	}
	public final void onFinish() {
	    holder.running = false;
		int imageCount = holder.activity.currentPosition;
		ImageItem image = holder.activity.imageLoader.getItem(imageCount);
		if (image != null) {
		  if (!image.isNew) {
		    Log.d("JSIF", "getImage Called from GetImageTimer.onFinish() for Image:" + image.query);
		    holder.activity.imageLoader.fetchThumb(image);
		  }
		  holder.activity.imageProgress.setVisibility(View.VISIBLE);
		}
	}
}

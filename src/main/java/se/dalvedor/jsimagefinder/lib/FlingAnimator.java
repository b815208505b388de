/*
 * Glides the current image for one second after a fling, about every 16 ms, by translating the
 * saved matrix and clamping the result.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.CountDownTimer;
import android.widget.ImageView;

public final class FlingAnimator extends CountDownTimer {
	float velocityY;
	float velocityX;
	float accelerationX;
	float accelerationY;
	ImageView view;
	final JSImageFinderActivity activity;
	
    public FlingAnimator(JSImageFinderActivity activity) {
        super(1000, 16);
        this.activity = activity;
    }

    public final void onTick(long millisUntilFinished) {
		long time = (1000 - millisUntilFinished);
		float dt = (float) time;
		// Displacement is v*t - a*t*t/2 in elapsed milliseconds, applied afresh to the saved
		// matrix, so with velocityX 0.5 and accelerationX 0.0005 the last tick gives 500 - 250 =
		// 250.
		float x = (velocityX * dt) - (accelerationX * dt * dt / 2);
		float y = (velocityY * dt) - (accelerationY * dt * dt / 2);
		activity.currentMatrix.set(activity.savedMatrix);
		activity.currentMatrix.postTranslate(x, y);
		activity.clampMatrix(view);
    }

    public final void onFinish() {
		onTick(0);
    }
}

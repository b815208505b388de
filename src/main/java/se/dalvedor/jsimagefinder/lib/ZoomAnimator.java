/*
 * Animates a zoom of the current image over 300 ms, ticking about every 16 ms, by scaling the
 * matrix saved in startZoom and clamping the result. Each frame starts again from the saved
 * matrix, so the scaling never compounds, and onFinish applies the exact target.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.widget.ImageView;

public final class ZoomAnimator extends CountDownTimer {
    private float targetScale;
    boolean usePivot;
    ImageView view;
    float pivotX;
    float pivotY;
	final JSImageFinderActivity activity;
	
    public ZoomAnimator(JSImageFinderActivity activity) {
        super(300, 16);
        this.activity = activity;
    }

    public final void startZoom(float targetScale) {
		cancel();
		this.targetScale = targetScale;
		view = (ImageView)activity.imageSwitcher.getCurrentView();
		final Matrix currentMatrix = view.getImageMatrix();
		if (currentMatrix != null) activity.savedMatrix.set(currentMatrix);
		usePivot = false;
		start();
    }

    public final void onTick(long millisUntilFinished) {
	float ratio = 300.0F - millisUntilFinished;
	float proportion = ratio / 300.0F;
	// The square root makes the zoom fast at first and slow at the end; for target 2 at 75 ms,
	// proportion 0.25 gives scale 1.5.
	float scale = (float) (1 + ((targetScale - 1) * Math.sqrt(proportion)));
	activity.currentMatrix.set(activity.savedMatrix);
	if (usePivot) activity.currentMatrix.postScale(scale, scale, pivotX, pivotY);
	else activity.currentMatrix.postScale(scale, scale, view.getWidth() / 2, view.getHeight() / 2);
	activity.clampMatrix(view);
    }

    public final void onFinish() {
		activity.currentMatrix.set(activity.savedMatrix);
		if (usePivot) activity.currentMatrix.postScale(targetScale, targetScale, pivotX, pivotY);
		else activity.currentMatrix.postScale(targetScale, targetScale, view.getWidth() / 2, view.getHeight() / 2);
		activity.clampMatrix(view);
    }
}

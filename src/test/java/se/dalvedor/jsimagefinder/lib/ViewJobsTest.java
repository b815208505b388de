package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewJobsTest extends AppTestSupport {

	/** A grid of three results, full images 64x48, 32x80 and 50x50 on the loopback server. */
	void gridOfThree() throws Exception {
		launch();
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("One", image("/f1.png", 64, 48), image("/t1.png", 8, 6), 64, 48)
				+ SearchJobsTest.googleResult("Two", image("/f2.png", 32, 80), image("/t2.png", 4, 10), 32, 80)
				+ SearchJobsTest.googleResult("Three", image("/f3.png", 50, 50), image("/t3.png", 5, 5), 50, 50));
		search(0, "cats");
	}

	/** A finger down and up on the image. */
	void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	Drawable shown() {
		return ((ImageView) activity.imageSwitcher.getCurrentView()).getDrawable();
	}

	void waitForShown(int width, int height) throws Exception {
		waitFor(() -> shown() != null && shown().getIntrinsicWidth() == width && shown().getIntrinsicHeight() == height);
	}

	@Test
	public void fullscreenShowsTheFullImageAndBackReturnsToTheGrid() throws Exception {
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(1);
		waitForShown(32, 80);
		assertSame(activity.findViewById(ViewIds.ImageSwitcherView), activity.viewSwitcher.getCurrentView());
		assertEquals(View.GONE, activity.gallery.getVisibility());
		tap(50, 50);
		waitFor(() -> activity.gallery.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.image_description_bar).getVisibility());
		tap(50, 50);
		waitFor(() -> activity.gallery.getVisibility() == View.GONE);
		activity.onBackBtnPressed(null);
		assertSame(activity.gridLayout, activity.viewSwitcher.getCurrentView());
	}

	/** A swipe across the image, from x1 to x2. */
	void swipe(float x1, float x2) {
		long now = SystemClock.uptimeMillis();
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, 100, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 100, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x2, 100, 0));
	}

	@Test
	public void galleryFlingsWrapAndTheNextImageIsPreloaded() throws Exception {
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(0);
		waitForShown(64, 48);
		// Opened again once downloaded, the image has the next one preloaded.
		activity.onBackBtnPressed(null);
		activity.currentPosition = -1;
		shadowOf(activity.gridView).performItemClick(0);
		File next = new File(activity.imageLoader.cacheDir, "" + activity.imageLoader.getItem(1).name.hashCode());
		waitFor(() -> next.length() > 0);

		activity.onItemSelected(activity.gallery, null, 2, 2);
		waitForShown(50, 50);
		swipe(300, 100);
		assertEquals(0, activity.currentPosition);
		waitForShown(64, 48);
		swipe(100, 300);
		assertEquals(2, activity.currentPosition);
		waitForShown(50, 50);
	}

	@Test
	public void aFailingImageShowsTheErrorDrawableAndIsFetchedAgain() throws Exception {
		launch();
		String full = "http://127.0.0.1:" + server.getAddress().getPort() + "/late.png";
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("Late", full, "http://127.0.0.1:1/none.png", 10, 10));
		search(0, "cats");
		shadowOf(activity.gridView).performItemClick(0);
		waitFor(() -> shown() == activity.imageLoader.errorDrawable);
		image("/late.png", 20, 30);
		activity.imageLoader.fetchThumb(activity.imageLoader.getItem(0));
		waitForShown(20, 30);
	}
}

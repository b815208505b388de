/*
 * Robolectric tests that drive MainActivity's full-screen image viewer by sending made-up touch
 * events to its image switcher. They cover opening from the grid, taps that toggle the gallery,
 * swipes that wrap, preloading of the next image, error drawables and retries, zoom by double tap,
 * pinch and buttons, and the slideshow. The activity, controller, server and the waiting helpers
 * come from AppTestSupport, and the helpers here only build gestures and read the shown
 * ImageView's matrix. Each test fills the grid, clicks a cell, and waits for an image of the
 * expected size before it asserts anything, because images arrive asynchronously.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewJobsTest extends AppTestSupport {

	/** A finger down and up on the image. */
	void tap(float x, float y) {
		// Down and up share one down time and are 50 ms apart, well under the long-press timeout,
		// so the pair reads as a single tap.
		long now = SystemClock.uptimeMillis();
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * Two taps at one point: the second down comes 100 ms after the first up and 150 ms after the
	 * first down, which is past the platform's minimum gap and inside its 300 ms double-tap
	 * window.
	 */
	void doubleTap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The second pair gets its own down time because it is a new gesture.
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 150, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 200, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void fullscreenShowsTheFullImageAndBackReturnsToTheGrid() throws Exception {
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(1);
		waitForShown(32, 80);
		// Clicking a cell switches the view switcher to the image switcher, with the gallery still
		// hidden.
		assertSame(activity.findViewById(ViewIds.ImageSwitcherView), activity.viewSwitcher.getCurrentView());
		assertEquals(View.GONE, activity.gallery.getVisibility());
		// The first tap shows the gallery and the description bar, and the second hides the
		// gallery again, so a tap toggles them.
		tap(50, 50);
		waitFor(() -> activity.gallery.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.image_description_bar).getVisibility());
		tap(50, 50);
		waitFor(() -> activity.gallery.getVisibility() == View.GONE);
		// Back with a null view puts the grid layout back in front.
		activity.onBackBtnPressed(null);
		assertSame(activity.gridLayout, activity.viewSwitcher.getCurrentView());
	}

	/** A swipe across the image, from x1 to x2. */
	void swipe(float x1, float x2) {
		// All three events share one down time. The midway move gives the detector some motion
		// before the up, and 200 px in 20 ms (10,000 px/s) is far above the minimum fling speed.
		long now = SystemClock.uptimeMillis();
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, 100, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 100, 0));
		activity.imageSwitcher.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x2, 100, 0));
	}

	/** Opens the first of three images twice: opened again once downloaded, it has the next preloaded. */
	void openTheFirstWithTheNextPreloaded() throws Exception {
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(0);
		waitForShown(64, 48);
		activity.onBackBtnPressed(null);
		// This resets currentPosition after going back, so that clicking cell 0 again is not
		// matched against the position shown last.
		activity.currentPosition = -1;
		shadowOf(activity.gridView).performItemClick(0);
		ImageItem next = activity.imageLoader.getItem(1);
		// Image 0 was downloaded by the first open, so this second open preloads item 1, and its
		// enabled flag is the signal to wait for.
		waitFor(() -> next.enabled);
		// The decoded image reaches the activity through the main looper.
		Thread.sleep(200);
		// idle() runs only what is already posted, so the sleep gives the background work time to
		// post first.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void galleryFlingsWrapAndTheNextImageIsPreloaded() throws Exception {
		openTheFirstWithTheNextPreloaded();
		// Selecting gallery item 2 shows the last image, at 50x50.
		activity.onItemSelected(activity.gallery, null, 2, 2);
		waitForShown(50, 50);
		// A right-to-left swipe from the last image wraps to position 0 (64x48), and the reverse
		// swipe from 0 wraps to 2. currentPosition changes at once, before the image is shown.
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
		// Nothing is served at /late.png yet, so the first full-size load fails and the error
		// drawable is shown.
		String full = "http://127.0.0.1:" + server.getAddress().getPort() + "/late.png";
		// Filling urlCache first makes the search use this canned two-result page instead of
		// fetching one.
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("Late", full, "http://127.0.0.1:1/none.png", 10, 10)
				+ SearchJobsTest.googleResult("Cut", image("/cut/f.png", 64, 48), image("/ct.png", 4, 3), 64, 48));
		search(0, "cats");
		shadowOf(activity.gridView).performItemClick(0);
		waitFor(() -> shown() == activity.imageLoader.errorDrawable);
		image("/late.png", 20, 30);
		// Once /late.png is registered, fetchThumb on item 0 retries the same url, and the viewer
		// replaces the error drawable with the 20x30 image.
		activity.imageLoader.fetchThumb(activity.imageLoader.getItem(0));
		waitForShown(20, 30);
		// A download that breaks off is no image either.
		activity.onItemSelected(activity.gallery, null, 1, 1);
		waitFor(() -> shown() == activity.imageLoader.errorDrawable);
	}

	@Test
	public void aNewSearchShowsItsOwnImageAndNotTheLastSetsPreload() throws Exception {
		openTheFirstWithTheNextPreloaded();
		activity.onBackBtnPressed(null);
		// The new set's second image is the one the first set showed first, and is in the cache.
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("dogs", 1),
				SearchJobsTest.googleResult("Dog", image("/d.png", 10, 10), image("/dt.png", 1, 1), 10, 10)
				+ SearchJobsTest.googleResult("One", image("/f1.png", 64, 48), image("/t1.png", 8, 6), 64, 48));
		// A new ACTION_SEARCH intent runs the dogs query in the same activity, as a search from
		// the search box would.
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "dogs"));
		waitFor(() -> "Dog".equals(activity.imageLoader.getItem(0).query) && activity.gridView.getCount() > 1);
		shadowOf(activity.gridView).performItemClick(1);
		// Cell 1 must show f1.png at 64x48. A preload left over from the cats set for its position
		// 1 would show 32x80 instead.
		waitForShown(64, 48);
	}

	/** The shown image's matrix values. */
	float[] matrix() {
		// These are the nine values of the 3x3 matrix, in row order, indexed by the
		// Matrix.MSCALE_X and MTRANS_X/Y constants.
		float[] values = new float[9];
		((ImageView) activity.imageSwitcher.getCurrentView()).getImageMatrix().getValues(values);
		return values;
	}

	/** The image covers the view on each axis where it is larger, and is centred where it fits. */
	void assertInsideView() {
		float[] m = matrix();
		View view = activity.imageSwitcher.getCurrentView();
		float iw = shown().getIntrinsicWidth() * m[Matrix.MSCALE_X];
		// The height also uses MSCALE_X, which assumes the scale is the same on both axes.
		float ih = shown().getIntrinsicHeight() * m[Matrix.MSCALE_X];
		assertAxisInside(m[Matrix.MTRANS_X], iw, view.getWidth());
		assertAxisInside(m[Matrix.MTRANS_Y], ih, view.getHeight());
	}

	static void assertAxisInside(float offset, float size, int viewSize) {
		// For example, a 320 px image in a 480 px view must sit at offset 80 within 1.5 px. A 960
		// px image must start at or before 0 and end at or past 480, each within half a pixel.
		if (size <= viewSize) {
			assertEquals((viewSize - size) / 2, offset, 1.5f);
		} else {
			assertTrue(offset <= 0.5f && offset + size >= viewSize - 0.5f);
		}
	}

	/**
	 * Builds an event from x,y pairs with pointer ids 0 to n-1, and uses the same time as both
	 * down time and event time; a trailing odd value is dropped by the integer division.
	 */
	static MotionEvent event(long time, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void zoomByDoubleTapPinchAndButtonsKeepsTheImageInsideTheView() throws Exception {
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(1);
		waitForShown(32, 80);
		// The scale that fits the 32x80 image to the view, used as the base for every zoom check
		// below.
		float fit = matrix()[Matrix.MSCALE_X];

		doubleTap(100, 100);
		// A double tap animates the scale up to twice the fit, so the test waits for it rather
		// than checking once.
		waitFor(() -> Math.abs(matrix()[Matrix.MSCALE_X] - 2 * fit) < 0.01f);
		assertTrue(activity.zoomed);
		assertInsideView();

		// Drag, then let go for a fling.
		long now = SystemClock.uptimeMillis();
		activity.imageSwitcher.dispatchTouchEvent(event(now, MotionEvent.ACTION_DOWN, 100, 100));
		// The drag goes far past the image's edge, and the matrix must still keep the image
		// covering the view.
		activity.imageSwitcher.dispatchTouchEvent(event(now + 10, MotionEvent.ACTION_MOVE, 300, 900));
		assertInsideView();
		activity.imageSwitcher.dispatchTouchEvent(event(now + 20, MotionEvent.ACTION_MOVE, 500, 1700));
		activity.imageSwitcher.dispatchTouchEvent(event(now + 30, MotionEvent.ACTION_UP, 500, 1700));
		waitFor(() -> true);
		// This moves the main looper's clock on by 2 s, so the fling animation after the up runs
		// to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertInsideView();

		doubleTap(100, 100);
		waitFor(() -> !activity.zoomed);
		assertEquals(fit, matrix()[Matrix.MSCALE_X], 0.01f);

		// Two fingers 100 px apart, then 200 px apart.
		activity.imageSwitcher.dispatchTouchEvent(event(now + 50, MotionEvent.ACTION_DOWN, 100, 200));
		// Pointer index 1 is packed into the action's index bits, marking the second finger as the
		// one that went down.
		activity.imageSwitcher.dispatchTouchEvent(event(now + 60, MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200));
		// The gap between the fingers grows from 100 px to 200 px, a ratio of 2, so the scale
		// becomes 2 × fit.
		activity.imageSwitcher.dispatchTouchEvent(event(now + 70, MotionEvent.ACTION_MOVE, 50, 200, 250, 200));
		assertEquals(2 * fit, matrix()[Matrix.MSCALE_X], 0.01f);
		assertInsideView();
		activity.imageSwitcher.dispatchTouchEvent(event(now + 80, MotionEvent.ACTION_POINTER_UP
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 200, 250, 200));

		activity.onZoom(true);
		// A zoom-in button step multiplies the scale by 1.2, so 2 × fit becomes 2.4 × fit.
		waitFor(() -> Math.abs(matrix()[Matrix.MSCALE_X] - 2.4f * fit) < 0.01f);
		assertInsideView();
	}

	@Test
	public void slideshowAdvancesWrapsAndStops() throws Exception {
		gridOfThree();
		shadowOf(activity.gridView).performItemClick(2);
		// Starting on the last image, at position 2, shows that the slideshow wraps to position 0.
		waitForShown(50, 50);
		activity.onSlideshowBtnPressed(null);
		assertTrue(activity.slideshowPlaying);
		waitFor(() -> activity.currentPosition == 0);
		waitForShown(64, 48);
		shadowOf(activity).clickMenuItem(ViewIds.stopSlideShow);
		assertFalse(activity.slideshowPlaying);

		shadowOf(activity).clickMenuItem(ViewIds.startSlideShow);
		assertTrue(activity.slideshowPlaying);
		// After a restart the slideshow carries on from 0 to 1.
		waitFor(() -> activity.currentPosition == 1);
		// A tap brings the gallery back, which stops the slideshow.
		tap(100, 100);
		waitFor(() -> !activity.slideshowPlaying);
		assertEquals(View.VISIBLE, activity.gallery.getVisibility());
	}
}

/*
 * Base class for Robolectric tests that drive MainActivity. setUpHosts starts one shared loopback
 * HttpServer, points the http and https proxy properties at it, clears the served bodies and
 * SearchTask.urlCache, and fakes the cache folder's free space. Tests then register images with
 * image, seed urlCache with responses, launch the activity, and use search, waitFor, titles and
 * shown to act and check. tearDownActivity takes a launched activity down through pause, stop and
 * destroy.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Runs the app as a user does. Responses come from SearchTask.urlCache, keyed by the url a source
 * builds, and images from a loopback server that every http and https host is proxied to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
	static HttpServer server;
	/**
	 * Response bodies keyed by request path; a path not listed here gets a 404.
	 */
	static final Map<String, byte[]> served = new ConcurrentHashMap<>();
	/** Answers under /slow/ wait until it opens. */
	static volatile CountDownLatch gate = new CountDownLatch(0);
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void setUpHosts() throws IOException {
		// The server is started once and kept for all later tests, and port 0 lets the system pick
		// a free port.
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String path = exchange.getRequestURI().getPath();
				byte[] body = served.get(path);
				if (path.startsWith("/slow/")) {
					try {
						// The wait lasts at most ten seconds, after which the body is sent anyway.
						gate.await(10, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						throw new IOException(e);
					}
				}
				// Under /cut/ the connection drops halfway through the body.
				if (body != null && path.startsWith("/cut/")) {
					// A length of 0 selects chunked encoding, so the client does not know the size
					// in advance and sees the stream break.
					exchange.sendResponseHeaders(200, 0);
					exchange.getResponseBody().write(body, 0, body.length / 2);
					exchange.getResponseBody().flush();
					// Throwing ends the handler with the exchange left unfinished.
					throw new IOException("dropped");
				}
				// -1 means the 404 is sent with no body.
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) {
					try (OutputStream out = exchange.getResponseBody()) {
						out.write(body);
					}
				}
				exchange.close();
			});
			server.start();
		}
		String port = String.valueOf(server.getAddress().getPort());
		for (String scheme : new String[] { "http", "https" }) {
			// Every http and https request goes through the loopback server as a proxy, which then
			// serves by path alone.
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", port);
		}
		// Both are cleared on each test, so no body or cached response carries over from an
		// earlier test.
		served.clear();
		SearchTask.urlCache.clear();
		// The device's free space, 200 MB.
		ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 100000, 50000, 50000);
	}

	@After
	public void tearDownActivity() {
		if (controller != null) {
			// The activity is taken down in lifecycle order, and only if a test launched it.
			controller.pause().stop().destroy();
		}
	}

	/** An image url on the loopback server, serving a PNG of that size. */
	static String image(String path, int width, int height) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The pixels keep their initial value; the tests look only at the decoded size.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", bytes);
		served.put(path, bytes.toByteArray());
		// The url points at the server directly, and the path is the key into served.
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Whether this process holds the file open, as the descriptors in /proc/self/fd tell. */
	static boolean isOpen(File file) throws IOException {
		// Works only where /proc/self/fd exists, as on Linux.
		try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path descriptor : descriptors) {
				// A descriptor can close between the listing and the read, such as the one the
				// listing itself holds; that failure is skipped.
				try {
					// Each link target is compared with the canonical path, so a file reached by
					// another path still matches.
					if (Files.readSymbolicLink(descriptor).equals(file.getCanonicalFile().toPath())) {
						return true;
					}
				} catch (IOException closedMeanwhile) {
				}
			}
		}
		return false;
	}

	MainActivity launch() {
		return launch(new Intent(Intent.ACTION_MAIN));
	}

	MainActivity launch(Intent intent) {
		// setup moves the activity from creation through to a resumed, visible state.
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		return activity;
	}

	/** Runs the main looper, its clock going on, until the condition holds: at most ten seconds. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// The ten-second limit is wall-clock time, while the looper's own clock moves 20 ms per
		// round.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.call()) {
				return;
			}
			// The real sleep gives background threads time to finish their work.
			Thread.sleep(10);
		}
		// One last check after the deadline, failing with the message timed out.
		assertTrue("timed out", condition.call());
	}

	/** Taps the provider on the home grid and, when it takes one, searches for the query. */
	void search(int provider, String query) throws Exception {
		// The looper is idled first so that the home grid lays out its provider cells before the
		// tap.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(activity.gridView).performItemClick(provider);
		if (query != null) {
			// The query arrives as a search intent, as when a user submits the search box.
			controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
		}
		// The wait ends only when the loader has results and the grid shows cells.
		waitFor(() -> activity.imageLoader.size() > 0 && activity.gridView.getCount() > 0);
	}

	/** The titles the grid shows. */
	String[] titles() {
		String[] titles = new String[activity.imageLoader.size()];
		for (int i = 0; i < titles.length; i++) {
			// This is valid only with results: while the loader is empty, the adapter returns
			// providers rather than ImageItem objects.
			titles[i] = ((ImageItem) activity.gridView.getAdapter().getItem(i)).query;
		}
		return titles;
	}

	/** A grid of three results, full images 64x48, 32x80 and 50x50 on the loopback server. */
	void gridOfThree() throws Exception {
		launch();
		// The response for page 1 of cats is seeded, so the search reads it from urlCache, while
		// each result's full image and thumb come from the server.
		SearchTask.urlCache.put(PagingAndHistoryTest.googleUrl("cats", 1),
				SearchJobsTest.googleResult("One", image("/f1.png", 64, 48), image("/t1.png", 8, 6), 64, 48)
				+ SearchJobsTest.googleResult("Two", image("/f2.png", 32, 80), image("/t2.png", 4, 10), 32, 80)
				+ SearchJobsTest.googleResult("Three", image("/f3.png", 50, 50), image("/t3.png", 5, 5), 50, 50));
		// Provider 0 is the one the seeded url from googleUrl belongs to.
		search(0, "cats");
	}

	Drawable shown() {
		// The image switcher's current view, cast to ImageView.
		return ((ImageView) activity.imageSwitcher.getCurrentView()).getDrawable();
	}

	void waitForShown(int width, int height) throws Exception {
		// Waits until the shown drawable's intrinsic size matches, which tells which image is on
		// screen.
		waitFor(() -> shown() != null && shown().getIntrinsicWidth() == width && shown().getIntrinsicHeight() == height);
	}
}

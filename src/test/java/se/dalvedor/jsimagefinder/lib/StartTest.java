/*
 * A Robolectric test that stores one RSS feed under "Cats" in the "RSSFeeds" preferences and then
 * launches MainActivity. It checks that the options menu and search view exist and that the home
 * grid lists six fixed image sources followed by that feed, reading each label from a cell the
 * grid adapter builds. It then draws the window's decor view into a bitmap and saves it as a PNG,
 * so the home screen can be looked at after the run.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void homeGridListsProvidersAndFeeds() throws Exception {
		// The feed must be saved before the activity is built so that start-up finds it, and
		// commit() writes at once rather than in the background.
		RuntimeEnvironment.getApplication().getSharedPreferences("RSSFeeds", Context.MODE_PRIVATE)
				.edit().putString("Cats", "http://127.0.0.1/cats.rss").commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		activity.onWindowFocusChanged(true);
		assertNotNull(Shadows.shadowOf(activity).getOptionsMenu());
		assertNotNull(activity.searchView);
		// Six built-in sources plus the one stored feed make seven cells, in the order the names
		// array below checks.
		assertEquals(7, activity.gridView.getCount());
		String[] names = { "Google Images", "Flickr", "deviantArt", "500px", "SmugMug", "Local Images", "Cats" };
		for (int i = 0; i < names.length; i++) {
			// With a null convertView, getView builds a fresh cell, so the label is the adapter's
			// own output.
			TextView label = (TextView) activity.gridAdapter.getView(i, null, activity.gridView)
					.findViewById(ViewIds.specialItemTxt);
			assertEquals(names[i], label.getText().toString());
			System.out.println("Home screen cell " + i + ": " + label.getText());
		}
		// What the screen shows, as a picture.
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this relies on setup() having laid the
		// decor view out; NATIVE graphics mode makes draw give real pixels.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, so the target folder must exist or the
		// stream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

/*
 * Tests the filter dialog and the bookmark menu on the running activity, using Robolectric. Result
 * pages are put into SearchTask.urlCache first, so each search the code is expected to make finds
 * a seeded page. Each page holds one result whose title shows which URL was requested. A test
 * picks spinner positions and seeds the page that choice should request. It then presses a dialog
 * button and waits until the first grid item carries that page's title. The main looper is idled
 * after menu clicks and selections, so the work they post has run before anything is asserted.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FilterBookmarkTest extends AppTestSupport {

	/**
	 * The query, age and color are joined in without encoding; age "a" with an empty color is the
	 * unfiltered search, and ("cats", "w", "") differs from it only in qdr:w.
	 */
	static String googleUrl(String query, String age, String color) {
		return "https://www.google.com/search?site=imghp&tbm=isch&q=" + query + "&start=0&filter=1&safe=on&tbs=isz:a,qdr:"
				+ age + ",itp:a,ic:" + color + "&ijn=0&csl=1";
	}

	/**
	 * The title is the page's marker: firstTitle returns it once the loader has shown this URL's
	 * result.
	 */
	static void feed(String url, String title) {
		SearchTask.urlCache.put(url, SearchJobsTest.googleResult(title, "http://127.0.0.1/1.png", "http://127.0.0.1/1t.png", 1, 1));
	}

	/**
	 * Returns null on an empty grid, so the waitFor conditions can call equals on a literal
	 * without a null check.
	 */
	String firstTitle() {
		return activity.imageLoader.size() > 0 ? activity.imageLoader.getItem(0).query : null;
	}

	AlertDialog openFilter() {
		// The dialog is built by posted work, so the looper must idle before getLatestDialog can
		// see it.
		shadowOf(activity).clickMenuItem(ViewIds.filterSearch);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Walks the tree depth-first and adds a parent before its children, so the found list follows
	 * layout order and spinner indexes stay stable.
	 */
	static void collect(View view, Class<?> type, List<View> found) {
		if (type.isInstance(view)) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}

	static Spinner spinner(AlertDialog dialog, int index) {
		List<View> found = new ArrayList<>();
		collect(dialog.getWindow().getDecorView(), Spinner.class, found);
		// Index 0 is the first spinner in layout order; an index past the last spinner throws
		// IndexOutOfBoundsException.
		return (Spinner) found.get(index);
	}

	static void choose(Spinner spinner, int position) {
		spinner.setSelection(position);
		// Idling lets the selection listener run, so the task's options change before the next
		// step reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	int filterIcon() {
		// The resource id the filter icon was created from, which is how the tests tell the plain
		// icon from the active one.
		return shadowOf(shadowOf(activity).getOptionsMenu().findItem(ViewIds.filterSearch).getIcon()).getCreatedFromResId();
	}

	@Test
	public void filterDialogOkApplyCancelAndClear() throws Exception {
		launch();
		feed(googleUrl("cats", "a", ""), "plain");
		search(0, "cats");
		// With no filter chosen, the menu shows the plain icon.
		assertEquals(DrawableIds.ic_filter_list_24dp, filterIcon());

		AlertDialog dialog = openFilter();
		// The first spinner offers five choices; position 2 is the one that requests age "w" and
		// is described as "This week".
		assertEquals(5, spinner(dialog, 0).getAdapter().getCount());
		choose(spinner(dialog, 0), 2);
		feed(googleUrl("cats", "w", ""), "this week");
		// The positive button applies the choice and searches with it, so the seeded "this week"
		// page must be in place first.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "this week".equals(firstTitle()));
		assertEquals("Google Images Search results for cats | Time This week", activity.getActionBar().getSubtitle());
		assertEquals(DrawableIds.ic_filter_list_24dp_active, filterIcon());

		dialog = openFilter();
		// On reopening, the dialog shows the applied position, not the default.
		assertEquals(2, spinner(dialog, 0).getSelectedItemPosition());
		choose(spinner(dialog, 3), 4);
		feed(googleUrl("cats", "w", "specific,isc:red"), "red");
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		waitFor(() -> "red".equals(firstTitle()));
		assertTrue(dialog.isShowing());

		choose(spinner(dialog, 0), 1);
		// Cancel throws away the change to position 1, so the task keeps the applied position 2.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, activity.imageLoader.currentTask.getOptions().get(0).getSelectedIndex());

		dialog = openFilter();
		// Clear is not one of the dialog's standard buttons, so it is found by its text among all
		// Button views in the window.
		List<View> buttons = new ArrayList<>();
		collect(dialog.getWindow().getDecorView(), Button.class, buttons);
		for (View button : buttons) {
			if ("Clear".equals(((Button) button).getText().toString())) {
				button.performClick();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.imageLoader.currentTask.hasSelection());
	}

	@Test
	public void deviantArtCategorySpinnersRefillTheLowerLevels() throws Exception {
		launch();
		// The unfiltered page must be seeded for the initial search made from source index 2.
		SearchTask.urlCache.put("https://backend.deviantart.com/rss.xml?q=owls&order=9&type=deviation&offset=0",
				"<rss><channel>" + SearchJobsTest.deviation("Owl", "nonadult") + "</channel></rss>");
		search(2, "owls");
		AlertDialog dialog = openFilter();
		// Choosing position 1 on the top category level refills the level below it, whose first
		// entry is the "All in" choice for that category.
		choose(spinner(dialog, 1), 1);
		assertEquals("All in Digital Art", spinner(dialog, 2).getAdapter().getItem(0));
		assertEquals("3-Dimensional Art", spinner(dialog, 2).getAdapter().getItem(1));
		choose(spinner(dialog, 2), 1);
		// Choosing a second-level category fills the third level with more than its single default
		// entry.
		assertTrue(spinner(dialog, 3).getAdapter().getCount() > 1);
		// The applied category is sent as an "in:" path put before the query, so only this URL's
		// page shows "3D owl".
		SearchTask.urlCache.put("https://backend.deviantart.com/rss.xml?q=in:digitalart/3d+owls&order=9"
				+ "&type=deviation&offset=0", "<rss><channel>" + SearchJobsTest.deviation("3D owl", "nonadult") + "</channel></rss>");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "3D owl".equals(firstTitle()));
	}

	@Test
	public void bookmarksSaveRemoveAndRestoreASearchAfterARestart() throws Exception {
		launch();
		feed(googleUrl("cats", "a", ""), "plain");
		search(0, "cats");
		AlertDialog dialog = openFilter();
		choose(spinner(dialog, 0), 2);
		feed(googleUrl("cats", "w", ""), "this week");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "this week".equals(firstTitle()));

		// The menu is taken once here; later icon checks read items from this same menu.
		Menu menu = shadowOf(activity).getOptionsMenu();
		shadowOf(activity).clickMenuItem(ViewIds.bookmarkPage);
		assertEquals(1, activity.getSharedPreferences("Bookmarks", Context.MODE_PRIVATE).getAll().size());
		assertEquals(DrawableIds.ic_star_active_24dp,
				shadowOf(menu.findItem(ViewIds.bookmarkPage).getIcon()).getCreatedFromResId());
		shadowOf(activity).clickMenuItem(ViewIds.bookmarkPage);
		assertEquals(0, activity.getSharedPreferences("Bookmarks", Context.MODE_PRIVATE).getAll().size());
		// After the removal, the bookmarks submenu holds a single item, and addBookmark then
		// stores the search again.
		assertEquals(1, menu.findItem(ViewIds.bookmarks).getSubMenu().size());
		shadowOf(activity).clickMenuItem(ViewIds.addBookmark);

		// The activity is destroyed and launched again, so the bookmark has to come back from the
		// preferences.
		controller.pause().stop().destroy();
		launch();
		// Item 1 is the saved bookmark; its title is the subtitle text of the filtered search.
		MenuItem bookmark = shadowOf(activity).getOptionsMenu().findItem(ViewIds.bookmarks).getSubMenu().getItem(1);
		assertEquals("Google Images Search results for cats | Time This week", bookmark.getTitle().toString());
		feed(googleUrl("cats", "w", ""), "restored");
		shadowOf(activity).getOptionsMenu().performIdentifierAction(bookmark.getItemId(), 0);
		waitFor(() -> "restored".equals(firstTitle()));
		// Opening the bookmark restores the time option to position 2, not just the query.
		assertEquals(2, activity.imageLoader.currentTask.getOptions().get(0).getSelectedIndex());
	}
}

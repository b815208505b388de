/*
 * Checks SearchTask option state without the activity. A Bookmark taken with getFilter must carry
 * a source's query and its chosen option indexes to a new instance of the same source. Saved
 * options must come back after later changes, and a bookmark from one source must be ignored by
 * another.
 */
package se.dalvedor.jsimagefinder.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

	/** The key once the options are applied, as runTask applies them. */
	static String refreshedKey(SearchTask task) {
		// Every option is given its own current index again, so state derived from the options is
		// rebuilt the same way on both tasks before their keys are compared.
		for (SpinnerOption option : task.getOptions()) {
			task.onOptionChanged(option.getSelectedIndex(), option);
		}
		return task.getCacheKey();
	}

	/** Sets the options' indexes as the spinners do, then restores a fresh source from the bookmark. */
	static <T extends SearchTask> T roundTrip(T task, T fresh, int... indexes) {
		// The settings go on each task before it is pushed, as the activity does.
		for (SearchTask each : new SearchTask[] { task, fresh }) {
			each.setAutoRefresh(false);
			each.setCompleted(false);
		}
		task.setTitle("sea");
		// indexes[i] goes to option i; options past the end of indexes keep their defaults.
		for (int i = 0; i < indexes.length; i++) {
			task.onOptionChanged(indexes[i], task.getOptions().get(i));
		}
		// The fresh task gets only what the Bookmark carries, so equal keys and indexes show the
		// bookmark holds everything the search needs.
		fresh.setFilter(task.getFilter());
		assertEquals(refreshedKey(task), refreshedKey(fresh));
		for (int i = 0; i < indexes.length; i++) {
			assertEquals(indexes[i], fresh.getOptions().get(i).getSelectedIndex());
		}
		return fresh;
	}

	@Test
	public void eachSourceRestoresItsQueryAndOptionsFromItsBookmark() {
		// Each source is given as many indexes as the test sets options on it, e.g. one for Flickr
		// and four for DeviantArt.
		roundTrip(new GoogleImageSource(), new GoogleImageSource(), 1, 2, 3, 4);
		roundTrip(new FlickrImageSource(), new FlickrImageSource(), 3);
		roundTrip(new SmugMugSource(), new SmugMugSource(), 2, 5);
		roundTrip(new DeviantArtSource(), new DeviantArtSource(), 4, 1, 1, 2);
	}

	@Test
	public void fiveHundredPxStoresCategoriesAsInTheFullListWhileTheAdultOneIsHidden() {
		FiveHundredPxSource px = new FiveHundredPxSource();
		// Hidden, the category list lacks the adult entry, which sorts before "People", so
		// "People" sits one place lower than in the shown list.
		px.setVisible(false);
		// "People" comes after the hidden "Nude" in the sorted list.
		int people = px.getOptions().get(1).options.indexOf("People");
		FiveHundredPxSource shown = new FiveHundredPxSource();
		shown.setVisible(true);
		assertEquals(people + 1, shown.getOptions().get(1).options.indexOf("People"));

		FiveHundredPxSource restored = new FiveHundredPxSource();
		restored.setVisible(false);
		// Sets position people in the shorter list; the bookmark then stores people + 1, the
		// position in the full list, so a restore maps back whether the entry is hidden or shown.
		roundTrip(px, restored, 2, people);
		assertTrue(px.getFilter().getBookmark(px).contains("\"Category\":" + (people + 1)));
	}

	@Test
	public void changesAreSavedAndRestored() {
		GoogleImageSource google = new GoogleImageSource();
		// A new task has no changes; setting option 0 to position 2 marks both a change and a
		// selection.
		assertFalse(google.hasChanges());
		google.onOptionChanged(2, google.getOptions().get(0));
		assertTrue(google.hasChanges());
		assertTrue(google.hasSelection());
		// saveOptions makes the current indexes the saved state, so hasChanges is false again
		// until the next change.
		google.saveOptions();
		assertFalse(google.hasChanges());
		google.onOptionChanged(4, google.getOptions().get(0));
		// restoreOptions drops the later change to position 4 and brings back the saved position
		// 2.
		google.restoreOptions();
		assertEquals(2, google.getOptions().get(0).getSelectedIndex());
		assertEquals(" | Time This week", google.describeOptions());
	}

	@Test
	public void aBookmarkOfAnotherSourceGivesNoFilter() {
		FlickrImageSource flickr = new FlickrImageSource();
		flickr.setTitle("owl");
		Bookmark bookmark = flickr.getFilter();
		// getBookmark returns null for a task of another source, and setFilter then leaves the
		// Google key as it was.
		assertNull(bookmark.getBookmark(new GoogleImageSource()));
		GoogleImageSource google = new GoogleImageSource();
		String before = google.getCacheKey();
		google.setFilter(bookmark);
		assertEquals(before, google.getCacheKey());
	}
}

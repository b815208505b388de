package se.dalvedor.jsimagefinder.lib;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class SearchTask implements Cloneable {

	protected Boolean started = false;

	protected Boolean finished = false;

	/*
	 * Fetched responses keyed by URL, in access order
	 */
	public static LinkedHashMap urlCache = new LinkedHashMap(10, 0.75f, true);

	/*
	 *	Identifies the search
	 */
	public String tag = "TEST";

	/*
	 * List of available options for this search
	 */
	protected List<SpinnerOption> options;

	public abstract void refresh();

	/*
	 * Number of result pages; no page past it is loaded
	 */
	private int pageCount = Integer.MAX_VALUE;

	protected abstract String getCacheKey();

	public final Boolean isFinished() {
		return this.finished;
	}

	public final Boolean isStarted() {
		return this.started;
	}

	protected abstract void prepare();

	protected abstract String getName();

	protected abstract Boolean runTask(ExecutorService executor, int page, ImageLoader loader);

	public abstract void setTitle(String title);

	public abstract void setKey(String key);

	public abstract void setSubtitle(String value);

	public abstract Boolean isAvailable();

	public abstract void setAutoRefresh(boolean b);

	public abstract void setVisible(boolean value);

	public abstract void setFilter(Bookmark bookmark);

	public abstract Bookmark getFilter();

	public abstract void setCompleted(Boolean value);

	/*
	 *  Items collected by the search, added to the loader when the result is dispatched
	 */
	ArrayList pendingItems = null;

	/**
	 * Synchronized so the page count is read and written consistently across threads; it defaults
	 * to Integer.MAX_VALUE.
	 */
	public final synchronized int getPageCount() {
		return this.pageCount;
	}

	public final synchronized void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public static Boolean canRun() {
		return true;
	}

	public static Boolean canRetry() {
		return true;
	}

	/**
	 * Object.clone is shallow: options, pendingItems and callback are shared with the copy.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/*
	 * Fetch the URL on the executor and report to the listener
	 */
	public final void execute(ExecutorService executer,
			URL url,
			FetchListener OnCompletion, 
			Object token, ImageLoader context, 
			String... args
			)  {
		// The listener runs from FetchTask.done on the thread that completes or cancels the fetch.
		executer.execute(new FetchTask(this, url, OnCompletion, token, context, args));     
	}

	/*
	 * Used for retrieving content from the web as strings, cached by URL
	 */
	public static final String fetch(URL url, String... args) {
		// Returns null at once on an interrupted thread, so callers must accept null.
		if (Thread.currentThread().isInterrupted()) { return null; }

		// Keyed by the URL string, and get counts as an access in the access-ordered map: it
		// changes the map too, so fetches on other threads wait for it.
		String result;
		synchronized (urlCache) {
			result = (String) urlCache.get(url.toString());
		}

		if (result == null) {
			StringBuilder sb = new StringBuilder();
			HttpURLConnection connection = null;
			InputStream iStream = null;
			InputStreamReader iReader = null;
			BufferedReader bReader = null;
			try {
				// Connect and read timeouts are 20000 ms each, so a fetch can wait up to 20 s per
				// phase.
				connection = (HttpURLConnection) url.openConnection();
				//Set timeout and connect
				connection.setConnectTimeout(20000);
				connection.setReadTimeout(20000);

				//Optional request header given as name and value
				if (args.length == 2) {
					// Any other number of args adds no header.
					connection.addRequestProperty(args[0], args[1]);
				}

				iStream = connection.getInputStream();
				iReader = new InputStreamReader(iStream, "UTF-8");
				bReader = new BufferedReader(iReader);

				// Reads 512 chars at a time and checks for interrupts between chunks, so an
				// interrupted read returns null and caches nothing.
				int size = 512, read = 0;
				char[] buffer = new char[size];

				while ((read = bReader.read(buffer)) >= 0) { 
					if (Thread.currentThread().isInterrupted()) {
						return null;
					}
					sb.append(buffer, 0, read);
				}

			} catch (final SocketTimeoutException e) {
				e.printStackTrace();
				return null;
			} catch (final UnknownHostException e) {
				e.printStackTrace();
				return null;
			} catch (final UnsupportedEncodingException e) {
				e.printStackTrace();
				return null;
			} catch (final IOException e) {
				e.printStackTrace();
				return null;
			} finally {
				// An IOException while closing makes the method return null even when the body was
				// read.
				try {
					if (connection != null) {
						connection.disconnect();
					}
					if (iStream != null) {
						iStream.close();
					}
					if (iReader != null) {
						iReader.close();
					}
					if (bReader != null) {
						bReader.close();	
					}					
				} catch (final IOException e) {
					e.printStackTrace();
					return null;
				}
			}

			// An empty body is cached like any other response, so every successful fetch after
			// this point is stored.
			result = sb.toString();

			if (result != null) {
				synchronized (urlCache) {
					urlCache.put(url.toString(), result); //add to cache for next time
				}
			}
		}
		return result;
	}

	/**
	 * Nothing in SearchTask counts anything, so there is nothing to reset.
	 */
	public static void resetCounters() {
	}

	public static Boolean canRecover() {
		return true;
	}
	
	protected ResultCallback callback;

	public final void setCallback(ResultCallback value) {
		this.callback = value;
	}

	/**
	 * Nothing is posted without a callback or on an interrupted thread, and context.context must
	 * be an Activity.
	 */
	public final void postResult(Boolean success, ImageLoader context, int position) {
		if ((callback != null) && (!Thread.currentThread().isInterrupted())) {
			//post the result to the UI thread
			((Activity)context.context).runOnUiThread(new ResultDispatcher(this, context, callback, success, position));
		}
	}

	/**
	 * Queues the item until ResultDispatcher adds it to the loader; when interrupted it adds
	 * nothing and returns false.
	 */
	public final Boolean addItem(final ImageItem item, ImageLoader context) {
		if (!Thread.currentThread().isInterrupted()) {
			if (pendingItems == null) {
				pendingItems = new ArrayList();	
			}
			pendingItems.add(item);


			// The thumbnail starts loading before the item appears in the loader's list.
			context.loadThumb(item);	

			return true;
		}
		return false;
	}

	public abstract Boolean isLoaded();


	/*
	 * Fill in the search from the item
	 */
	public void search(ImageItem item) {
		// The base version only copies the item's query into the title.
		setTitle(item.query);
	}

	/**
	 * SpinnerSelectionListener calls this before resetting sibling spinners whose resetPending is
	 * set.
	 */
	public void onOptionChanged(int num, SpinnerOption option) {
		//do nothing by default 
	}

	/**
	 * Lists options not at index 0; for example label "Size" at index 2 of [Any, Small, Large]
	 * gives " | Size Large". Unlike hasSelection, this needs non-null options.
	 */
	public String describeOptions() {
		String options = "";
		for (SpinnerOption option : (List<SpinnerOption>) this.options) {
			if (option.getSelectedIndex() != 0) {
				options = options + " | " + option.label + " " + (String)option.options.get(option.getSelectedIndex());
			}			
		}
		return options;
	}

	public final List<SpinnerOption> getOptions() {
		return this.options;
	}

	/**
	 * The snapshot taken here is what hasChanges and restoreOptions compare against.
	 */
	public final void saveOptions() {
		//store current state
		for (SpinnerOption option : (List<SpinnerOption>) this.options) {
			option.saveState();
		}
	}

	public final void restoreOptions() {
		//restore original state from saved
		for (SpinnerOption option : (List<SpinnerOption>) this.options) {
			option.restoreState();
		}		
	}

	/**
	 * True if any option's index differs from its last saved one.
	 */
	public final boolean hasChanges() {
		for (SpinnerOption option : (List<SpinnerOption>) this.options) {
			if (option.hasChanged()) {
				return true;
			}
		}
		return false;
	}	

	/**
	 * Null options and options at index 0 both count as no selection.
	 */
	public final boolean hasSelection() {
		if (this.options != null) {
			for (SpinnerOption option : (List<SpinnerOption>) this.options) {
				if (option.getSelectedIndex() != 0) {
					return true;
				}
			}	
		}
		return false;
	}
}

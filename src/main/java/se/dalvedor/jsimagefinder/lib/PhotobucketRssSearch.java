/*
 * Search source for one saved RSS feed. runTask fetches the feed url through SearchTask.execute
 * with this object as the listener. onFetched turns each item element into an ImageItem, taking
 * the media:content or enclosure url as the image and media:thumbnail as the thumb. fetchFeedTitle
 * reads a channel title, and the empty overrides leave the source with no title, filter or refresh
 * of its own.
 */
package se.dalvedor.jsimagefinder.lib;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One saved RSS feed. It takes no query, so the home grid pushes it at once.
 */
public final class PhotobucketRssSearch extends SearchTask implements FetchListener {
	/**
	 * The feed url, which also serves as the cache key.
	 */
	private final String url;
	private final String name;

	public PhotobucketRssSearch(String name, String url) {
		this.name = name;
		this.url = url;
		// The name is also the tag, which the home grid shows as the provider's label.
		tag = name;
		started = false;
		finished = false;
	}

	/**
	 * The channel's title, or null when the feed can't be read.
	 */
	public static String fetchFeedTitle(String url) {
		try {
			String response = fetch(new URL(url));
			// Each step passes null along, so a missing response, a parse failure and a document
			// with no channel element all end in null.
			Document doc = response != null ? XmlHelper.parseDocument(response) : null;
			NodeList channels = doc != null ? doc.getElementsByTagName("channel") : null;
			if (channels == null || channels.getLength() == 0) {
				return null;
			}
			return XmlHelper.getElementText((Element) channels.item(0), "title");
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final Boolean runTask(ExecutorService executor, int page, ImageLoader loader) {
		try {
			// page == 1 becomes the firstPage value that onFetched passes on to postResult.
			execute(executor, new URL(url), this, page == 1, loader);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public final void onFetched(String response, Object firstPage, ImageLoader loader) {
		int items = 0;
		Document doc = response != null ? XmlHelper.parseDocument(response) : null;
		if (doc != null) {
			// A feed is one page.
			super.setPageCount(1);
			NodeList nodes = doc.getElementsByTagName("item");
			items = nodes.getLength();
			for (int i = 0; i < items; i++) {
				// An interrupted thread returns without calling postResult.
				if (Thread.currentThread().isInterrupted())
					return;
				Element node = (Element) nodes.item(i);
				ImageItem item = new ImageItem(this);
				item.name = XmlHelper.getElementAttribute(node, "media:content", "url");
				// XmlHelper gives an empty string when there is no media:content element or url,
				// and then the enclosure url is used.
				if (item.name.equals("")) {
					item.name = XmlHelper.getElementAttribute(node, "enclosure", "url");
				}
				item.path = XmlHelper.getElementAttribute(node, "media:thumbnail", "url");
				// When there is no thumbnail, the full image also serves as the thumb.
				if (item.path.equals("")) {
					item.path = item.name;
				}
				item.query = XmlHelper.getElementText(node, "title");
				item.imageUrl = XmlHelper.getElementText(node, "link");
				// previewUrl shows the feed's name rather than a host.
				item.previewUrl = name;
				super.addItem(item, loader);
			}
		}
		// This is reached even when the response was missing or did not parse, with 0 items, so
		// the task reports a result unless it was interrupted.
		super.postResult((Boolean) firstPage, loader, items);
	}

	@Override
	public final Boolean isAvailable() {
		return false;
	}

	@Override
	protected final String getCacheKey() {
		return url;
	}

	@Override
	protected final String getName() {
		return name;
	}

	@Override
	public final Boolean isLoaded() {
		return true;
	}

	@Override
	public final Bookmark getFilter() {
		return null;
	}

	@Override
	public final void refresh() {}
	@Override
	protected final void prepare() {}
	@Override
	public final void setTitle(String title) {}
	@Override
	public final void setKey(String key) {}
	@Override
	public final void setSubtitle(String value) {}
	@Override
	public final void setAutoRefresh(boolean b) {}
	@Override
	public final void setVisible(boolean value) {}
	@Override
	public final void setFilter(Bookmark bookmark) {}
	@Override
	public final void setCompleted(Boolean value) {}
}

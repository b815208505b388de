/*
 * Builds one image result from a deviantArt RSS item element and offers follow-up searches for it:
 * parseItem fills the ImageItem fields from the element, and getChildren turns the stored credit
 * and category into three RelatedSearchTask entries.
 */
package se.dalvedor.jsimagefinder.lib;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.w3c.dom.Element;

public final class DeviantArtItem extends ImageItem {
	private String category, credit;

	public DeviantArtItem(SearchTask t) {
		super(t);
	}

	public final Boolean parseItem(Element n, boolean filter) {
		// With filter set, an item rated adult is rejected before any field is read.
		if (XmlHelper.getElementText(n, "media:rating").equals("adult") && filter)
			return false;
		imageUrl = XmlHelper.getElementText(n, "link");
		query = XmlHelper.getElementText(n, "title");
		name = XmlHelper.getElementAttribute(n, "media:content", "url");
		previewUrl = "deviantart.com";
		path = XmlHelper.getElementAttribute(n, "media:thumbnail", "url");
		// thumbUrl holds the content size as width x height text, for example 800x600.
		thumbUrl = XmlHelper.getElementAttribute(n, "media:content", "width") + "x" + XmlHelper.getElementAttribute(n, "media:content", "height");
		category = XmlHelper.getElementText(n, "media:category");
		credit = XmlHelper.getElementText(n, "media:credit");
		author = category;
		// Both URLs must parse, and a malformed one rejects the item; a protocol mismatch is only
		// logged.
		try {
			URL u1 = new URL(name);
			URL u2 = new URL(path);
			if(!u1.getProtocol().equals(u2.getProtocol()))
				Log.i("JSIF", "URLs OK but different protocols");
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		}	
		return true;
	}

	@Override
	public final ArrayList<ImageTask> getChildren() {
		ArrayList<ImageTask> items = new ArrayList<ImageTask>();
		try {
			// Each query is URL-encoded here, and RelatedSearchTask decodes it again before
			// handing it to setTitle.
			items.add(new RelatedSearchTask(this, "More from " + credit, URLEncoder.encode("by:" + credit, "UTF-8")));
			items.add(new RelatedSearchTask(this, "Browse " + credit + " Favorites", URLEncoder.encode("favby:" + credit, "UTF-8")));
			items.add(new RelatedSearchTask(this, "Browse " + category, URLEncoder.encode("in:" + category, "UTF-8")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return items;
	}
}

/*
 * Static DOM helpers for the RSS source: parseDocument turns a response string into a Document,
 * and the two getters read the text or an attribute of the first matching element under a parent.
 */
package se.dalvedor.jsimagefinder.lib;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads feeds as DOM documents. Tags such as media:content are matched by their full name.
 */
public final class XmlHelper {

	/**
	 * Returns null when the text does not parse.
	 */
	public static Document parseDocument(String xml) {
		try {
			// A new factory and builder with default settings are made on every call.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Text of the first element of that tag under parent, "" when there is none.
	 */
	public static String getElementText(Element parent, String tag) {
		// getElementsByTagName searches all descendants in document order, so a matching tag at
		// any depth can come first.
		NodeList nodes = parent.getElementsByTagName(tag);
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
	}

	/**
	 * That attribute of the first element of that tag under parent, "" when there is none.
	 */
	public static String getElementAttribute(Element parent, String tag, String attribute) {
		NodeList nodes = parent.getElementsByTagName(tag);
		// getAttribute itself yields an empty string when the element lacks the attribute, so a
		// missing tag and a missing attribute look the same.
		return nodes.getLength() > 0 ? ((Element) nodes.item(0)).getAttribute(attribute) : "";
	}
}

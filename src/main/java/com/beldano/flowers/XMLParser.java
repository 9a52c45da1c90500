package com.beldano.flowers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Fetches the settings XML and reads values out of it.
 */
public class XMLParser
{
	/**
	 * Returns the body fetched from url, or null when it cannot be fetched.
	 */
	public String getXmlFromUrl(String url)
	{
		String xml = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, read);
			}
			in.close();
			conn.disconnect();
			xml = out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return xml;
	}

	/**
	 * Parses the XML text; returns null when it is not well formed.
	 */
	public Document getDomElement(String xml)
	{
		Document doc = null;
		try {
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			doc = db.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return doc;
	}

	/**
	 * Text of the first child element of item named str, "" where there is none.
	 */
	public String getValue(Element item, String str)
	{
		NodeList n = item.getElementsByTagName(str);
		Node elem = n.item(0);
		return elem == null ? "" : elem.getTextContent();
	}
}

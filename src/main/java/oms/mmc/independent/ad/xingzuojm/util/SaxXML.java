/*
 * SAX handler that keeps the text of a string element. startElement records the local element
 * name, characters copies text while that name is string, and endElement clears it. After parsing,
 * getName returns the last such text, and external entities resolve to empty input.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 用Sax解析XML
 */
public class SaxXML extends DefaultHandler {
	/**
	 * 当前元素名
	 */
	private String pastE;
	/**
	 * 读取XML的名称
	 */
	private String name;
	
	/**
	 * 获取读取到的名称
	 * @return
	 */
	public String getName() {
		Log.i("a", "return" + name);
		// Throws NullPointerException if no string element text was seen, because name then stays
		// null.
		return name.toString();
	}

	/**
	 * 设置读取XML的名称
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 文档结束
	 */
	@Override
	public void endDocument() throws SAXException {
	}

	/**
	 * 元素结束时清除当前元素名
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if ("string".equals(pastE))
			pastE = "";
	}

	/**
	 * 读取string元素的文本
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if ("string".equals(pastE)) {
			// Overwrites rather than appends. If text is split across several characters calls, or
			// there are several string elements, only the last chunk is kept.
			name = new String(ch, start, length);
			Log.i("a", "ch=" + name);
		}
	}

	/**
	 * 文档开始
	 */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	/**
	 * 记录当前元素名
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// localName is empty unless the parser is namespace-aware.
		pastE = localName;
	}

	/**
	 * 不加载外部实体
	 */
	@Override
	public InputSource resolveEntity(String publicId, String systemId)
			throws IOException, SAXException {
		return new InputSource(new StringReader(""));
	}

}

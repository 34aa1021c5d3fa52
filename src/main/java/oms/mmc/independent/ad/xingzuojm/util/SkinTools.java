/*
 * Reads the theme name stored by the oms.mmc.fortunetelling package in one of two ways. One way
 * SAX-parses that package's IMTheme preferences XML file directly through SaxXML. The other opens
 * that package's context and reads the theme key from its IMTheme SharedPreferences.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * 皮肤工具类
 */
public class SkinTools {

	/**
	 * 用Sax解析皮肤包名
	 * 
	 * @return 解析的皮肤包名
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static String getSkinPackageByFile()
			throws ParserConfigurationException, SAXException, IOException {
		String name;// 皮肤包名
		SAXParserFactory spf;// SAXParserFactory 实例
		SAXParser saxParser;// SAXParser 实例
		SaxXML handler;// 解析类
		// 设置解析xml
		File file = new File("/data/data/oms.mmc.fortunetelling/shared_prefs/IMTheme.xml");
		FileInputStream inStream = new FileInputStream(file);
		spf = SAXParserFactory.newInstance();
		// Namespace awareness gives startElement a non-empty localName, which SaxXML compares
		// against string.
		spf.setNamespaceAware(true);
		saxParser = spf.newSAXParser();
		handler = new SaxXML();
		try {
			saxParser.parse(inStream, handler);
		} finally {
			inStream.close();
		}
		// 进行解析
		name = handler.getName();
		return name;// 返回解析结果
	}
	
	/**
	 * 通过传输过来的父程序的Context,获取他的皮肤包名称
	 * @param context 父程序的上下文
	 * @return 皮肤包名称
	 * @throws PackageManager.NameNotFoundException
	 */
	public static String getSkinPackage(Context context) throws PackageManager.NameNotFoundException {
		String FortunetellingPackage = "oms.mmc.fortunetelling";
		// Throws NameNotFoundException when that package is not installed.
		Context myRemoteContext = context.createPackageContext(
				FortunetellingPackage, Context.CONTEXT_IGNORE_SECURITY);
		SharedPreferences getSkin = myRemoteContext.getSharedPreferences(
				"IMTheme", Context.MODE_WORLD_READABLE);
		// Returns an empty string when no theme value is stored.
		String  temp =   getSkin.getString("theme", "");
		Log.i("a", "skinpackage:" + temp);
		return temp;
	}

}

/*
 * Switches the default locale and checks that getI18NMessage follows it, since the bundle is
 * looked up anew on every call.
 */
package com.sybase.console;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class DBConsoleResourceBundleTest
{
	@Test
	public void textsFollowTheDefaultLocale()
	{
		Locale locale = Locale.getDefault();
		try
		{
			// For French, Japanese and Simplified Chinese the expected text is the first entry of
			// that bundle class.
			String[][] expected = { { "en", "Console" }, { "de", "Konsole" }, { "fr", DBConsoleResourceBundle_fr.contents[0][1].toString() },
				{ "ja", DBConsoleResourceBundle_ja.contents[0][1].toString() }, { "zh-CN", DBConsoleResourceBundle_zh_CN.contents[0][1].toString() } };
			for (String[] language : expected)
			{
				Locale.setDefault(Locale.forLanguageTag(language[0]));
				assertEquals(language[1], DBConsole.getI18NMessage("dbconsole.console"));
			}
		}
		finally
		{
			Locale.setDefault(locale);
		}
	}
}

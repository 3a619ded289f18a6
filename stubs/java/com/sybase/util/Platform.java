// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.io.File;

public class Platform
{
	/**
	 * The user's home folder with a trailing separator, or the named folder in it.
	 */
	public static String getUserConfigurationDirectory(String name)
	{
		String home = System.getProperty("user.home") + File.separator;
		return name == null ? home : home + name + File.separator;
	}
}

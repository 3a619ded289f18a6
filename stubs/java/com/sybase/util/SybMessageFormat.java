// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.text.MessageFormat;

public class SybMessageFormat
{
	public static String format(String pattern, Object[] args)
	{
		return MessageFormat.format(pattern, args);
	}
}

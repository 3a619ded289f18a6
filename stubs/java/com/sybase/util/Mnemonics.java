// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.awt.event.KeyEvent;

/**
 * Reads a label whose letter after '&' is its mnemonic, as in "E&xit".
 */
public class Mnemonics
{
	/**
	 * The text without its '&'.
	 */
	public static String getText(String label)
	{
		int i = label == null ? -1 : label.indexOf('&');
		return i < 0 ? label : label.substring(0, i) + label.substring(i + 1);
	}

	/**
	 * The key code of the letter after '&', or 0 when none is marked.
	 */
	public static int getMnemonic(String label)
	{
		int i = label == null ? -1 : label.indexOf('&');
		return i < 0 || i + 1 >= label.length() ? 0 : KeyEvent.getExtendedKeyCodeForChar(label.charAt(i + 1));
	}
}

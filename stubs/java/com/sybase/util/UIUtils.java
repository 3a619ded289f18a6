// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

public class UIUtils
{
	/**
	 * The screen's usable bounds, without task bars.
	 */
	public static Rectangle getWorkArea()
	{
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
	}
}

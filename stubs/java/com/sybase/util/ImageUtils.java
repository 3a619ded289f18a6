// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtils
{
	/**
	 * The image resource beside the object's class, or null when it is missing.
	 */
	public static Image loadImage(Object owner, String name)
	{
		URL url = owner.getClass().getResource(name);
		return url == null ? null : new ImageIcon(url).getImage();
	}
}

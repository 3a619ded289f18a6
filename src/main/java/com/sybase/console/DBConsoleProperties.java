/*
 * Keeps the console window's position, size and two split-pane divider positions in static fields
 * and saves them to a per-user properties file. load() runs once: it layers that file over the JVM
 * system properties, installs the result, and reset() reads the six values back. Setters mark the
 * state dirty, and store() writes only when something has changed. Until load() runs, the getters
 * return the field defaults computed from the screen size.
 */
package com.sybase.console;

import com.sybase.util.Platform;
import com.sybase.util.SybMessageFormat;
import com.sybase.util.SybOptionPane;
import com.sybase.util.UIUtils;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;

class DBConsoleProperties
{
	private static final String FRAME_X = "DBConsole.Frame.x";
	private static final String FRAME_Y = "DBConsole.Frame.y";
	private static final String FRAME_WIDTH = "DBConsole.Frame.width";
	private static final String FRAME_HEIGHT = "DBConsole.Frame.height";
	private static final String DIVIDER_LOCATION = "DBConsole.dividerLocation";
	private static final String SUB_DIVIDER_LOCATION = "DBConsole.subDividerLocation";

	/**
	 * The user configuration directory with a fixed suffix appended; load() and store() both use
	 * this one path.
	 */
	private static String _propertyFileName = Platform.getUserConfigurationDirectory(null) + ".DBConsole" + 12;

	private static boolean _dirty = false;		// dirty flag for when properties change
	private static boolean _loaded = false;

	private static int _frameX = 80;
	private static int _frameY = 80;
	/**
	 * For example, on a 1920x1080 screen the frame starts at 80,80 and is 1760x920, and both
	 * dividers sit at (int)(920 * 0.33) = 303.
	 */
	private static int _frameWidth = Toolkit.getDefaultToolkit().getScreenSize().width - 160;
	private static int _frameHeight = Toolkit.getDefaultToolkit().getScreenSize().height - 160;
	private static int _dividerLocation = (int)(_frameHeight * 0.33);
	private static int _subDividerLocation = (int)(_frameHeight * 0.33);

	static void load()
	{
		if (!_loaded)
		{
			_loaded = true;

			// Add in the properties from the preference file
			Properties prop = new Properties(System.getProperties()) ;

			try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(_propertyFileName)))
			{
				prop.load(bis);
			}
			catch (IOException ex)
			{
				// Well no preference file then
			}

			// Redirect all the properties
			System.setProperties(prop);

			reset();
		}
	}

	static void store()
	{
		if (_dirty)
		{
			// Cleared before writing, so a failed write is not retried until a setter marks the
			// state dirty again.
			_dirty = false;

			try
			{
				System.setProperty(FRAME_X, String.valueOf(_frameX));
				System.setProperty(FRAME_Y, String.valueOf(_frameY));
				System.setProperty(FRAME_WIDTH, String.valueOf(_frameWidth));
				System.setProperty(FRAME_HEIGHT, String.valueOf(_frameHeight));
				System.setProperty(DIVIDER_LOCATION, String.valueOf(_dividerLocation));
				System.setProperty(SUB_DIVIDER_LOCATION, String.valueOf(_subDividerLocation));

				// Get all the properties into a new prop object
				Properties temp = new Properties(System.getProperties()) ;

				// Put the properties in the Properties object
				temp.setProperty(FRAME_X, System.getProperty(FRAME_X));
				temp.setProperty(FRAME_Y, System.getProperty(FRAME_Y));
				temp.setProperty(FRAME_WIDTH, System.getProperty(FRAME_WIDTH));
				temp.setProperty(FRAME_HEIGHT, System.getProperty(FRAME_HEIGHT));
				temp.setProperty(DIVIDER_LOCATION, System.getProperty(DIVIDER_LOCATION));
				temp.setProperty(SUB_DIVIDER_LOCATION, System.getProperty(SUB_DIVIDER_LOCATION));

				// Properties.store writes only the entries held directly in temp, not the system
				// properties behind it as defaults, so the file holds just the six keys copied
				// above and is replaced on each save.
				try (FileOutputStream fos = new FileOutputStream(_propertyFileName))
				{
					temp.store(fos, "DBConsole user prefrerences");
				}
			}
			catch (IOException ex) // oops, couldn't write to the file
			{
				Object[] args = {_propertyFileName} ;

				SybOptionPane.showConfirmDialog(null, SybMessageFormat.format(DBConsole.getI18NMessage("customizer.property.error"), args),
					DBConsole.getI18NMessage("customizer.property.error.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
			catch (ClassCastException ex)
			{
				// nothing
			}
			catch (NullPointerException ex)
			{
				// nothing.
			}
		}
	}

	private static void reset()
	{
		Rectangle workArea = UIUtils.getWorkArea();

		// Integer.getInteger returns the default when the key is missing or its value does not
		// parse as an integer.
		_frameX = Integer.getInteger(FRAME_X, 80).intValue();
		_frameY = Integer.getInteger(FRAME_Y, 80).intValue();
		_frameWidth = Integer.getInteger(FRAME_WIDTH, workArea.width - 160).intValue();
		_frameHeight = Integer.getInteger(FRAME_HEIGHT, workArea.height - 160).intValue();
		// Derived from the height just read: a saved height of 610 with no saved divider gives
		// (int)(610 * 0.33) = 201.
		_dividerLocation = Integer.getInteger(DIVIDER_LOCATION, (int)(_frameHeight * 0.33)).intValue();
		_subDividerLocation = Integer.getInteger(SUB_DIVIDER_LOCATION, (int)(_frameHeight * 0.33)).intValue();
		_dirty = false;
	}

	static int getFrameX()
	{
		return _frameX;
	}

	static void setFrameX(int frameX)
	{
		_frameX = frameX;
		// Each setter marks the state dirty so that the next store() writes the file.
		_dirty = true;
	}

	static int getFrameY()
	{
		return _frameY;
	}

	static void setFrameY(int frameY)
	{
		_frameY = frameY;
		_dirty = true;
	}

	static int getFrameWidth()
	{
		return _frameWidth;
	}

	static void setFrameWidth(int frameWidth)
	{
		_frameWidth = frameWidth;
		_dirty = true;
	}

	static int getFrameHeight()
	{
		return _frameHeight;
	}

	static void setFrameHeight(int frameHeight)
	{
		_frameHeight = frameHeight;
		_dirty = true;
	}

	static int getDividerLocation()
	{
		return _dividerLocation;
	}

	static void setDividerLocation(int dividerLocation)
	{
		_dividerLocation = dividerLocation;
		_dirty = true;
	}

	static int getSubDividerLocation()
	{
		return _subDividerLocation;
	}

	static void setSubDividerLocation(int subDividerLocation)
	{
		_subDividerLocation = subDividerLocation;
		_dirty = true;
	}

	static void setFormatValuesToDefault()
	{
		// Changes no value; it only forces the next store() to write the current ones.
		_dirty = true;
	}
}

// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.io.File;

import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * A file chooser's filter; only the one for all files is used.
 */
public class SybFileFilter extends FileFilter
{
	public static SybFileFilter getAllFilesFilter()
	{
		return new SybFileFilter(UIManager.getString("FileChooser.acceptAllFileFilterText"));
	}

	private SybFileFilter(String description)
	{
		_description = description;
	}

	public boolean accept(File f)
	{
		return true;
	}

	public String getDescription()
	{
		return _description;
	}

	private String _description;
}

// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * A file chooser with a title, a set of filters and a starting file.
 */
public class SybFileChooser extends JFileChooser
{
	/**
	 * The kind of chooser is not used by this stand-in.
	 */
	public SybFileChooser(int kind)
	{
	}

	public void setTitle(String title)
	{
		setDialogTitle(title);
	}

	public void setFilters(SybFileFilter[] filters, int selected)
	{
		setAcceptAllFileFilterUsed(false);
		for (SybFileFilter filter : filters)
		{
			addChoosableFileFilter(filter);
		}
		setFileFilter(filters[selected]);
	}

	/**
	 * Starts at the given file when it is not null; true when a file was chosen.
	 */
	public boolean showDialog(Component parent, String approveText, File start)
	{
		if (start != null)
		{
			setSelectedFile(start);
		}
		return showDialog(parent, approveText) == APPROVE_OPTION;
	}
}

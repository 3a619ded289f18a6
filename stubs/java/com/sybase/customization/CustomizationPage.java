// Stand-in for part of an outside library (com.sybase.customization), not the real one.
package com.sybase.customization;

import java.awt.Component;

/**
 * A page shown in a CustomizationDialog.
 */
public interface CustomizationPage
{
	void initialize();

	/**
	 * False keeps the dialog open.
	 */
	boolean validateChanges();

	String getTitle();

	void destroy();

	void showHelp();

	Component getComponent();
}

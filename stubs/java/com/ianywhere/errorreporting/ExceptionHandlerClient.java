// Stand-in for part of an outside library (com.ianywhere.errorreporting), not the real one.
package com.ianywhere.errorreporting;

import java.awt.Image;
import java.io.PrintStream;

import javax.swing.JFrame;

/**
 * What an application tells ExceptionHandler about itself.
 */
public interface ExceptionHandlerClient
{
	boolean useGUI();
	void printApplicationInformation(PrintStream out);
	String getDefaultFileName();
	JFrame getParent();
	String getDialogTitle();
	String getContactInformation();
	String getApplicationInformation();
	String getVendorName();
	String getProductName();
	String getApplicationName();
	int getApplicationVersionMajor();
	int getApplicationVersionMinor();
	int getApplicationVersionPatch();
	int getApplicationVersionBuild();
	String getModuleName();
	int getModuleVersionMajor();
	int getModuleVersionMinor();
	int getModuleVersionPatch();
	int getModuleVersionBuild();
	Image getIconImage();
	boolean showCheckForUpdates();
	String getCheckForUpdatesURL();
	boolean showErrorReporter();
	boolean showTechSupportLink();
	String getTechSupportURL();
	String getErrorReportingServiceSubmissionURL();
	String getErrorReportingServiceStatusURL();
	String getDataCollectionPolicyURL();
}

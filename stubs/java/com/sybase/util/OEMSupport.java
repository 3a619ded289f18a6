// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

/**
 * What this edition offers: here, update checks and error reports.
 */
public class OEMSupport
{
	public static OEMSupport getOEMSupport()
	{
		return _instance;
	}

	public boolean getCheckForUpdates()
	{
		return true;
	}

	public boolean getReportErrors()
	{
		return true;
	}

	private static final OEMSupport _instance = new OEMSupport();
}

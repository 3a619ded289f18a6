/*
 * Checks that both divider positions are stored separately and come back when the preferences are
 * read again.
 */
package com.sybase.console;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class DBConsolePropertiesTest
{
	@Test
	public void bothDividerLocationsComeBackApart() throws Exception
	{
		DBConsoleProperties.load();
		DBConsoleProperties.setDividerLocation(111);
		DBConsoleProperties.setSubDividerLocation(222);
		DBConsoleProperties.store();

		// read the preference file again, as at the next start
		System.clearProperty("DBConsole.dividerLocation");
		System.clearProperty("DBConsole.subDividerLocation");
		// The private _loaded flag is reset through reflection, together with the cleared system
		// properties, so the second load starts from the stored file alone.
		Field loaded = DBConsoleProperties.class.getDeclaredField("_loaded");
		loaded.setAccessible(true);
		loaded.setBoolean(null, false);
		DBConsoleProperties.load();

		assertEquals(111, DBConsoleProperties.getDividerLocation());
		assertEquals(222, DBConsoleProperties.getSubDividerLocation());
	}
}

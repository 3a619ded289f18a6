/*
 * Supplies the console's default user-interface text as key/value pairs: menu labels, tooltips,
 * dialog titles, messages, the command-line usage text and the about-dialog wording.
 * ListResourceBundle reads the array from getContents() on first lookup and answers getString by
 * key. The locale bundles in this package repeat the same keys with translated values. When the
 * family is loaded through ResourceBundle.getBundle, a key missing from one of them resolves to
 * this class, which carries the base name. The two customizer.property.error keys passed to
 * DBConsole.getI18NMessage in DBConsoleProperties.store are defined here.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit public no-argument constructor, which ResourceBundle.getBundle needs
 * in order to create it by class name.
 */
public class DBConsoleResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself; ListResourceBundle copies its pairs into its own
	 * lookup table, so the array is read once per bundle instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, value} pair. The customizer.property.error value carries a {0} slot that
	 * DBConsoleProperties.store fills with the properties file path. The '\n' breaks lay out the
	 * multi-line texts. The trailing comma after the last row is legal in a Java array
	 * initializer, so rows can be added or reordered without touching their neighbours.
	 */
	static final Object[][] contents =
	{
		// Console

		{ "dbconsole.console",			"Console" },
		{ "commandLineHelp",			"Usage: DBConsole [options]\n"
										+ "    @<data> expands <data> from environment variable <data> or file <data>\n\n"
										+ "    Connection options:\n"
										+ "        -c \"connectionString\"\n"
										+ "        -dataSource odbcDataSourceName\n"
										+ "        -host databaseServerMachineName\n"
										+ "        -port portNumber\n\n"
		},
		{ "Error Message Title", "Error" },


		// AboutDialog

        { "splashscreen.copyright", "Copyright \u00a9 2001-2011, iAnywhere Solutions, Inc. Portions copyright \u00a9 1988-2011, \nSybase, Inc. All rights reserved." },

		{ "aboutdialog.title", "About SQL Anywhere Console" },
		{ "aboutdialog.version", "SQL Anywhere Console Version " },
		{ "aboutdialog.trademark", "Copyright \u00a9 1989-2011, Sybase, Inc. Portions Copyrighted 2001-2011, iAnywhere Solutions, Inc. "
									+ "All rights reserved. All unpublished rights reserved. This software contains confidential and trade "
									+ "secret information of iAnywhere Solutions, Inc. Use, duplication, or disclosure of the software and documentation "
									+ "by the U.S. Government is subject to restrictions set forth in a license agreement between the Government "
									+ "and iAnywhere Solutions, Inc. or other written agreement specifying the "
									+ "Government's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.\n\n"
									+ "This product includes code licensed from RSA Security, Inc."
									+ "  Some portions licensed from IBM are available at http://oss.software.ibm.com/icu4j/."
		},
		{ "aboutdialog.copyright1", "" },
		{ "aboutdialog.copyright2", "" },
		{ "aboutdialog.address", "Example Software, Inc., 1 Example Way, Springfield, USA" },


		// AccessibleContext strings

		{ "OK Button", "OK" },
		{ "OK description", "Processes your input and does any default action, such as closing the dialog" },


		// DBConsoleFrame

		{ "dbconsoleframe.title", "SQL Anywhere Console" },
		{ "dbconsoleframe.connections", "Connections" },
		{ "dbconsoleframe.messages", "Messages" },
		{ "dbconsoleframe.Properties", "Properties" },

		{ "dbconsoleframe.errorAddendum", "Auto updating of information has stopped, use refresh (F5) to restart auto updating." },
		{ "dbconsoleframe.connectionLost", "The database connection has been lost." },
		{ "dbconsoleframe.fileMenu", "&File" },
		{ "dbconsoleframe.customizeMenuItem", "&Options..." },
		{ "dbconsoleframe.customizeToolTip", "Set options" },
		{ "dbconsoleframe.exitMenuItem", "E&xit" },
		{ "dbconsoleframe.exitToolTip", "Quit the program" },
		{ "dbconsoleframe.commandMenu", "&Command" },
		{ "dbconsoleframe.refreshMenuItem", "&Refresh" },
		{ "dbconsoleframe.refreshToolTip", "Refresh the display" },
		{ "dbconsoleframe.connectMenuItem", "&Connect..." },
		{ "dbconsoleframe.connectTip", "Connect to a database" },
		{ "dbconsoleframe.disconnectMenuItem", "&Disconnect" },
		{ "dbconsoleframe.disconnectTip", "Disconnect from the database" },
		{ "dbconsoleframe.helpMenu", "&Help" },
		{ "dbconsoleframe.helpMenuItem", "Help &Topics" },
		{ "dbconsoleframe.helpToolTip", "View help topics" },
		{ "dbconsoleframe.checkForUpdates", "&Check For Updates" },
		{ "dbconsoleframe.checkForUpdatesToolTip", "Check for software updates" },
		{ "dbconsoleframe.aboutMenuItem", "&About SQL Anywhere Console" },
		{ "dbconsoleframe.aboutToolTip", "About SQL Anywhere Console" },

		// Configure Strings

		{ "configure.disableNewConnection", "&Disable new connections" },
		{ "configure.requestLevelLogging", "Enable &request logging" },
		{ "configure.rememberLastStatement", "Remember &last statement" },
		{ "configure.shutdownTime", "&Idle client shutdown time (seconds):" },
		{ "configure.quittingTime", "&Quitting time" },
		{ "configure.defaultQuittingTime", "none" },
		{ "configure.calendarButton", "&Calendar" },

		// Customizer Strings

		{ "customizer.property.error", "Unable to write to the file:\n{0}\n\nProperty changes will not be saved." },
		{ "customizer.property.error.title", "Error Saving Properties" },

		// Log File Options

		{ "logfileoptions.title", "Log File Options" },
		{ "logfileoptions.logMessages", "L&og messages to file" },
		{ "logfileoptions.browse", "&Browse..." },
		{ "logfileoptions.selectNewLogFile", "Select new log file" },

		{ "errorReporting.title", "Internal Error" },
		{ "errorReporting.productName", "SQL Anywhere" },
	};
}

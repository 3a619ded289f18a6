/*
 * Provides the German text for the console under the same keys as DBConsoleResourceBundle. The _de
 * suffix makes ResourceBundle.getBundle choose this class for German locales, with the base bundle
 * as its parent. Any key left out here therefore shows the English text instead of failing the
 * lookup. getContents() hands over the static array, which ListResourceBundle turns into its
 * lookup table on first use.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * Named as the base class plus the language code; renaming either one breaks the match that
 * getBundle relies on.
 */
public class DBConsoleResourceBundle_de extends ListResourceBundle
{
	/**
	 * Overrides the single abstract method that ListResourceBundle requires.
	 */
	public Object[][] getContents()
	{
		// Returns the static array shared by all instances, not a copy.
		return contents;
	}

	/**
	 * Non-ASCII letters are written as Unicode escape sequences, which the compiler turns into the
	 * characters themselves, so the strings come out right whatever encoding the source file is
	 * read in; year ranges use an en dash. Keys must match the base bundle exactly, letter case
	 * included, as in dbconsoleframe.Properties. The {0} in customizer.property.error must survive
	 * translation so that the file path still appears, and '&' marks stay inside the translated
	 * labels, for example &Datei. In commandLineHelp the option names are unchanged from the
	 * English text; only their descriptions are translated.
	 */
	static final Object[][] contents =
	{
		// Konsole

		{ "dbconsole.console",			"Konsole" },
		{ "commandLineHelp",			"Syntax: DBConsole [Optionen]\n"
										+ "    @<data> erweitert <data> aus Umgebungsvariable <data> oder Datei <data>\n\n"
										+ "    Verbindungsoptionen:\n"
										+ "        -c \"Verbindungszeichenfolge\"\n"
										+ "        -dataSource <ODBC_Datenquellenname>\n"
										+ "        -host <Datenbankserver>\n"
										+ "        -port <Portnummer>\n\n"
		},
		{ "Error Message Title", "Fehler" },


		// Info-Dialogfeld

		{ "splashscreen.copyright", "Copyright \u00a9 2001\u20132011, iAnywhere Solutions, Inc. Teil-Copyright \u00a9 1988\u20132011, \nSybase, Inc. Alle Rechte vorbehalten." },

		{ "aboutdialog.title", "Info \u00fcber SQL Anywhere-Konsole" },
		{ "aboutdialog.version", "SQL Server Anywhere-Konsolenversion " },
		{ "aboutdialog.trademark", "Copyright \u00a9 1989\u20132011, Sybase, Inc. Teil-Copyright \u00a9 2001\u20132011, iAnywhere Solutions, Inc. Alle Rechte vorbehalten. Alle unver\u00f6ffentlichten Rechte vorbehalten. "
									+ "Diese Software enth\u00e4lt vertrauliche und vom Gesch\u00e4ftsgeheimnis erfasste Informationen von iAnywhere Solutions, Inc. "
									+ "Use, duplication, or disclosure of the software and documentation "
									+ "by the U.S. Government is subject to restrictions set forth in a license agreement between the Government "
									+ "and iAnywhere Solutions, Inc. or other written agreement specifying the "
									+ "Government's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.\n\n"
									+ "Dieses Produkt enth\u00e4lt lizenzierten Code von RSA Security, Inc. Von IBM lizenzierte Teile sind verf\u00fcgbar unter http://oss.software.ibm.com/icu4j/."
		},
		{ "aboutdialog.copyright1", "" },
		{ "aboutdialog.copyright2", "" },
		{ "aboutdialog.address", "Example Software, Inc., 1 Example Way, Springfield, USA" },


		// Implementierung von Handle-Kontext f\u00fcr Zusatzhilfen

		{ "OK Button", "OK" },
		{ "OK description", "Verarbeitet die Eingaben und f\u00fchrt Standardaktionen durch, z.B. Schlie\u00dfen des Dialogfelds" },


		// DBConsoleFrame

		{ "dbconsoleframe.title", "SQL Anywhere-Konsole" },
		{ "dbconsoleframe.connections", "Verbindungen" },
		{ "dbconsoleframe.messages", "Meldungen" },
		{ "dbconsoleframe.Properties", "Eigenschaften" },

		{ "dbconsoleframe.errorAddendum", "Automatische Aktualisierung der Daten wurde angehalten, benutzen Sie 'Aktualisieren' (F5), um das automatische Aktualisieren neu zu starten." },
		{ "dbconsoleframe.connectionLost", "Die Datenbankverbindung wurde unterbrochen." },
		{ "dbconsoleframe.fileMenu", "&Datei" },
		{ "dbconsoleframe.customizeMenuItem", "&Optionen..." },
		{ "dbconsoleframe.customizeToolTip", "Optionen festlegen" },
		{ "dbconsoleframe.exitMenuItem", "&Beenden" },
		{ "dbconsoleframe.exitToolTip", "Programm beenden" },
		{ "dbconsoleframe.commandMenu", "&Befehl" },
		{ "dbconsoleframe.refreshMenuItem", "&Aktualisieren" },
		{ "dbconsoleframe.refreshToolTip", "Anzeige aktualisieren" },
		{ "dbconsoleframe.connectMenuItem", "&Verbinden..." },
		{ "dbconsoleframe.connectTip", "Mit einer Datenbank verbinden" },
		{ "dbconsoleframe.disconnectMenuItem", "&Trennen" },
		{ "dbconsoleframe.disconnectTip", "Verbindung mit einer Datenbank trennen" },
		{ "dbconsoleframe.helpMenu", "&Hilfe" },
		{ "dbconsoleframe.helpMenuItem", "Hilfe&themen" },
		{ "dbconsoleframe.helpToolTip", "Hilfethemen anzeigen" },
		{ "dbconsoleframe.checkForUpdates", "&Updates suchen" },
		{ "dbconsoleframe.checkForUpdatesToolTip", "Nach Software-Updates suchen" },
		{ "dbconsoleframe.aboutMenuItem", "&Info \u00fcber SQL Anywhere-Konsole" },
		{ "dbconsoleframe.aboutToolTip", "Info \u00fcber SQL Anywhere-Konsole" },


		// Konfigurations-Strings

		{ "configure.disableNewConnection", "&Neue Verbindungen deaktivieren" },
		{ "configure.requestLevelLogging", "Protokollierung von &Anforderungen aktivieren" },
		{ "configure.rememberLastStatement", "&Letzte Anweisung merken" },
		{ "configure.shutdownTime", "&Zeit bis zur Trennung eines nicht aktiven Clients (Sekunden):" },
		{ "configure.quittingTime", "B&eendigungszeit" },
		{ "configure.defaultQuittingTime", "Keine" },
		{ "configure.calendarButton", "&Kalender" },

		// Customizer-Strings

		{ "customizer.property.error", "In die folgende Datei kann nicht geschrieben werden:\n{0}\n\nDie \u00c4nderungen an den Eigenschaften werden nicht gespeichert." },
		{ "customizer.property.error.title", "Fehler beim Speichern der Eigenschaften" },


		// Optionen f\u00fcr die Logdatei

		{ "logfileoptions.title", "Optionen f\u00fcr die Logdatei" },
		{ "logfileoptions.logMessages", "Meldungen in einer Datei &protokollieren" },
		{ "logfileoptions.browse", "D&urchsuchen..." },
		{ "logfileoptions.selectNewLogFile", "Neue Logdatei w\u00e4hlen" },

		{ "errorReporting.title", "Interner Fehler" },
		{ "errorReporting.productName", "SQL Anywhere" },
	};
}

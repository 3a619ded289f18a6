/*
 * Starts the console: command-line words, with @name expanded from an environment variable or
 * file, become a semicolon-separated connection string. The error handler and preferences are then
 * set up, and the main window is built on the Swing event thread. The window later passes that
 * string, or one the user types, to connect. connect merges it with an ODBC data source section
 * and opens a PostgreSQL JDBC connection, kept in _connection for the window to use and close.
 */
package com.sybase.console;

import com.ianywhere.errorreporting.ExceptionHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

/**
 * The start: reads the command line, installs the error handler, shows the main window and
 * connects when connection options were given.
 */
public class DBConsole
{
	public static void main(String[] args) throws Exception
	{
		final DBConsole console = new DBConsole();

		// Parsing runs before anything else, so a bad command line prints help and exits before
		// any window or handler exists.
		if (!console.parseArguments(args))
		{
			System.out.print(getI18NMessage("commandLineHelp"));
			System.exit(1);
		}

		ExceptionHandler.setClient(new DBConsoleExceptionHandlerClient(console));
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> ExceptionHandler.handleException(ex));
		// Preferences are loaded before the frame is built, since its constructor takes its bounds
		// and divider positions from them.
		DBConsoleProperties.load();

		// invokeAndWait builds and shows the frame on the event thread and keeps main from
		// returning until it is up; an empty string, the default when no option was given, means
		// no connection attempt.
		SwingUtilities.invokeAndWait(() -> {
			console._frame = new DBConsoleFrame(console);
			console._frame.setVisible(true);
			if (console._connectionString.length() > 0)
			{
				console._frame.connect(console._connectionString);
			}
		});
	}

	static String getI18NMessage(String key)
	{
		// The bundle is looked up on every call with the current default locale, so a changed
		// default locale changes the texts returned afterwards.
		return ResourceBundle.getBundle("com.sybase.console.DBConsoleResourceBundle").getString(key);
	}

	/**
	 * Reads the options into _connectionString, -host, -port and -dataSource added to it as
	 * Host, Port and DSN. False when an option is unknown or lacks its value.
	 */
	boolean parseArguments(String[] args)
	{
		List<String> words = new ArrayList<String>();

		try
		{
			for (String arg : args)
			{
				expand(arg, words);
			}
		}
		catch (IOException ex)
		{
			return false;
		}

		StringBuilder connection = new StringBuilder();
		// Words are taken in pairs, option then value, and an odd count fails at the last option.
		// Example: "-c", "UID=dba", "-port", "5432" gives "UID=dba;Port=5432;".
		for (int i = 0; i < words.size(); i += 2)
		{
			String option = words.get(i);
			if (i + 1 == words.size())
			{
				return false;
			}
			String value = words.get(i + 1);

			if (option.equals("-c"))
			{
				// The -c value goes in front of everything gathered so far, so Host, Port and DSN
				// from the other options come after it and, since connect keeps the last value of
				// a name, override the same names inside -c.
				connection.insert(0, value + ";");
			}
			else if (option.equals("-host"))
			{
				connection.append("Host=").append(value).append(";");
			}
			else if (option.equals("-port"))
			{
				connection.append("Port=").append(value).append(";");
			}
			else if (option.equals("-dataSource"))
			{
				connection.append("DSN=").append(value).append(";");
			}
			else
			{
				return false;
			}
		}
		_connectionString = connection.toString();
		return true;
	}

	/**
	 * Adds the argument to words, or for @data the words of environment variable data, else of
	 * file data; double quotes keep a word together.
	 */
	private static void expand(String arg, List<String> words) throws IOException
	{
		if (!arg.startsWith("@"))
		{
			words.add(arg);
			return;
		}

		String name = arg.substring(1);
		// An environment variable of that name takes precedence over a file of the same name.
		String text = System.getenv(name);
		if (text == null)
		{
			text = new String(Files.readAllBytes(Paths.get(name)));
		}

		// Each match is either a double-quoted run, taken without its quotes, or a run of
		// non-blank characters; e.g. -c "UID=a;PWD=b c" gives the two words -c and UID=a;PWD=b c.
		Matcher matcher = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(text);
		while (matcher.find())
		{
			words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
		}
	}

	/**
	 * Opens _connection from name=value pairs split by ';' (UID, PWD, Host, Port, DBN, DSN); a
	 * DSN's section of the ODBC ini file gives the ones the string leaves out.
	 */
	void connect(String connectionString) throws SQLException, IOException
	{
		Map<String, String> parameters = new HashMap<String, String>();
		for (String pair : connectionString.split(";"))
		{
			addParameter(pair, parameters, true);
		}

		String dataSource = parameters.get("DSN");
		if (dataSource != null)
		{
			boolean inSection = false;
			// Only lines between the header matching the data source, compared without case, and
			// the next header are read; a missing ini file throws IOException to the caller.
			for (String line : Files.readAllLines(odbcIniFile()))
			{
				line = line.trim();
				if (line.startsWith("["))
				{
					inSection = line.equalsIgnoreCase("[" + dataSource + "]");
				}
				else if (inSection)
				{
					addParameter(line, parameters, false);
				}
			}
		}

		String host = parameters.getOrDefault("HOST", "localhost");
		if (parameters.containsKey("PORT"))
		{
			// A port replaces any ':' suffix already in the host, e.g. Host=db:2638 with Port=5432
			// gives db:5432.
			host = host.replaceFirst(":.*", "") + ":" + parameters.get("PORT");
		}

		// A missing DBN gives an empty database name in the URL; a missing UID or PWD is passed as
		// null.
		_connection = DriverManager.getConnection("jdbc:postgresql://" + host + "/" + parameters.getOrDefault("DBN", ""),
			parameters.get("UID"), parameters.get("PWD"));
	}

	/**
	 * Stores one name=value pair under its trimmed upper-case name. With replace the last pair in
	 * a connection string wins; without it ini lines only fill gaps the string left. Text with no
	 * '=' or nothing before it is ignored, which also drops empty pieces and ini comment lines.
	 */
	private static void addParameter(String pair, Map<String, String> parameters, boolean replace)
	{
		int equals = pair.indexOf('=');
		if (equals > 0)
		{
			String name = pair.substring(0, equals).trim().toUpperCase();
			String value = pair.substring(equals + 1).trim();
			if (replace)
			{
				parameters.put(name, value);
			}
			else
			{
				parameters.putIfAbsent(name, value);
			}
		}
	}

	/**
	 * Uses ODBCINI when set, else the home directory's .odbc.ini when it exists, else
	 * /etc/odbc.ini without checking that it exists.
	 */
	private static Path odbcIniFile()
	{
		String odbcIni = System.getenv("ODBCINI");
		if (odbcIni != null)
		{
			return Paths.get(odbcIni);
		}
		Path userIni = Paths.get(System.getProperty("user.home"), ".odbc.ini");
		return Files.exists(userIni) ? userIni : Paths.get("/etc/odbc.ini");
	}

	DBConsoleFrame _frame;
	/**
	 * Opened by connect and closed and cleared by the frame's disconnect; null while not
	 * connected.
	 */
	Connection _connection;
	String _connectionString = "";
}

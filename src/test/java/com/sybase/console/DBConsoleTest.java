/*
 * Tests the command-line parsing and connection setup of DBConsole against a running server,
 * closing any opened connection after each test.
 */
package com.sybase.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

public class DBConsoleTest
{
	private DBConsole _console = new DBConsole();

	@After
	public void close() throws Exception
	{
		if (_console._connection != null)
		{
			_console._connection.close();
		}
	}

	@Test
	public void optionsFromAnAtFileReachTheConnection() throws Exception
	{
		Path file = Files.createTempFile("dbconsole", ".args");
		Files.write(file, "-c \"UID=dba;PWD=dba;DBN=dbconsole\" -host localhost".getBytes());

		// The @file supplies -c and -host and the command line supplies -port; the resulting URL
		// shows Host and Port merged into localhost:5432.
		assertTrue(_console.parseArguments(new String[] { "@" + file, "-port", "5432" }));
		_console.connect(_console._connectionString);

		assertEquals("jdbc:postgresql://localhost:5432/dbconsole", _console._connection.getMetaData().getURL());
	}

	@Test
	public void dataSourceGivesWhatTheConnectionStringLeavesOut() throws Exception
	{
		// user.home is target/ in the tests, so this is the user's ODBC ini file
		Files.write(Paths.get(System.getProperty("user.home"), ".odbc.ini"),
			"[other]\nUID=guest\n[console]\nUID=dba\nPWD=wrong\nDBN=dbconsole\n".getBytes());

		// The connection string becomes PWD=dba;DSN=console;, so the [console] section adds UID
		// and DBN, its PWD is ignored, and the UID in [other] is never read.
		assertTrue(_console.parseArguments(new String[] { "-dataSource", "console", "-c", "PWD=dba" }));
		_console.connect(_console._connectionString);

		assertEquals("dba", _console._connection.getMetaData().getUserName());
	}

	@Test
	public void unknownOptionOrMissingValueIsRefused()
	{
		assertFalse(_console.parseArguments(new String[] { "-x", "1" }));
		// A lone -c lacks its value.
		assertFalse(_console.parseArguments(new String[] { "-c" }));
	}
}

/*
 * Drives the Options dialog against a connected frame: server options set over JDBC must appear on
 * the page, and values chosen there must reach the server after OK. A guest connection must get a
 * disabled page, and ticked logging must send new server messages to the chosen file. Each test's
 * frame is closed by exit afterwards, which also closes the log file.
 */
package com.sybase.console;

import static com.sybase.console.ConsoleTestSupport.DBA;
import static com.sybase.console.ConsoleTestSupport.GUEST;
import static com.sybase.console.ConsoleTestSupport.onEdt;
import static com.sybase.console.ConsoleTestSupport.openFrame;
import static com.sybase.console.ConsoleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.customization.CustomizationDialog;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class DBConsoleCustomizationPageTest
{
	private DBConsoleFrame _frame;

	@After
	public void close() throws Exception
	{
		onEdt(_frame::exit);
	}

	/**
	 * Opens Options... from the File menu and returns its page.
	 */
	private DBConsoleCustomizationPage openOptions() throws Exception
	{
		// invokeLater is used because customize opens a modal dialog and would block a waiting
		// call; the first item of the first menu is the Options command.
		SwingUtilities.invokeLater(() -> _frame.getJMenuBar().getMenu(0).getItem(0).doClick());
		CustomizationDialog dialog = waitFor(CustomizationDialog.class);
		// The page is the first tab of the dialog's tabbed pane.
		return (DBConsoleCustomizationPage) ((JTabbedPane) dialog.getContentPane().getComponent(0)).getComponentAt(0);
	}

	private void clickOk(DBConsoleCustomizationPage page) throws Exception
	{
		onEdt(() -> page.getRootPane().getDefaultButton().doClick());
		// The empty call waits until the event thread has run the rest of customize, which
		// continues once the dialog closes, before the test reads the server.
		onEdt(() -> {});
	}

	private String serverProperty(String name) throws Exception
	{
		// Reads the server's values straight through the connection, not through the page.
		Statement statement = _frame._parent._connection.createStatement();
		ResultSet rset = statement.executeQuery("select property('" + name + "')");
		rset.next();
		String value = rset.getString(1);
		statement.close();
		return value;
	}

	@Test
	public void optionsShowTheServersValuesAndOkSetsThem() throws Exception
	{
		_frame = openFrame(DBA);
		Statement statement = _frame._parent._connection.createStatement();
		// Options are set before the dialog opens, so the page must show the server's current
		// values.
		statement.execute("call sa_server_option('ConnsDisabled', 'YES')");
		statement.execute("call sa_server_option('RequestLogging', 'NONE')");
		statement.execute("call sa_server_option('LivenessTimeout', '300')");
		statement.execute("call sa_server_option('QuittingTime', '2026-12-24 18:30:00.000')");
		statement.close();

		DBConsoleCustomizationPage page = openOptions();

		assertTrue(page.isEnabled());
		assertTrue(page._disableNewConnection.isSelected());
		assertFalse(page._requestLevelLogging.isSelected());
		assertEquals("300", page._shutdownTime.getText());
		assertTrue(page._quittingTimeCheckBox.isSelected());
		Calendar quittingTime = Calendar.getInstance();
		quittingTime.setTime(page._quittingTimeDate.getDate());
		assertEquals(24, quittingTime.get(Calendar.DAY_OF_MONTH));
		assertEquals(18, quittingTime.get(Calendar.HOUR_OF_DAY));

		onEdt(() -> {
			page._disableNewConnection.setSelected(false);
			page._requestLevelLogging.setSelected(true);
			page._shutdownTime.setText("200");
			// Unticking the quitting time makes customize send NULL, which the server then reports
			// as none.
			page._quittingTimeCheckBox.setSelected(false);
			page._logMessages.setSelected(true);
		});
		clickOk(page);

		assertEquals("NO", serverProperty("ConnsDisabled"));
		assertEquals("ALL", serverProperty("RequestLogging"));
		assertEquals("200", serverProperty("LivenessTimeout"));
		assertEquals("none", serverProperty("QuittingTime"));
		// the log file name was left empty
		assertNull(_frame._messageViewer.getWriter());
	}

	@Test
	public void pageIsDisabledWithoutDbaAuthority() throws Exception
	{
		_frame = openFrame(GUEST);

		DBConsoleCustomizationPage page = openOptions();

		assertFalse(page.isEnabled());
		assertFalse(page._disableNewConnection.isEnabled());
		// OK still works without DBA authority; customize then skips the server options.
		clickOk(page);
	}

	@Test
	public void messagesAreLoggedToTheChosenFile() throws Exception
	{
		_frame = openFrame(DBA);
		File log = File.createTempFile("dbconsole", ".log");
		DBConsoleCustomizationPage page = openOptions();
		onEdt(() -> {
			page._logMessages.setSelected(true);
			page._fileName.setText(log.getPath());
		});
		clickOk(page);

		Statement statement = _frame._parent._connection.createStatement();
		// Setting an option makes the server log a message, which the refresh below fetches into
		// the pane and the log file.
		statement.execute("call sa_server_option('RememberLastStatement', 'YES')");
		statement.close();
		onEdt(_frame::refresh);

		String line = "Option RememberLastStatement set to YES";
		assertTrue(_frame._messageViewer.getText().endsWith(line + "\n"));
		assertTrue(Files.readAllLines(log.toPath()).contains(line));
	}
}

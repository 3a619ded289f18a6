/*
 * Checks the main window against a running server. Connecting fills the tables and starts the
 * timer, and disconnecting empties them and stops it. A failed connection or update shows why,
 * exit saves the divider positions, and About shows the version.
 */
package com.sybase.console;

import static com.sybase.console.ConsoleTestSupport.DBA;
import static com.sybase.console.ConsoleTestSupport.closeMessage;
import static com.sybase.console.ConsoleTestSupport.onEdt;
import static com.sybase.console.ConsoleTestSupport.openFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class DBConsoleFrameTest
{
	private DBConsoleFrame _frame;

	@After
	public void close() throws Exception
	{
		// Null when the test already exited the frame itself.
		if (_frame != null)
		{
			onEdt(_frame::exit);
		}
	}

	private JTable table(JSplitPane splitPane, boolean top)
	{
		// Each table sits in a scroll pane; the connections are the outer split's top, the
		// properties the inner split's bottom.
		return (JTable) ((JScrollPane) (top ? splitPane.getTopComponent() : splitPane.getBottomComponent())).getViewport().getView();
	}

	@Test
	public void connectFillsThePanesAndDisconnectEmptiesThem() throws Exception
	{
		_frame = openFrame(DBA);
		JSplitPane splitPane = (JSplitPane) _frame.getContentPane().getComponent(0);
		JTable connections = table(splitPane, true);
		JTable properties = table((JSplitPane) splitPane.getBottomComponent(), false);

		assertTrue(connections.getRowCount() > 0);
		assertEquals("LivenessTimeout", properties.getValueAt(3, 1));
		assertTrue(_frame._timer.isRunning());

		onEdt(_frame::disconnect);

		assertNull(_frame._parent._connection);
		assertEquals(0, connections.getRowCount());
		assertEquals(0, properties.getRowCount());
		assertFalse(_frame._timer.isRunning());
	}

	@Test
	public void failedConnectionShowsTheServersMessage() throws Exception
	{
		DBConsole console = new DBConsole();
		onEdt(() -> console._frame = _frame = new DBConsoleFrame(console));

		// invokeLater is used because connect shows a modal error and would block a waiting call.
		SwingUtilities.invokeLater(() -> _frame.connect("UID=dba;PWD=wrong;DBN=dbconsole"));

		String message = closeMessage();
		assertTrue(message, message.startsWith("Error\n") && message.contains("password authentication failed"));
		// Waits until connect has returned after the dialog closed, so its disconnect has cleared
		// the connection.
		onEdt(() -> {});
		assertNull(console._connection);
	}

	@Test
	public void failingUpdateStopsTheTimerAndSaysWhy() throws Exception
	{
		_frame = openFrame(DBA);
		Statement statement = _frame._parent._connection.createStatement();
		// With only pg_catalog searched, the console's queries no longer find the functions they
		// call, so update fails while the connection stays open.
		statement.execute("set search_path = pg_catalog");

		SwingUtilities.invokeLater(_frame::update);
		assertTrue(closeMessage().contains(DBConsole.getI18NMessage("dbconsoleframe.errorAddendum")));
		assertFalse(_frame._timer.isRunning());

		// Once the path is reset, refresh must start the timer again; closing the connection then
		// must yield the connection-lost text.
		statement.execute("reset search_path");
		onEdt(_frame::refresh);
		assertTrue(_frame._timer.isRunning());
		_frame._parent._connection.close();
		SwingUtilities.invokeLater(_frame::update);
		assertTrue(closeMessage().contains(DBConsole.getI18NMessage("dbconsoleframe.connectionLost")));
		assertFalse(_frame._timer.isRunning());
	}

	@Test
	public void exitSavesThePreferencesAndClosesTheConnection() throws Exception
	{
		_frame = openFrame(DBA);
		JSplitPane splitPane = (JSplitPane) _frame.getContentPane().getComponent(0);
		onEdt(() -> {
			splitPane.setDividerLocation(123);
			((JSplitPane) splitPane.getBottomComponent()).setDividerLocation(45);
			_frame.exit();
		});

		assertNull(_frame._parent._connection);
		assertEquals(123, DBConsoleProperties.getDividerLocation());
		assertEquals(45, DBConsoleProperties.getSubDividerLocation());
		// Cleared so the after-method does not exit the frame a second time.
		_frame = null;
	}

	@Test
	public void aboutShowsTheVersion() throws Exception
	{
		_frame = openFrame(DBA);

		// About is the third item of the Help menu when check for updates is shown.
		SwingUtilities.invokeLater(() -> _frame.getJMenuBar().getMenu(2).getItem(2).doClick());

		String message = closeMessage();
		assertTrue(message, message.startsWith(DBConsole.getI18NMessage("aboutdialog.title")) && message.contains("12.0.1.4086"));
	}
}

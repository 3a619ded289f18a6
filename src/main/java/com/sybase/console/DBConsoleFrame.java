/*
 * Main window of the console: three panes show the server's connections, properties and log
 * messages, read through the connection held by DBConsole. Menu items are bound by method name to
 * this class's commands. connect opens a connection, checks DBA authority and calls refresh, which
 * runs update and restarts a five-second timer that keeps calling update. update reloads both
 * tables and fetches only messages newer than _nextMessageId, and a failing update stops the timer
 * until the next successful refresh. disconnect stops the timer and clears the connection and
 * tables; exit saves the window layout to the preferences before disconnecting.
 */
package com.sybase.console;

import com.sybase.customization.CustomizationDialog;
import com.sybase.customization.CustomizationPage;
import com.sybase.util.HelpManager;
import com.sybase.util.Mnemonics;
import com.sybase.util.SybOptionPane;

import java.awt.Desktop;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

/**
 * The main window: the server's connections, messages and properties, kept up to date by a
 * timer while connected.
 */
class DBConsoleFrame extends JFrame
{
	DBConsoleFrame(DBConsole parent)
	{
		super(DBConsole.getI18NMessage("dbconsoleframe.title"));
		_parent = parent;

		DBConsoleExceptionHandlerClient client = new DBConsoleExceptionHandlerClient(parent);
		setIconImage(client.getIconImage());
		setBounds(DBConsoleProperties.getFrameX(), DBConsoleProperties.getFrameY(),
			DBConsoleProperties.getFrameWidth(), DBConsoleProperties.getFrameHeight());

		// The properties pane sits under the messages in a nested split, which forms the bottom
		// half of the outer split below the connections; the tests find the tables by these
		// positions.
		_subSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
			titled(_messageViewer, "dbconsoleframe.messages"), titled(_propertiesTable, "dbconsoleframe.Properties"));
		_splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
			titled(_connectionsTable, "dbconsoleframe.connections"), _subSplitPane);
		_splitPane.setDividerLocation(DBConsoleProperties.getDividerLocation());
		_subSplitPane.setDividerLocation(DBConsoleProperties.getSubDividerLocation());
		getContentPane().add(_splitPane);

		JMenuBar menuBar = new JMenuBar();
		JMenu menu = menu(menuBar, "dbconsoleframe.fileMenu");
		// Each method name string must match a method of this class that the action calls by name,
		// so renaming a command method means changing its string here too.
		item(menu, "customize", "dbconsoleframe.customizeMenuItem", "dbconsoleframe.customizeToolTip");
		item(menu, "exit", "dbconsoleframe.exitMenuItem", "dbconsoleframe.exitToolTip");
		menu = menu(menuBar, "dbconsoleframe.commandMenu");
		item(menu, "refresh", "dbconsoleframe.refreshMenuItem", "dbconsoleframe.refreshToolTip")
			.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
		item(menu, "connect", "dbconsoleframe.connectMenuItem", "dbconsoleframe.connectTip");
		item(menu, "disconnect", "dbconsoleframe.disconnectMenuItem", "dbconsoleframe.disconnectTip");
		menu = menu(menuBar, "dbconsoleframe.helpMenu");
		item(menu, "showHelp", "dbconsoleframe.helpMenuItem", "dbconsoleframe.helpToolTip");
		// Later Help items shift with this one: About is the menu's third item only when check for
		// updates is shown.
		if (client.showCheckForUpdates())
		{
			item(menu, "checkForUpdates", "dbconsoleframe.checkForUpdates", "dbconsoleframe.checkForUpdatesToolTip");
		}
		item(menu, "about", "dbconsoleframe.aboutMenuItem", "dbconsoleframe.aboutToolTip");
		setJMenuBar(menuBar);

		// Closing the window is routed to exit, so the layout is saved and the connection and log
		// file are closed before the frame is disposed.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				exit();
			}
		});
	}

	private static JScrollPane titled(JComponent component, String key)
	{
		JScrollPane scrollPane = new JScrollPane(component);
		scrollPane.setBorder(BorderFactory.createTitledBorder(DBConsole.getI18NMessage(key)));
		return scrollPane;
	}

	private static JMenu menu(JMenuBar menuBar, String key)
	{
		String label = DBConsole.getI18NMessage(key);
		JMenu menu = new JMenu(Mnemonics.getText(label));
		menu.setMnemonic(Mnemonics.getMnemonic(label));
		return menuBar.add(menu);
	}

	private JMenuItem item(JMenu menu, String methodName, String key, String toolTipKey)
	{
		String label = DBConsole.getI18NMessage(key);
		return menu.add(new ReflectiveAction(this, methodName, Mnemonics.getText(label), null,
			Mnemonics.getMnemonic(label), DBConsole.getI18NMessage(toolTipKey)));
	}

	HelpManager getHelpManager()
	{
		return _helpManager;
	}

	private boolean isConnected()
	{
		try
		{
			// A connection whose state cannot be read counts as closed.
			return _parent._connection != null && !_parent._connection.isClosed();
		}
		catch (SQLException ex)
		{
			return false;
		}
	}

	private void showError(String message)
	{
		SybOptionPane.showMessageDialog(this, message, DBConsole.getI18NMessage("Error Message Title"), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Connects with the connection string, closing an open connection first, and refreshes; a
	 * failure shows the server's message and leaves the window not connected.
	 */
	void connect(String connectionString)
	{
		// Disconnecting first stops the timer and closes any previous connection, so a failed
		// attempt leaves nothing open.
		disconnect();
		try
		{
			_parent.connect(connectionString);
			try (Statement statement = _parent._connection.createStatement())
			{
				// Counts this user's DBA rows in sysuserauthority; any nonzero count grants DBA
				// authority, which customize needs before it sets server options.
				ResultSet rset = statement.executeQuery("select count(*) from sysuserauthority where user_id = user_id() and auth = 'DBA'");
				rset.next();
				_hasDbaAuthority = rset.getInt(1) != 0;
			}
		}
		catch (SQLException | IOException ex)
		{
			// Also closes a connection that opened but then failed the authority query.
			disconnect();
			showError(ex.getMessage());
			return;
		}
		// A new connection starts with an empty message pane and id 0, so the server's messages
		// are read again from the start.
		_messageViewer.setText("");
		_nextMessageId = 0;
		refresh();
	}

	void connect()
	{
		String connectionString = JOptionPane.showInputDialog(this, DBConsole.getI18NMessage("dbconsoleframe.connectTip"),
			Mnemonics.getText(DBConsole.getI18NMessage("dbconsoleframe.connectMenuItem")), JOptionPane.QUESTION_MESSAGE);
		if (connectionString != null)
		{
			connect(connectionString);
		}
	}

	void disconnect()
	{
		_timer.stop();
		try
		{
			if (_parent._connection != null)
			{
				_parent._connection.close();
			}
		}
		catch (SQLException ex)
		{
			// closed already
		}
		// Cleared even when close failed, so isConnected reports false afterwards.
		_parent._connection = null;
		_hasDbaAuthority = false;
		// Empty models leave both tables with no rows or columns.
		_connectionsTable.setModel(new DefaultTableModel());
		_propertiesTable.setModel(new DefaultTableModel());
	}

	void refresh()
	{
		// The timer is restarted only after a successful update, so the next automatic update
		// comes five seconds after this one; while disconnected nothing happens.
		if (isConnected() && update())
		{
			_timer.restart();
		}
	}

	/**
	 * Reloads both tables and appends the new server messages. When a statement fails, stops the
	 * timer, shows why and returns false.
	 */
	boolean update()
	{
		try
		{
			load(_connectionsTable, "select * from sa_conn_info()");
			load(_propertiesTable, "select * from sa_eng_properties()");

			// Messages are fetched from _nextMessageId on, which then becomes the last returned id
			// plus one, so each message is appended once: after ids 40 and 41 the next call asks
			// from 42.
			try (PreparedStatement statement = _parent._connection.prepareStatement("select msg_id, msg_text from sa_server_messages(?)"))
			{
				statement.setLong(1, _nextMessageId);
				ResultSet rset = statement.executeQuery();
				while (rset.next())
				{
					_nextMessageId = rset.getLong(1) + 1;
					_messageViewer.appendLine(rset.getString(2));
				}
			}
			return true;
		}
		catch (SQLException ex)
		{
			// Stopping the timer keeps a failing statement from raising the same error every five
			// seconds; only refresh starts it again.
			_timer.stop();
			// The addendum depends on the connection: still open means a statement failed, closed
			// means the connection was lost.
			showError(ex.getMessage() + "\n\n" + DBConsole.getI18NMessage(isConnected() ? "dbconsoleframe.errorAddendum" : "dbconsoleframe.connectionLost"));
			return false;
		}
	}

	private void load(JTable table, String query) throws SQLException
	{
		try (Statement statement = _parent._connection.createStatement())
		{
			ResultSet rset = statement.executeQuery(query);
			ResultSetMetaData metaData = rset.getMetaData();
			// The model is filled completely and only then set on the table, so a failing query
			// leaves the table's old contents; the result set closes with its statement.
			DefaultTableModel model = new DefaultTableModel(0, metaData.getColumnCount());
			Object[] columnNames = new Object[metaData.getColumnCount()];
			for (int column = 1; column <= columnNames.length; column++)
			{
				// Column labels rather than names are used, so an alias in the query becomes the
				// header.
				columnNames[column - 1] = metaData.getColumnLabel(column);
			}
			model.setColumnIdentifiers(columnNames);
			while (rset.next())
			{
				Object[] row = new Object[columnNames.length];
				for (int column = 1; column <= row.length; column++)
				{
					row[column - 1] = rset.getObject(column);
				}
				model.addRow(row);
			}
			table.setModel(model);
		}
	}

	/**
	 * The Options dialog. On OK the page's server options are set when connected with DBA
	 * authority, and messages are logged to the page's file while its box is ticked.
	 */
	void customize()
	{
		DBConsoleCustomizationPage page = new DBConsoleCustomizationPage(this);
		String title = Mnemonics.getText(DBConsole.getI18NMessage("dbconsoleframe.customizeMenuItem")).replace("...", "");
		// Cancelling the dialog changes neither server options nor logging.
		if (!new CustomizationDialog(this, title, new CustomizationPage[] { page }).showDialog())
		{
			return;
		}

		if (isConnected() && _hasDbaAuthority)
		{
			// One prepared statement serves all five options; the first failing call skips the
			// rest and shows the error, but logging is still applied below.
			try (PreparedStatement statement = _parent._connection.prepareStatement("call sa_server_option(?, ?)"))
			{
				setServerOption(statement, "ConnsDisabled", page._disableNewConnection.isSelected() ? "YES" : "NO");
				setServerOption(statement, "RequestLogging", page._requestLevelLogging.isSelected() ? "ALL" : "NONE");
				setServerOption(statement, "RememberLastStatement", page._rememberLastStatement.isSelected() ? "YES" : "NO");
				setServerOption(statement, "LivenessTimeout", page._shutdownTime.getText());
				String quittingTime = page.getQuittingTime();
				// The page gives the string "null" when no quitting time is set; it is sent as SQL
				// NULL, which the tests read back from the server as none.
				setServerOption(statement, "QuittingTime", quittingTime.equals("null") ? null : quittingTime);
			}
			catch (SQLException ex)
			{
				showError(ex.getMessage());
			}
		}

		// The file name is kept even when logging is off; logging goes to it only while the box is
		// ticked, and otherwise any open log file is closed.
		_logFileName = page._fileName.getText();
		try
		{
			_messageViewer.setLogFile(page._logMessages.isSelected() ? _logFileName : null);
		}
		catch (IOException ex)
		{
			showError(ex.getMessage());
		}
	}

	private static void setServerOption(PreparedStatement statement, String name, String value) throws SQLException
	{
		// Both parameters are rebound on every call because one statement is shared by all
		// options.
		statement.setString(1, name);
		if (value == null)
		{
			statement.setNull(2, Types.VARCHAR);
		}
		else
		{
			statement.setString(2, value);
		}
		statement.execute();
	}

	/**
	 * Saves the window's place in the preferences, closes the connection and the log file.
	 */
	void exit()
	{
		// The layout is saved before disconnect and dispose, while the window and split panes
		// still have their sizes.
		DBConsoleProperties.setFrameX(getX());
		DBConsoleProperties.setFrameY(getY());
		DBConsoleProperties.setFrameWidth(getWidth());
		DBConsoleProperties.setFrameHeight(getHeight());
		DBConsoleProperties.setDividerLocation(_splitPane.getDividerLocation());
		DBConsoleProperties.setSubDividerLocation(_subSplitPane.getDividerLocation());
		DBConsoleProperties.store();

		disconnect();
		try
		{
			// A null file name closes the log writer without opening another.
			_messageViewer.setLogFile(null);
		}
		catch (IOException ex)
		{
			// nothing is opened
		}
		dispose();
	}

	void showHelp()
	{
		getHelpManager().showHelpIndex("HELP_DBCONSOLE", this, true);
	}

	void checkForUpdates()
	{
		String url = new DBConsoleExceptionHandlerClient(_parent).getCheckForUpdatesURL();
		try
		{
			// Any failure, from an unsupported desktop to a malformed address, is shown together
			// with the address.
			Desktop.getDesktop().browse(new URI(url));
		}
		catch (Exception ex)
		{
			showError(url + "\n\n" + ex);
		}
	}

	void about()
	{
		DBConsoleExceptionHandlerClient client = new DBConsoleExceptionHandlerClient(_parent);
		// The version is joined as major.minor.patch.build from the error-reporting client.
		SybOptionPane.showMessageDialog(this,
			DBConsole.getI18NMessage("aboutdialog.version") + client.getApplicationVersionMajor() + "."
				+ client.getApplicationVersionMinor() + "." + client.getApplicationVersionPatch() + "."
				+ client.getApplicationVersionBuild() + "\n\n" + DBConsole.getI18NMessage("splashscreen.copyright")
				+ "\n\n" + DBConsole.getI18NMessage("aboutdialog.address"),
			DBConsole.getI18NMessage("aboutdialog.title"), JOptionPane.INFORMATION_MESSAGE);
	}

	DBConsole _parent;
	String _logFileName = "";
	/**
	 * Set by connect, cleared by disconnect.
	 */
	boolean _hasDbaAuthority;
	DBConsoleMessageViewer _messageViewer = new DBConsoleMessageViewer();

	private HelpManager _helpManager = new HelpManager();
	private JTable _connectionsTable = new JTable();
	private JTable _propertiesTable = new JTable();
	private JSplitPane _splitPane;
	private JSplitPane _subSplitPane;
	/**
	 * Id of the next server message to fetch; reset to 0 on each connect.
	 */
	private long _nextMessageId;
	/**
	 * Fires update every 5000 ms on the event thread; started only by refresh, stopped by
	 * disconnect or a failing update.
	 */
	Timer _timer = new Timer(5000, e -> update());
}

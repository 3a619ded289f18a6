/*
 * Helpers for the UI tests: openFrame builds and connects a frame on the event thread, and waitFor
 * and closeMessage poll the open windows from the test thread to find dialogs.
 */
package com.sybase.console;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Opens the console against the server stand-in (stubs/start-server) and answers its dialogs.
 */
class ConsoleTestSupport
{
	/**
	 * DBA has DBA authority on the test database; GUEST does not, which leaves the options page
	 * disabled.
	 */
	static final String DBA = "UID=dba;PWD=dba;DBN=dbconsole";
	static final String GUEST = "UID=guest;PWD=guest;DBN=dbconsole";

	static DBConsoleFrame openFrame(String connectionString) throws Exception
	{
		DBConsole console = new DBConsole();
		// Connecting inside invokeAndWait would block if connect showed its modal error dialog, so
		// only connections expected to succeed go through here; failing ones are started with
		// invokeLater.
		onEdt(() -> {
			console._frame = new DBConsoleFrame(console);
			console._frame.connect(connectionString);
		});
		return console._frame;
	}

	static void onEdt(Runnable runnable) throws Exception
	{
		SwingUtilities.invokeAndWait(runnable);
	}

	/**
	 * Waits for a shown window of that type.
	 */
	static <T extends Window> T waitFor(Class<T> type) throws Exception
	{
		// Polls 100 times at 100 ms, about ten seconds, before failing.
		for (int tries = 0; tries < 100; tries++)
		{
			for (Window window : Window.getWindows())
			{
				if (type.isInstance(window) && window.isShowing())
				{
					return type.cast(window);
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " was shown");
	}

	/**
	 * Waits for a shown message dialog, closes it and returns its title and text.
	 */
	static String closeMessage() throws Exception
	{
		for (int tries = 0; tries < 100; tries++)
		{
			for (Window window : Window.getWindows())
			{
				// An option pane dialog is recognised by a JOptionPane as the first component of
				// its content pane; a long message sits in a scroll pane around a text area, whose
				// text is taken instead.
				if (window instanceof JDialog && window.isShowing()
					&& ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane)
				{
					JDialog dialog = (JDialog) window;
					Object message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
					if (message instanceof JScrollPane)
					{
						message = ((JTextArea) ((JScrollPane) message).getViewport().getView()).getText();
					}
					onEdt(dialog::dispose);
					// Title, newline, then text, so tests can match "Error\n" at the start.
					return dialog.getTitle() + "\n" + message;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no message was shown");
	}
}

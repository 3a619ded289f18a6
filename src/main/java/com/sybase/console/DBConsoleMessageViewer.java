/*
 * Shows server messages in a read-only text area and, while a log file is set, appends each line
 * to it as well, flushing after every line.
 */
package com.sybase.console;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JTextArea;

/**
 * The Messages pane: a read-only text area with one server message a line, each also written to
 * the log file while logging.
 */
class DBConsoleMessageViewer extends JTextArea
{
	DBConsoleMessageViewer()
	{
		setEditable(false);
	}

	/**
	 * The log file's writer while logging, else null.
	 */
	PrintWriter getWriter()
	{
		return _writer;
	}

	/**
	 * Logs to the named file, appending to what it holds, or stops logging for null.
	 */
	void setLogFile(String fileName) throws IOException
	{
		// The old writer is closed first, so switching files or a failing open leaves logging off
		// rather than two files open.
		if (_writer != null)
		{
			_writer.close();
			_writer = null;
		}
		if (fileName != null)
		{
			_writer = new PrintWriter(new FileWriter(fileName, true));
		}
	}

	void appendLine(String line)
	{
		append(line + "\n");
		if (_writer != null)
		{
			_writer.println(line);
			_writer.flush();
		}
	}

	private PrintWriter _writer;
}

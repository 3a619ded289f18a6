// Stand-in for part of an outside library (com.ianywhere.errorreporting), not the real one:
// it reports errors on standard error and in a dialog, and sends nothing anywhere.
package com.ianywhere.errorreporting;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class ExceptionHandler
{
	public static void setClient(ExceptionHandlerClient client)
	{
		_client = client;
	}

	/**
	 * Prints a report of the error to standard error and, when the client asks for it, shows it
	 * in an error dialog.
	 */
	public static void handleException(Throwable t)
	{
		final ExceptionHandlerClient client = _client;
		StringWriter report = new StringWriter();
		PrintWriter out = new PrintWriter(report);
		if (client != null)
		{
			out.println(client.getApplicationInformation());
		}
		t.printStackTrace(out);
		if (client != null)
		{
			out.println(client.getContactInformation());
		}
		out.flush();
		final String text = report.toString();
		System.err.print(text);
		if (client != null && client.useGUI())
		{
			SwingUtilities.invokeLater(() -> {
				JTextArea area = new JTextArea(text, 20, 80);
				area.setEditable(false);
				JOptionPane.showMessageDialog(client.getParent(), new JScrollPane(area),
					client.getDialogTitle(), JOptionPane.ERROR_MESSAGE);
			});
		}
	}

	/**
	 * The text centred in a box of '*' that wide.
	 */
	public static String printBox(String text, int width)
	{
		String stars = "*".repeat(width);
		int left = Math.max(0, (width - 2 - text.length()) / 2);
		int right = Math.max(0, width - 2 - text.length() - left);
		return stars + "\n*" + " ".repeat(left) + text + " ".repeat(right) + "*\n" + stars;
	}

	private static ExceptionHandlerClient _client;
}

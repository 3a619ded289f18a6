// Stand-in for an outside help viewer, not the real one: the help files are not shipped, so it
// shows the topic's name.
package com.sybase.util;

import java.awt.Window;

import javax.swing.JOptionPane;

public class HelpManager
{
	public void showHelpIndex(String topic, Window owner, boolean modal)
	{
		JOptionPane.showMessageDialog(owner, topic);
	}
}

// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import javax.swing.JOptionPane;

/**
 * The message and confirm dialogs, as JOptionPane shows them.
 */
public class SybOptionPane extends JOptionPane
{
}

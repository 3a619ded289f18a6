// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import javax.swing.JLabel;

/**
 * A label whose text may mark, with '&', the mnemonic that moves the focus to its component.
 */
public class SybLabel extends JLabel
{
	public SybLabel(String text)
	{
		super(text);
	}

	public void setText(String text)
	{
		super.setText(Mnemonics.getText(text));
		setDisplayedMnemonic(Mnemonics.getMnemonic(text));
	}
}

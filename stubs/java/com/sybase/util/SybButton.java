// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import javax.swing.JButton;

/**
 * A button whose text may mark its mnemonic with '&'.
 */
public class SybButton extends JButton
{
	public SybButton()
	{
	}

	public SybButton(String text)
	{
		super(text);
	}

	public void setText(String text)
	{
		super.setText(Mnemonics.getText(text));
		setMnemonic(Mnemonics.getMnemonic(text));
	}
}

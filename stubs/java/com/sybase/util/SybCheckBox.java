// Stand-in for part of an outside library (com.sybase.util), not the real one.
package com.sybase.util;

import javax.swing.JCheckBox;

/**
 * A check box whose text may mark its mnemonic with '&'.
 */
public class SybCheckBox extends JCheckBox
{
	public SybCheckBox()
	{
	}

	public SybCheckBox(String text)
	{
		super(text);
	}

	public void setText(String text)
	{
		super.setText(Mnemonics.getText(text));
		setMnemonic(Mnemonics.getMnemonic(text));
	}
}

// Stand-in for part of an outside library (com.sybase.customization), not the real one.
package com.sybase.customization;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * A modal dialog with one tab a page, and OK, Cancel and Help.
 */
public class CustomizationDialog extends JDialog implements ActionListener
{
	public CustomizationDialog(Frame owner, String title, CustomizationPage[] pages)
	{
		super(owner, title, true);
		_pages = pages;
		for (CustomizationPage page : pages)
		{
			page.initialize();
			_tabs.addTab(page.getTitle(), page.getComponent());
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		for (JButton button : new JButton[] { _ok, _cancel, _help })
		{
			button.addActionListener(this);
			buttons.add(button);
		}
		add(_tabs, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(_ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Shows the dialog until it closes, then destroys the pages; true when OK closed it.
	 */
	public boolean showDialog()
	{
		setVisible(true);
		for (CustomizationPage page : _pages)
		{
			page.destroy();
		}
		return _accepted;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _help)
		{
			_pages[_tabs.getSelectedIndex()].showHelp();
			return;
		}
		if (e.getSource() == _ok)
		{
			boolean valid = true;
			for (CustomizationPage page : _pages)
			{
				valid &= page.validateChanges();
			}
			if (!valid)
			{
				return;
			}
			_accepted = true;
		}
		dispose();
	}

	private CustomizationPage[] _pages;
	private boolean _accepted;
	private JTabbedPane _tabs = new JTabbedPane();
	private JButton _ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
	private JButton _cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
	private JButton _help = new JButton("Help");
}

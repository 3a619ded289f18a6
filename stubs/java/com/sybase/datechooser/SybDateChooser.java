// Stand-in for part of an outside library (com.sybase.datechooser), not the real one.
package com.sybase.datechooser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal dialog showing a month as a grid of days, with previous and next month buttons.
 * Picking a day sends that day, at the given date's time of day, to the listeners and closes it.
 */
public class SybDateChooser extends JDialog implements ActionListener
{
	public static SybDateChooser getDialog(Component parent, String title, Date date)
	{
		return new SybDateChooser(parent, title, date);
	}

	private SybDateChooser(Component parent, String title, Date date)
	{
		super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), title, ModalityType.APPLICATION_MODAL);
		_calendar.setTime(date);
		JPanel top = new JPanel(new BorderLayout());
		top.add(_previous, BorderLayout.WEST);
		top.add(_month, BorderLayout.CENTER);
		top.add(_next, BorderLayout.EAST);
		_previous.addActionListener(this);
		_next.addActionListener(this);
		add(top, BorderLayout.NORTH);
		add(_days, BorderLayout.CENTER);
		showMonth();
		setLocationRelativeTo(parent);
	}

	public void addDateChangeListener(DateChangeListener listener)
	{
		_listeners.add(listener);
	}

	public void removeDateChangeListener(DateChangeListener listener)
	{
		_listeners.remove(listener);
	}

	private void showMonth()
	{
		_month.setText(new SimpleDateFormat("MMMM yyyy").format(_calendar.getTime()));
		_days.removeAll();
		Calendar first = (Calendar) _calendar.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		String[] weekdays = new DateFormatSymbols().getShortWeekdays();
		for (int i = 0; i < 7; i++)
		{
			_days.add(new JLabel(weekdays[(first.getFirstDayOfWeek() - 1 + i) % 7 + 1], JLabel.CENTER));
		}
		for (int i = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7; i > 0; i--)
		{
			_days.add(new JLabel());
		}
		for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++)
		{
			JButton button = new JButton(String.valueOf(day));
			button.addActionListener(this);
			_days.add(button);
		}
		pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _previous || e.getSource() == _next)
		{
			_calendar.add(Calendar.MONTH, e.getSource() == _previous ? -1 : 1);
			showMonth();
			return;
		}
		_calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(e.getActionCommand()));
		DateChangeEvent event = new DateChangeEvent(this, _calendar.getTime());
		for (DateChangeListener listener : new ArrayList<DateChangeListener>(_listeners))
		{
			listener.dateChanged(event);
		}
		dispose();
	}

	private Calendar _calendar = Calendar.getInstance();
	private List<DateChangeListener> _listeners = new ArrayList<DateChangeListener>();
	private JLabel _month = new JLabel("", JLabel.CENTER);
	private JPanel _days = new JPanel(new GridLayout(0, 7));
	private JButton _previous = new JButton("<");
	private JButton _next = new JButton(">");
}

// Stand-in for part of an outside library (com.sybase.datechooser), not the real one.
package com.sybase.datechooser;

import java.util.Date;
import java.util.EventObject;

/**
 * The date picked in a SybDateChooser.
 */
public class DateChangeEvent extends EventObject
{
	public DateChangeEvent(Object source, Date date)
	{
		super(source);
		_date = date;
	}

	public Date getDate()
	{
		return _date;
	}

	private Date _date;
}

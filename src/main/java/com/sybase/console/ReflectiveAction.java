package com.sybase.console;

import com.ianywhere.errorreporting.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * Swing action that, when performed, calls a no-argument method named at construction on a target
 * object.
 */
class ReflectiveAction extends AbstractAction
{
	ReflectiveAction(Object target, String methodName)
	{
		initialize(target, methodName);
	}

	ReflectiveAction(Object target, String methodName, String name)
	{
		super(name);

		initialize(target, methodName);
	}

	ReflectiveAction(Object target, String methodName,
		String name, Icon icon)
	{
		super(name, icon);

		initialize(target, methodName);
	}

	ReflectiveAction(Object target, String methodName,
		String name, Icon icon, Integer mnemonicKey, String description)
	{
		super(name, icon);

		putValue(AbstractAction.MNEMONIC_KEY, mnemonicKey);
		putValue(Action.SHORT_DESCRIPTION, description);
		putValue(Action.LONG_DESCRIPTION, description);

		initialize(target, methodName);
	}

	ReflectiveAction(Object target, String methodName,
		String name, Icon icon, String description)
	{
		super(name, icon);

		putValue(Action.SHORT_DESCRIPTION, description);
		putValue(Action.LONG_DESCRIPTION, description);

		initialize(target, methodName);
	}

	/**
	 * The target must be non-null, or getClass() throws NullPointerException here, outside any
	 * catch.
	 */
	private void initialize(Object target, String methodName)
	{
		this._target = target;
		this._methodName = methodName;

		// Look up non-public methods declared on the target's class first,
		// then fall back to public methods, including inherited ones.
		//
		try
		{
			_method = _target.getClass().getDeclaredMethod(_methodName, _argTypes);
			_method.setAccessible(true);
		}
		catch (NoSuchMethodException e) {}

		// If neither lookup succeeds, _method stays null and every later actionPerformed raises
		// NullPointerException into its handler.
		if (_method == null)
		{
			try
			{
				_method = _target.getClass().getMethod(_methodName, _argTypes);
			}
			// Not finding that method, or not being given permission
			// to access it, is reported through the exception handler.
			//
			catch (Exception e) { ExceptionHandler.handleException(e); }
		}
	}

	public		void		actionPerformed(ActionEvent e)
	{
		try
		{
			// Exceptions from the called method arrive wrapped in InvocationTargetException and
			// are reported, not thrown on the event thread.
			_method.invoke(_target, _args);
		}
		catch (Exception ex) { ExceptionHandler.handleException(ex); }
	}

	    /**
	     * These fields are left out of the serialized form, so a deserialized action has no
	     * target.
	     */
	    transient Object		    _target;			// object to invoke the method on 
	    transient String		    _methodName;		// name of the method to invoke
	    transient Method		_method;			// the method which does the work

	/**
	 * Shared empty arrays: only parameterless methods can be bound.
	 */
	static		final	Object[]	_args = new Object[0];

	static		final	Class[]     _argTypes = new Class[0];

}

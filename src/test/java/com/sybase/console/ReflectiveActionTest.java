/*
 * Checks that ReflectiveAction calls the named method even when it is private, and that an
 * exception from it goes to the error handler, which shows an Internal Error dialog.
 */
package com.sybase.console;

import static com.sybase.console.ConsoleTestSupport.closeMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ianywhere.errorreporting.ExceptionHandler;

import org.junit.Test;

public class ReflectiveActionTest
{
	static class Target
	{
		int _calls;

		void fail()
		{
			throw new IllegalStateException("broken");
		}

		private void count()
		{
			_calls++;
		}
	}

	@Test
	public void privateMethodIsCalled()
	{
		Target target = new Target();

		new ReflectiveAction(target, "count").actionPerformed(null);

		assertEquals(1, target._calls);
	}

	@Test
	public void failingActionShowsAnInternalError() throws Exception
	{
		// Sets the client as main does, so the report shows the application's version.
		ExceptionHandler.setClient(new DBConsoleExceptionHandlerClient(new DBConsole()));

		new ReflectiveAction(new Target(), "fail").actionPerformed(null);

		String message = closeMessage();
		assertTrue(message, message.startsWith("Internal Error\n") && message.contains("Version = 12.0.1.4086")
			&& message.contains("IllegalStateException: broken"));
	}
}

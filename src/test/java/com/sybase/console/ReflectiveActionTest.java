package com.sybase.console;

import static com.sybase.console.ConsoleTestSupport.closeMessage;
import static org.junit.Assert.assertTrue;

import com.ianywhere.errorreporting.ExceptionHandler;

import org.junit.Test;

public class ReflectiveActionTest
{
	static class Target
	{
		void fail()
		{
			throw new IllegalStateException("broken");
		}
	}

	@Test
	public void failingActionShowsAnInternalError() throws Exception
	{
		ExceptionHandler.setClient(new DBConsoleExceptionHandlerClient(new DBConsole()));

		new ReflectiveAction(new Target(), "fail").actionPerformed(null);

		String message = closeMessage();
		assertTrue(message, message.startsWith("Internal Error\n") && message.contains("Version = 12.0.1.4086")
			&& message.contains("IllegalStateException: broken"));
	}
}

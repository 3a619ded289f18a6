// Stand-in for part of an outside library (com.sybase.datechooser), not the real one.
package com.sybase.datechooser;

import java.util.EventListener;

public interface DateChangeListener extends EventListener
{
	void dateChanged(DateChangeEvent ev);
}

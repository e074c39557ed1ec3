/* Stand-in for the GeneXus Java runtime: the web session's values, "" for a key never set. */
package com.genexus.webpanels;

import java.util.HashMap;

public final class WebSession
{
	private final HashMap<String, String> values = new HashMap<>();

	public String getValue( String key )
	{
		return values.getOrDefault(key, "");
	}

	public void setValue( String key ,
						String value )
	{
		values.put(key, value);
	}
}

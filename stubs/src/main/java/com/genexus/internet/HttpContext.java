/* Stand-in for the GeneXus Java runtime: the HTTP context, holding the web session. */
package com.genexus.internet;

import com.genexus.webpanels.WebSession;

public final class HttpContext
{
	private final WebSession webSession = new WebSession();

	public WebSession getWebSession( )
	{
		return webSession;
	}
}

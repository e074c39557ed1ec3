/* Stand-in for the GeneXus Java runtime: a procedure's context, carrying one HTTP context. */
package com.genexus;

import com.genexus.internet.HttpContext;

public final class ModelContext
{
	private final HttpContext httpContext = new HttpContext();

	public ModelContext( Class<?> packageClass )
	{
	}

	public HttpContext getHttpContext( )
	{
		return httpContext;
	}
}

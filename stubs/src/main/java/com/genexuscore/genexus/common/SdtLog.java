/* Stand-in for the GeneXus Java runtime: the log, one line a message on standard error. */
package com.genexuscore.genexus.common;

import com.genexus.ModelContext;

public final class SdtLog
{
	public SdtLog( int remoteHandle ,
					ModelContext context )
	{
	}

	public void debug( String message ,
						String topic )
	{
		System.err.println("DEBUG [" + topic + "] " + message);
	}

	public void error( String message ,
						String topic )
	{
		System.err.println("ERROR [" + topic + "] " + message);
	}
}

/*
 * Writes a log line at error or debug level, but only while wwp_webslislogenabled reports logging
 * on for the session. The text and the object name are passed to SdtLog, and the boolean argument
 * picks the level. wwp_execute_rpccaller calls this around its dynamic call, passing its program
 * name as the object name.
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class wwp_websllog extends GXProcedure
{
	public wwp_websllog( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_websllog.class),"");
	}

	public wwp_websllog( int remoteHandle ,
						 ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	public void execute( String aP0 ,
						String aP1 ,
						boolean aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( String aP0 ,
							String aP1 ,
							boolean aP2 )
	{
		wwp_websllog.this.AV8LogText = aP0;
		wwp_websllog.this.AV9ObjectName = aP1;
		wwp_websllog.this.AV10IsError = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// When logging is off, nothing below runs, not even printmoduleversion.
		if ( new com.priritix.priritix_websl.wwp_webslislogenabled(remoteHandle, context).executeUdp( ) )
		{
			// printmoduleversion runs before every log line that is written.
			new com.priritix.priritix_websl.printmoduleversion(remoteHandle, context).execute();
			// True sends the text to the error level; false sends it to the debug level.
			if ( AV10IsError )
			{
				new com.genexuscore.genexus.common.SdtLog(remoteHandle, context).error(AV8LogText, AV9ObjectName);
			}
			else
			{
				new com.genexuscore.genexus.common.SdtLog(remoteHandle, context).debug(AV8LogText, AV9ObjectName);
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private boolean AV10IsError ;
	private String AV8LogText ;
	private String AV9ObjectName ;
}

/*
 * Returns true only when the web session value "WWPLogs" is exactly "T". Any other value,
 * including a missing one, gives false. wwp_websllog uses this result to decide whether to write
 * anything.
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final class wwp_webslislogenabled extends GXProcedure
{
	public wwp_webslislogenabled( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_webslislogenabled.class),"");
	}

	public wwp_webslislogenabled( int remoteHandle ,
							ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	public	boolean executeUdp( )
	{
		this.aP0 = new boolean[] {false};
		execute_int(aP0);
		return aP0[0] ;
	}

	public void execute( boolean[] aP0 )
	{
		execute_int(aP0);
	}

	private void execute_int( boolean[] aP0 )
	{
		wwp_webslislogenabled.this.aP0 = aP0;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// With "T" the flag is set to true; "F", "" or any other text leaves logging off.
		if ( GXutil.strcmp(AV9WebSession.getValue("WWPLogs"), "T") == 0 )
		{
			AV8IsLogEnabled = true ;
		}
		else
		{
			AV8IsLogEnabled = false ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP0[0] = wwp_webslislogenabled.this.AV8IsLogEnabled;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// The session is read from httpContext here, before privateExecute queries it, so a web
		// request context must exist.
		AV9WebSession = httpContext.getWebSession();
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private boolean AV8IsLogEnabled ;
	private WebSession AV9WebSession ;
	private boolean[] aP0 ;
}

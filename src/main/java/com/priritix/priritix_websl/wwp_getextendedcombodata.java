/*
 * Fetches the data for an extended combo by posting to a named procedure through
 * wwp_execute_rpccaller. When a session key is given, the grid state is read from the web session
 * and sent as JSON. A state stored as XML is first parsed into SdtWWPGridState and converted to
 * JSON. The error object from the call is kept locally; only the result string reaches the caller.
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;
import com.priritix.priritix_commonobjects.SdtGxJsonError;
import com.priritix.priritix_web.SdtWWPGridState;

public final class wwp_getextendedcombodata extends GXProcedure
{
	public wwp_getextendedcombodata( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_getextendedcombodata.class),"");
	}

	public wwp_getextendedcombodata( int remoteHandle ,
							ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	public	String executeUdp( String aP0 ,
							String aP1 ,
							String aP2 )
	{
		this.aP3 = new String[] {""};
		execute_int(aP0, aP1, aP2, aP3);
		return aP3[0] ;
	}

	public void execute( String aP0 ,
						String aP1 ,
						String aP2 ,
						String[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( String aP0 ,
							String aP1 ,
							String aP2 ,
							String[] aP3 )
	{
		wwp_getextendedcombodata.this.AV10ExtendedComboProcName = aP0;
		wwp_getextendedcombodata.this.AV12GridStateJsonKey = aP1;
		wwp_getextendedcombodata.this.AV8Body = aP2;
		wwp_getextendedcombodata.this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// An empty key skips the session lookup, so the grid state stays "" from initialize.
		if ( GXutil.strcmp("", AV12GridStateJsonKey) != 0 )
		{
			AV11GridStateJson = AV14WebSession.getValue(AV12GridStateJsonKey) ;
			/* A session value starting with "<" is XML; convert it to the JSON grid state format. */
			if ( GXutil.startsWith(AV11GridStateJson, "<") )
			{
				AV15GridState.fromxml(AV11GridStateJson, null, null);
				AV11GridStateJson = AV15GridState.toJSonString(false, true) ;
			}
		}
		errorsHolder[0] = AV9ErrorMessages ;
		resultHolder[0] = AV13result ;
		// Dots in the procedure name become slashes to form the request path, so "A.B.C" becomes
		// "A/B/C". The extract flag is false, so the whole response is asked for.
		new com.priritix.priritix_websl.wwp_execute_rpccaller(remoteHandle, context).execute( GXutil.strReplace( AV10ExtendedComboProcName, ".", "/"), "POST", AV8Body, AV11GridStateJson, false, errorsHolder, resultHolder) ;
		AV9ErrorMessages = errorsHolder[0] ;
		AV13result = resultHolder[0] ;
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP3[0] = wwp_getextendedcombodata.this.AV13result;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV13result = "" ;
		AV11GridStateJson = "" ;
		// The session comes from httpContext, so this procedure needs an active web request
		// context.
		AV14WebSession = httpContext.getWebSession();
		AV15GridState = new SdtWWPGridState(remoteHandle, context);
		AV9ErrorMessages = new SdtGxJsonError(remoteHandle, context);
		errorsHolder = new SdtGxJsonError[1] ;
		resultHolder = new String[1] ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV13result ;
	private String AV11GridStateJson ;
	private String AV10ExtendedComboProcName ;
	private String AV12GridStateJsonKey ;
	private String AV8Body ;
	private String[] aP3 ;
	private String[] resultHolder ;
	private WebSession AV14WebSession ;
	private SdtGxJsonError AV9ErrorMessages ;
	private SdtGxJsonError[] errorsHolder ;
	private SdtWWPGridState AV15GridState ;
}

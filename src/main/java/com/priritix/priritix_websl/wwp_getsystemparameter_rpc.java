/*
 * Reads one system parameter by its key, sending a GET through wwp_execute_rpccaller with an empty
 * body and empty grid state. The key is appended directly to the query string. The extract flag is
 * true, so a single value is asked for rather than the whole response. Only the value is returned;
 * the errors stay in this object.
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.priritix.priritix_commonobjects.SdtGxJsonError;

public final class wwp_getsystemparameter_rpc extends GXProcedure
{
	public wwp_getsystemparameter_rpc( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_getsystemparameter_rpc.class),"");
	}

	public wwp_getsystemparameter_rpc( int remoteHandle ,
	 					 ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	/**
	 * Returns the parameter value; the holder is preset to "", which is what the caller sees if
	 * nothing is written.
	 */
	public	String executeUdp( String aP0 )
	{
		this.aP1 = new String[] {""};
		execute_int(aP0, aP1);
		return aP1[0] ;
	}

	public void execute( String aP0 ,
						String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( String aP0 ,
							String[] aP1 )
	{
		wwp_getsystemparameter_rpc.this.AV9WWPParameterKey = aP0;
		wwp_getsystemparameter_rpc.this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The holders start from the values set in initialize, a new error object and "".
		errorsHolder[0] = AV8ErrorMessages ;
		resultHolder[0] = AV10WWPParameterValue ;
		new com.priritix.priritix_websl.wwp_execute_rpccaller(remoteHandle, context).execute( "/WWPBaseObjects/WWP_DAServiceLayerServices/WWP_GetSystemParameter?Wwpparameterkey="+AV9WWPParameterKey, "GET", "", "", true, errorsHolder, resultHolder) ;
		AV8ErrorMessages = errorsHolder[0] ;
		AV10WWPParameterValue = resultHolder[0] ;
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = AV10WWPParameterValue;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV10WWPParameterValue = "" ;
		AV8ErrorMessages = new SdtGxJsonError(remoteHandle, context);
		errorsHolder = new SdtGxJsonError[1] ;
		resultHolder = new String[1] ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV10WWPParameterValue ;
	private String AV9WWPParameterKey ;
	private String[] aP1 ;
	private String[] resultHolder ;
	private SdtGxJsonError AV8ErrorMessages ;
	private SdtGxJsonError[] errorsHolder ;
}

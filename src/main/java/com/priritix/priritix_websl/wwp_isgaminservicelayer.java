/*
 * Reports whether the configuration entry WWP_IsGAMInServiceLayer is true. The result is false
 * when the entry is absent; otherwise it is the entry converted with GXutil.boolval.
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class wwp_isgaminservicelayer extends GXProcedure
{
	public wwp_isgaminservicelayer( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_isgaminservicelayer.class),"");
	}

	public wwp_isgaminservicelayer( int remoteHandle ,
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
		wwp_isgaminservicelayer.this.aP0 = aP0;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// False is the default kept when the key is missing.
		AV8IsGAMInServiceLayer = false ;
		// Checking hasvalue first keeps the default for an absent entry. The two calls each create
		// their own configuration manager instance.
		if ( new com.genexuscore.genexus.common.configuration.SdtConfigurationManager(remoteHandle, context).hasvalue("WWP_IsGAMInServiceLayer") )
		{
			AV8IsGAMInServiceLayer =  GXutil.boolval( new com.genexuscore.genexus.common.configuration.SdtConfigurationManager(remoteHandle, context).getvalue("WWP_IsGAMInServiceLayer")) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP0[0] = wwp_isgaminservicelayer.this.AV8IsGAMInServiceLayer;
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
	private boolean AV8IsGAMInServiceLayer ;
	private boolean[] aP0 ;
}

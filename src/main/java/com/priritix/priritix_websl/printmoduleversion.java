/*
 * Writes one debug line that names this module and gives the version read from the priritix_websl
 * resource bundle. execute calls initialize, which loads the version and the topic name, then
 * privateExecute, which logs and then calls cleanup. The test expects the line "DEBUG
 * [PririTix_WebSL.PrintModuleVersion] Module PririTix_WebSL version 1.0.0".
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Logs the module's name and the project's version at debug level.
 */
public final class printmoduleversion extends GXProcedure
{
	public printmoduleversion( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( printmoduleversion.class),"");
	}

	public printmoduleversion( int remoteHandle ,
						ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		new com.genexuscore.genexus.common.SdtLog(remoteHandle, context).debug( "Module PririTix_WebSL version "+AV8Version, AV9Pgmname) ;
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
		// getBundle or getString throws MissingResourceException when the bundle or its version
		// key is absent, so execute fails before anything is logged.
		AV8Version = java.util.ResourceBundle.getBundle("priritix_websl").getString("version") ;
		AV9Pgmname = "PririTix_WebSL.PrintModuleVersion";
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV8Version ;
	private String AV9Pgmname ;
}

/*
 * Forwards a service-layer request to a procedure found by name at run time, and writes a log line
 * before and after that call. Request path, HTTP method, body, grid-state JSON and a single-value
 * flag are each boxed in a one-element array, so the dynamically invoked target can write back
 * into them; the values are then unboxed. Only the error object and the result string go back to
 * the caller, through the caller's own one-element arrays in cleanup. initialize must run before
 * privateExecute because it creates the holder arrays and sets the program name used in the log
 * lines.
 */
package com.priritix.priritix_websl;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.priritix.priritix_commonobjects.SdtGxJsonError;

public final class wwp_execute_rpccaller extends GXProcedure
{
	public wwp_execute_rpccaller( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_execute_rpccaller.class),"");
	}

	public wwp_execute_rpccaller( int remoteHandle ,
						 ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	/**
	 * Allocates its own result holder, preset to "", and returns the result string. Errors still
	 * go into the caller's aP5 array, so that array needs at least one slot.
	 */
	public	String executeUdp( String aP0 ,
							String aP1 ,
							String aP2 ,
							String aP3 ,
							boolean aP4 ,
							SdtGxJsonError[] aP5 )
	{
		this.aP6 = new String[] {""};
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
		return aP6[0] ;
	}

	public void execute( String aP0 ,
						String aP1 ,
						String aP2 ,
						String aP3 ,
						boolean aP4 ,
						SdtGxJsonError[] aP5 ,
						String[] aP6 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
	}

	private void execute_int( String aP0 ,
							String aP1 ,
							String aP2 ,
							String aP3 ,
							boolean aP4 ,
							SdtGxJsonError[] aP5 ,
							String[] aP6 )
	{
		wwp_execute_rpccaller.this.AV14Request = aP0;
		wwp_execute_rpccaller.this.AV12Method = aP1;
		wwp_execute_rpccaller.this.AV8Body = aP2;
		wwp_execute_rpccaller.this.AV11GridStateJson = aP3;
		wwp_execute_rpccaller.this.AV10ExtractSingleValue = aP4;
		wwp_execute_rpccaller.this.aP5 = aP5;
		wwp_execute_rpccaller.this.aP6 = aP6;
		// initialize replaces every holder and resets the result, so each run starts from "" and a
		// new error object rather than from the previous call's values.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The target name is fixed. Every call reaches the same procedure, and the request
		// arguments travel only as its parameters.
		AV13ObjName = "WWPBaseObjects.WWP_Execute_RPC" ;
		new com.priritix.priritix_websl.wwp_websllog(remoteHandle, context).execute( "Dynamic call start: "+AV13ObjName, AV18Pgmname, false) ;
		// The order of callArgs must match the target's parameter order. Each slot holds an array
		// rather than a value, so the target can replace the element in place.
		requestHolder[0] = AV14Request ;
		methodHolder[0] = AV12Method ;
		bodyHolder[0] = AV8Body ;
		gridStateHolder[0] = AV11GridStateJson ;
		extractHolder[0] = AV10ExtractSingleValue ;
		errorsHolder[0] = AV9ErrorMessages ;
		resultHolder[0] = AV15result ;
		callArgs = new Object[7];
		callArgs[0] = requestHolder;
		callArgs[1] = methodHolder;
		callArgs[2] = bodyHolder;
		callArgs[3] = gridStateHolder;
		callArgs[4] = extractHolder;
		callArgs[5] = errorsHolder;
		callArgs[6] = resultHolder;
		// The class is found at run time from the "com.priritix." prefix plus the object name,
		// so a renamed target is not caught at compile time.
		com.genexus.db.DynamicExecute.dynamicExecute( context, this.remoteHandle, this.getClass(), "com.priritix.", AV13ObjName, callArgs );
		// Every holder is copied back, but only the errors and the result leave this class in
		// cleanup.
		AV14Request = requestHolder[0] ;
		AV12Method = methodHolder[0] ;
		AV8Body = bodyHolder[0] ;
		AV11GridStateJson = gridStateHolder[0] ;
		AV10ExtractSingleValue = extractHolder[0] ;
		AV9ErrorMessages = errorsHolder[0] ;
		AV15result = resultHolder[0] ;
		new com.priritix.priritix_websl.wwp_websllog(remoteHandle, context).execute( "Dynamic call end", AV18Pgmname, false) ;
		cleanup();
	}

	protected void cleanup( )
	{
		// Both writes go into index 0 of the caller's arrays. A caller passing an empty array
		// would fail here, after the remote call has already run.
		this.aP5[0] = AV9ErrorMessages;
		this.aP6[0] = wwp_execute_rpccaller.this.AV15result;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV9ErrorMessages = new SdtGxJsonError(remoteHandle, context);
		AV15result = "" ;
		AV13ObjName = "" ;
		AV18Pgmname = "" ;
		requestHolder = new String[1] ;
		methodHolder = new String[1] ;
		bodyHolder = new String[1] ;
		gridStateHolder = new String[1] ;
		extractHolder = new boolean[1] ;
		errorsHolder = new SdtGxJsonError[1] ;
		resultHolder = new String[1] ;
		/* GeneXus formulas. */
		AV18Pgmname = "PririTix_WebSL.WWP_Execute_RPCCaller";
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV18Pgmname ;
	private boolean AV10ExtractSingleValue ;
	private boolean[] extractHolder ;
	private String AV11GridStateJson ;
	private String AV14Request ;
	private String AV12Method ;
	private String AV8Body ;
	private String AV15result ;
	private String AV13ObjName ;
	private String[] aP6 ;
	/**
	 * One-element boxes shared with the dynamic call; they are created anew by each initialize.
	 */
	private String[] requestHolder ;
	private String[] methodHolder ;
	private String[] bodyHolder ;
	private String[] gridStateHolder ;
	private String[] resultHolder ;
	private Object[] callArgs;
	private SdtGxJsonError AV9ErrorMessages ;
	private SdtGxJsonError[] aP5 ;
	private SdtGxJsonError[] errorsHolder ;
}

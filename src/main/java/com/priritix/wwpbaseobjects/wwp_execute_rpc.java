/*
 * Sends one HTTP request to the service layer and returns its body and any error through
 * one-element arrays. execute copies the arguments into fields, initialize resets the error and
 * the result, and privateExecute builds and sends the request. cleanup then stores the error
 * object in aP5[0] and the result in aP6[0]. Because privateExecute catches every Exception before
 * calling cleanup, the holders are filled on both the success and the failure path.
 */
package com.priritix.wwpbaseobjects;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.priritix.priritix_commonobjects.SdtGxJsonError;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.json.JSONObject;

/**
 * Calls the service layer at WWP_ServiceLayerURL over REST; a failed call gives errors and result "",
 * and nothing is thrown.
 */
public final class wwp_execute_rpc extends GXProcedure
{
	public wwp_execute_rpc( int remoteHandle )
	{
		super(remoteHandle,new ModelContext( wwp_execute_rpc.class),"");
	}

	public wwp_execute_rpc( int remoteHandle ,
						ModelContext context )
	{
		super(remoteHandle, context, "");
	}

	/**
	 * aP0 is the request path, aP1 the HTTP method, aP2 the JSON body, aP3 the grid state JSON,
	 * and aP4 asks for single-value extraction. A null string among them fails inside the try and
	 * is reported as an error.
	 */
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
		wwp_execute_rpc.this.AV14Request = aP0;
		wwp_execute_rpc.this.AV12Method = aP1;
		wwp_execute_rpc.this.AV8Body = aP2;
		wwp_execute_rpc.this.AV11GridStateJson = aP3;
		wwp_execute_rpc.this.AV10ExtractSingleValue = aP4;
		wwp_execute_rpc.this.aP5 = aP5;
		wwp_execute_rpc.this.aP6 = aP6;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// An unset key gives null here, which the concatenation below turns into the text "null".
		// The request then cannot be built, and the catch reports it.
		AV16ServiceLayerURL = new com.genexuscore.genexus.common.configuration.SdtConfigurationManager(remoteHandle, context).getvalue("WWP_ServiceLayerURL") ;
		try
		{
			// A slash is added only when the path lacks one, so "NoSuch/Service" and
			// "/NoSuch/Service" both reach base + "/NoSuch/Service". An empty body is sent as no
			// body at all.
			HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(AV16ServiceLayerURL+(GXutil.startsWith(AV14Request, "/") ? "" : "/")+AV14Request)).method(AV12Method, AV8Body.isEmpty() ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(AV8Body));
			if ( ! AV8Body.isEmpty() )
			{
				request.header("Content-Type", "application/json");
			}
			// The grid state travels in a GridState header, which leaves the body free for the
			// request's own arguments.
			if ( ! AV11GridStateJson.isEmpty() )
			{
				request.header("GridState", AV11GridStateJson);
			}
			HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
			// Any 2xx status counts as success, because integer division maps 200 to 299 to 2.
			if ( response.statusCode() / 100 == 2 )
			{
				AV15result = response.body() ;
				// A JSON object of one member, such as {"WWPParameterValue":"x"}, gives that member's value.
				if ( AV10ExtractSingleValue && GXutil.startsWith(AV15result.trim(), "{") )
				{
					// A body that starts with "{" but is not valid JSON throws here and ends in
					// the catch. An object with zero members or more than one keeps the raw body.
					JSONObject single = new JSONObject(AV15result);
					if ( single.length() == 1 )
					{
						AV15result = single.get(single.keys().next()).toString() ;
					}
				}
			}
			else if ( ! AV9ErrorMessages.fromJSonString(response.body()) )
			{
				// This branch handles a non-2xx body that is not in the {"error":{...}} form: the
				// status becomes the code and the whole body the message. A body in that form
				// keeps its own code and message, as the stub's 404 shows. In both cases the
				// result stays "" from initialize.
				AV9ErrorMessages.setgxTv_SdtGxJsonError_Code(String.valueOf(response.statusCode()));
				AV9ErrorMessages.setgxTv_SdtGxJsonError_Message(response.body());
			}
		}
		catch ( Exception e )
		{
			// Connection failures, URIs that cannot be used, interrupted sends and bad JSON all
			// end here. The code is the exception's simple class name, for example
			// ConnectException when nothing listens on the port.
			AV9ErrorMessages.setgxTv_SdtGxJsonError_Code(e.getClass().getSimpleName());
			AV9ErrorMessages.setgxTv_SdtGxJsonError_Message(e.toString());
			// The result is cleared because a 2xx body may already have been stored before a JSON
			// parse failed.
			AV15result = "" ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// This is outside the catch, so an empty holder array throws
		// ArrayIndexOutOfBoundsException to the caller.
		this.aP5[0] = AV9ErrorMessages;
		this.aP6[0] = wwp_execute_rpc.this.AV15result;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// Each run gets a new error object, so a code from an earlier call on a reused holder
		// never carries over.
		AV9ErrorMessages = new SdtGxJsonError(remoteHandle, context);
		AV15result = "" ;
		AV16ServiceLayerURL = "" ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private boolean AV10ExtractSingleValue ;
	private String AV11GridStateJson ;
	private String AV14Request ;
	private String AV12Method ;
	private String AV8Body ;
	private String AV15result ;
	private String AV16ServiceLayerURL ;
	private String[] aP6 ;
	private SdtGxJsonError AV9ErrorMessages ;
	private SdtGxJsonError[] aP5 ;
}

/*
 * Holds the code and message of a REST error and converts them to and from the nested JSON form in
 * the class comment. fromJSonString fills both fields from a response body and reports whether the
 * body had that shape. toJSonString writes the fields back in the same form, and the setters let a
 * caller fill them directly when a body does not parse.
 */
package com.priritix.priritix_commonobjects;

import com.genexus.ModelContext;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The error of a REST call, whose JSON form is {"error":{"code":"…","message":"…"}}.
 */
public final class SdtGxJsonError
{
	public SdtGxJsonError( int remoteHandle ,
						ModelContext context )
	{
	}

	public boolean fromJSonString( String sJson )
	{
		try
		{
			// getJSONObject throws JSONException when the text is not JSON or has no object under
			// "error", and the catch turns that into false; a code or message missing inside that
			// object becomes "" through optString.
			JSONObject error = new JSONObject(sJson).getJSONObject("error");
			gxTv_SdtGxJsonError_Code = error.optString("code") ;
			gxTv_SdtGxJsonError_Message = error.optString("message") ;
			return true ;
		}
		catch ( JSONException e )
		{
			// The exception can only come before either field is assigned, so on false both fields
			// keep what they held before the call.
			return false ;
		}
	}

	public String toJSonString( )
	{
		return new JSONObject().put("error", new JSONObject().put("code", gxTv_SdtGxJsonError_Code).put("message", gxTv_SdtGxJsonError_Message)).toString() ;
	}

	public String getgxTv_SdtGxJsonError_Code( )
	{
		return gxTv_SdtGxJsonError_Code ;
	}

	public void setgxTv_SdtGxJsonError_Code( String value )
	{
		gxTv_SdtGxJsonError_Code = value ;
	}

	public String getgxTv_SdtGxJsonError_Message( )
	{
		return gxTv_SdtGxJsonError_Message ;
	}

	public void setgxTv_SdtGxJsonError_Message( String value )
	{
		gxTv_SdtGxJsonError_Message = value ;
	}

	/**
	 * Both fields start as "", so an instance that was never filled gives "" from the getters and
	 * toJSonString; the test reads a "" code as no error.
	 */
	private String gxTv_SdtGxJsonError_Code = "" ;
	private String gxTv_SdtGxJsonError_Message = "" ;
}

/*
 * Runs three service-layer calls from the command line on one context and prints each outcome. It
 * turns logging on in the session and reads the system parameter named by the first argument. It
 * stores a grid state filtering Country to UY under CityGrid and asks the combo procedure named by
 * the second argument for items matching the third. Finally it calls a path the stub has no
 * service for, to show the error form.
 */
package com.priritix.priritix_web;

import com.genexus.ModelContext;
import com.priritix.priritix_commonobjects.SdtGxJsonError;
import com.priritix.priritix_websl.wwp_execute_rpccaller;
import com.priritix.priritix_websl.wwp_getextendedcombodata;
import com.priritix.priritix_websl.wwp_getsystemparameter_rpc;
import org.json.JSONObject;

/**
 * Plays the web object: arguments are a parameter key, a combo procedure and a search text.
 */
public final class example
{
	/**
	 * With fewer than three arguments this throws ArrayIndexOutOfBoundsException at the first
	 * missing index.
	 */
	public static void main( String[] args )
	{
		ModelContext context = new ModelContext(example.class);
		context.getHttpContext().getWebSession().setValue("WWPLogs", "T");
		System.out.println("Parameter "+args[0]+": "+new wwp_getsystemparameter_rpc(-1, context).executeUdp(args[0]));
		context.getHttpContext().getWebSession().setValue("CityGrid", "<WWPGridState><FilterValues><FilterValue><Name>Country</Name><Value>UY</Value></FilterValue></FilterValues></WWPGridState>");
		System.out.println("Combo data: "+new wwp_getextendedcombodata(-1, context).executeUdp(args[1], "CityGrid", new JSONObject().put("SearchTxt", args[2]).toString()));
		SdtGxJsonError[] errors = new SdtGxJsonError[1];
		String[] result = new String[1];
		// errors and result are one-element holders that the call is expected to fill. The print
		// below reads errors[0] without a null check.
		new wwp_execute_rpccaller(-1, context).execute("/NoSuch/Service", "GET", "", "", false, errors, result);
		System.out.println("Result: \""+result[0]+"\", errors: "+errors[0].toJSonString());
	}
}

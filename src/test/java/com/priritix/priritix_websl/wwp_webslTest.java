/*
 * Tests the WebSL procedures against an in-process stub service layer. The stub is started once on
 * a free port, and its URL is published through the WWP_ServiceLayerURL system property, which the
 * configuration stub reads at each call. JUnit creates a new instance for each test method, so
 * each test gets its own context and an empty session. System properties, however, are shared
 * across the JVM.
 */
package com.priritix.priritix_websl;

import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;
import com.priritix.priritix_commonobjects.SdtGxJsonError;
import com.priritix.servicelayer.servicelayerstub;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class wwp_webslTest
{
	static HttpServer serviceLayer;
	static String serviceLayerURL;
	ModelContext context = new ModelContext(wwp_webslTest.class);
	WebSession session = context.getHttpContext().getWebSession();

	@BeforeAll
	static void startServiceLayer( ) throws Exception
	{
		// Port 0 takes a free port, and the port actually used is read back from the server's
		// address.
		serviceLayer = servicelayerstub.start(0);
		serviceLayerURL = "http://127.0.0.1:" + serviceLayer.getAddress().getPort();
		System.setProperty("WWP_ServiceLayerURL", serviceLayerURL);
	}

	@AfterAll
	static void stopServiceLayer( )
	{
		serviceLayer.stop(0);
	}

	@Test
	void isGAMInServiceLayerReadsConfiguration( )
	{
		// Clearing the property makes the unset case hold for system properties, but an
		// environment variable of that name would still be read.
		System.clearProperty("WWP_IsGAMInServiceLayer");
		assertFalse(new wwp_isgaminservicelayer(0, context).executeUdp());
		System.setProperty("WWP_IsGAMInServiceLayer", "true");
		assertTrue(new wwp_isgaminservicelayer(0, context).executeUdp());
		System.setProperty("WWP_IsGAMInServiceLayer", "false");
		assertFalse(new wwp_isgaminservicelayer(0, context).executeUdp());
	}

	@Test
	void logIsEnabledOnlyByExactT( )
	{
		// A new session gives "" for WWPLogs, so logging starts off. The lowercase "t" check shows
		// that the match is case-sensitive.
		assertFalse(new wwp_webslislogenabled(0, context).executeUdp());
		session.setValue("WWPLogs", "t");
		assertFalse(new wwp_webslislogenabled(0, context).executeUdp());
		session.setValue("WWPLogs", "T");
		assertTrue(new wwp_webslislogenabled(0, context).executeUdp());
	}

	@Test
	void logWritesVersionThenMessageOnlyWhenEnabled( )
	{
		// With logging off nothing reaches standard error. Once logging is on, each call prints
		// the version line before the message, at debug or error level depending on isError.
		assertEquals(List.of(), log(false));
		session.setValue("WWPLogs", "T");
		String version = "DEBUG [PririTix_WebSL.PrintModuleVersion] Module PririTix_WebSL version 1.0.0";
		assertEquals(List.of(version, "DEBUG [Obj] Hello"), log(false));
		assertEquals(List.of(version, "ERROR [Obj] Hello"), log(true));
	}

	List<String> log( boolean isError )
	{
		// Standard error is swapped for a buffer and restored in finally, so a failing call cannot
		// leave the stream redirected for later tests.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try
		{
			new wwp_websllog(0, context).execute("Hello", "Obj", isError);
		}
		finally
		{
			System.setErr(err);
		}
		return out.toString().lines().toList();
	}

	@Test
	void systemParameterComesFromServiceLayer( )
	{
		// Both values come from stubs/servicelayer/parameters.properties. An unknown key comes
		// back as "" because the stub answers with an empty value.
		assertEquals("UY", new wwp_getsystemparameter_rpc(0, context).executeUdp("DefaultCountry"));
		assertEquals("", new wwp_getsystemparameter_rpc(0, context).executeUdp("NoSuchKey"));
	}

	@Test
	void extendedComboDataIsFilteredByGridStateFromSession( )
	{
		session.setValue("CityGrid", "<WWPGridState><CurrentPage>2</CurrentPage><FilterValues><FilterValue><Name>Country</Name><Value>UY</Value></FilterValue></FilterValues></WWPGridState>");
		// The search "A" matches titles containing "a" in any case. With the CityGrid state only
		// Salto also passes the Country UY filter, and CurrentPage does not narrow the results.
		// With no grid state name, cities of every country are returned.
		assertEquals(List.of("Salto"), titles(new wwp_getextendedcombodata(0, context).executeUdp("Geo.CityComboData", "CityGrid", "{\"SearchTxt\":\"A\"}")));
		assertEquals(List.of("Salto", "Buenos Aires", "Mar del Plata"), titles(new wwp_getextendedcombodata(0, context).executeUdp("Geo.CityComboData", "", "{\"SearchTxt\":\"A\"}")));
	}

	static List<?> titles( String json )
	{
		// Maps each item to its Title in the returned order, so the assertions also check the
		// order.
		return new JSONArray(json).toList().stream().map(item -> ((Map<?, ?>)item).get("Title")).toList();
	}

	@Test
	void rpcCallerReturnsBodyOrErrors( ) throws Exception
	{
		SdtGxJsonError[] errors = new SdtGxJsonError[1];
		String[] result = new String[1];
		// Extraction is off, so the raw one-member body comes back unchanged and the error code
		// stays "".
		new wwp_execute_rpccaller(0, context).execute("/WWPBaseObjects/WWP_DAServiceLayerServices/WWP_GetSystemParameter?Wwpparameterkey=AppName", "GET", "", "", false, errors, result);
		assertEquals("{\"WWPParameterValue\":\"PririTix\"}", result[0]);
		assertEquals("", errors[0].getgxTv_SdtGxJsonError_Code());
		// The path has no leading slash and still reaches /NoSuch/Service. The stub's 404 error
		// body supplies the code and the message.
		new wwp_execute_rpccaller(0, context).execute("NoSuch/Service", "GET", "", "", false, errors, result);
		assertEquals("404", errors[0].getgxTv_SdtGxJsonError_Code());
		assertEquals("No service at /NoSuch/Service", errors[0].getgxTv_SdtGxJsonError_Message());
		assertEquals("", result[0]);
		// Binding a socket and closing it at once gives a port that most likely has no listener,
		// so the next call should get a refused connection.
		try ( ServerSocket closed = new ServerSocket(0) )
		{
			System.setProperty("WWP_ServiceLayerURL", "http://127.0.0.1:" + closed.getLocalPort());
		}
		try
		{
			new wwp_execute_rpccaller(0, context).execute("NoSuch/Service", "GET", "", "", false, errors, result);
		}
		finally
		{
			// The property is restored in finally because every test in the JVM shares it.
			System.setProperty("WWP_ServiceLayerURL", serviceLayerURL);
		}
		// No exception escapes the call: the refused connection shows up only as the error code,
		// and the result is "".
		assertEquals("ConnectException", errors[0].getgxTv_SdtGxJsonError_Code());
		assertEquals("", result[0]);
	}
}

/* Stand-in for the service layer, another server of the larger program: system parameters and combo data from stubs/servicelayer. */
package com.priritix.servicelayer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.json.JSONArray;
import org.json.JSONObject;

public final class servicelayerstub
{
	static final String DATA = "stubs/servicelayer";

	public static void main( String[] args ) throws IOException
	{
		start(Integer.parseInt(args[0]));
	}

	/* Port 0 takes a free port. */
	public static HttpServer start( int port ) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", servicelayerstub::handle);
		server.start();
		return server;
	}

	static void handle( HttpExchange exchange ) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		String gridState = exchange.getRequestHeaders().getFirst("GridState");
		System.out.println(exchange.getRequestMethod() + " " + path + " GridState: " + gridState);
		Path comboData = Path.of(DATA + path + ".json");
		int status = 200;
		String answer;
		if ( path.equals("/WWPBaseObjects/WWP_DAServiceLayerServices/WWP_GetSystemParameter") )
		{
			Properties parameters = new Properties();
			try ( FileReader reader = new FileReader(DATA + "/parameters.properties", StandardCharsets.UTF_8) )
			{
				parameters.load(reader);
			}
			String query = exchange.getRequestURI().getQuery();
			answer = new JSONObject().put("WWPParameterValue", parameters.getProperty(query.substring(query.indexOf('=') + 1), "")).toString();
		}
		else if ( exchange.getRequestMethod().equals("POST") && Files.isRegularFile(comboData) )
		{
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String searchTxt = body.isBlank() ? "" : new JSONObject(body).optString("SearchTxt").toLowerCase();
			JSONArray filterValues = gridState == null ? new JSONArray() : new JSONObject(gridState).optJSONArray("FilterValues", new JSONArray());
			JSONArray items = new JSONArray();
			for ( Object item : new JSONArray(Files.readString(comboData)) )
			{
				boolean matches = ((JSONObject)item).optString("Title").toLowerCase().contains(searchTxt);
				for ( int i = 0; i < filterValues.length(); i++ )
				{
					JSONObject filterValue = filterValues.getJSONObject(i);
					matches &= ((JSONObject)item).optString(filterValue.getString("Name")).equals(filterValue.getString("Value"));
				}
				if ( matches )
				{
					items.put(item);
				}
			}
			answer = items.toString();
		}
		else
		{
			status = 404;
			answer = new JSONObject().put("error", new JSONObject().put("code", "404").put("message", "No service at " + path)).toString();
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}

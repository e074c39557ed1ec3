/*
 * Parses a grid state stored as XML into page, order and filter fields, then writes them out as
 * JSON for a service request. fromxml replaces the fields from the document and finds each child
 * by tag name anywhere under the root, so it does not check that FilterValue sits inside
 * FilterValues. toJSonString emits four members, with the filters as an array of Name/Value
 * objects.
 */
package com.priritix.priritix_web;

import com.genexus.ModelContext;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A grid's state: current page, order and its filter values, each a Name and a Value.
 */
public final class SdtWWPGridState
{
	public SdtWWPGridState( int remoteHandle ,
						ModelContext context )
	{
	}

	public boolean fromxml( String sXML ,
						String sName ,
						String sNameSpace )
	{
		try
		{
			// Any failure here or below, such as malformed XML or a non-numeric page, is caught
			// and returns false. Fields assigned before the failure keep their new values.
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(sXML))).getDocumentElement();
			// The "0" prefix makes a missing element, which text gives as "", parse as 0, while
			// "2" becomes "02", that is 2. A negative value such as "-1" becomes "0-1" and fails.
			gxTv_SdtWWPGridState_Currentpage = Integer.parseInt("0"+text(root, "CurrentPage")) ;
			gxTv_SdtWWPGridState_Orderedby = Integer.parseInt("0"+text(root, "OrderedBy")) ;
			// parseBoolean gives true only for "true", in any case, so a missing or other value
			// gives false.
			gxTv_SdtWWPGridState_Ordereddsc = Boolean.parseBoolean(text(root, "OrderedDsc")) ;
			gxTv_SdtWWPGridState_Filtervalues = new JSONArray() ;
			// The search covers all descendants in document order; for the session value in
			// example this finds one element, Name Country with Value UY.
			NodeList filterValues = root.getElementsByTagName("FilterValue");
			for ( int i = 0; i < filterValues.getLength(); i++ )
			{
				Element filterValue = (Element)filterValues.item(i);
				gxTv_SdtWWPGridState_Filtervalues.put(new JSONObject().put("Name", text(filterValue, "Name")).put("Value", text(filterValue, "Value")));
			}
			return true ;
		}
		catch ( Exception e )
		{
			return false ;
		}
	}

	/**
	 * Returns the trimmed text of the first descendant with that tag, or "" when there is none.
	 * getTextContent also joins the text of any nested elements.
	 */
	private static String text( Element parent ,
						String name )
	{
		NodeList nodes = parent.getElementsByTagName(name);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim() ;
	}

	/* Every member is written, as the caller asks with includeNonInitialized. */
	public String toJSonString( boolean includeState ,
						boolean includeNonInitialized )
	{
		// Neither argument is read, so the same four members are written for every combination of
		// flags.
		return new JSONObject().put("CurrentPage", gxTv_SdtWWPGridState_Currentpage).put("OrderedBy", gxTv_SdtWWPGridState_Orderedby).put("OrderedDsc", gxTv_SdtWWPGridState_Ordereddsc).put("FilterValues", gxTv_SdtWWPGridState_Filtervalues).toString() ;
	}

	private int gxTv_SdtWWPGridState_Currentpage ;
	private int gxTv_SdtWWPGridState_Orderedby ;
	private boolean gxTv_SdtWWPGridState_Ordereddsc ;
	/**
	 * It starts as an empty array, so an instance that was never parsed still writes FilterValues
	 * as [].
	 */
	private JSONArray gxTv_SdtWWPGridState_Filtervalues = new JSONArray() ;
}

/* Stand-in for the GeneXus Java runtime: the string helpers the procedures call. */
package com.genexus;

public final class GXutil
{
	public static int strcmp( String left ,
							String right )
	{
		return left.stripTrailing().compareTo(right.stripTrailing());
	}

	public static boolean startsWith( String text ,
									String prefix )
	{
		return text.startsWith(prefix);
	}

	public static String strReplace( String text ,
									String from ,
									String to )
	{
		return text.replace(from, to);
	}

	public static boolean boolval( String text )
	{
		return Boolean.parseBoolean(text);
	}
}

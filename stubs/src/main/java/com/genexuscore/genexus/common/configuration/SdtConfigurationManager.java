/* Stand-in for the GeneXus Java runtime: a configuration value is a system property, else an environment variable. */
package com.genexuscore.genexus.common.configuration;

import com.genexus.ModelContext;

public final class SdtConfigurationManager
{
	public SdtConfigurationManager( int remoteHandle ,
									ModelContext context )
	{
	}

	public boolean hasvalue( String key )
	{
		return getvalue(key) != null;
	}

	public String getvalue( String key )
	{
		return System.getProperty(key, System.getenv(key));
	}
}

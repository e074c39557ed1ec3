/* Stand-in for the GeneXus Java runtime: calls a procedure named at run time. */
package com.genexus.db;

import com.genexus.ModelContext;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class DynamicExecute
{
	/* Each arg is a one-element holder: an array parameter gets the holder, any other its element. */
	public static void dynamicExecute( ModelContext context ,
										int remoteHandle ,
										Class<?> caller ,
										String packagePrefix ,
										String objectName ,
										Object[] args )
	{
		try
		{
			Class<?> procedure = Class.forName(packagePrefix + objectName.toLowerCase(), true, caller.getClassLoader());
			Object instance = procedure.getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context);
			for ( Method method : procedure.getMethods() )
			{
				if ( method.getName().equals("execute") && method.getParameterCount() == args.length )
				{
					Object[] parms = new Object[args.length];
					for ( int i = 0; i < args.length; i++ )
					{
						parms[i] = method.getParameterTypes()[i].isArray() ? args[i] : Array.get(args[i], 0);
					}
					method.invoke(instance, parms);
					return;
				}
			}
			throw new NoSuchMethodException(procedure.getName() + ".execute");
		}
		catch ( ReflectiveOperationException e )
		{
			throw new RuntimeException(e);
		}
	}
}

// Stand-in for the agent's Weaver: the agent runs the original method's body in callOriginal; here there is none.
package com.blueware.api.agent.weaver;

public class Weaver
{
	public static <T> T callOriginal()
	{
		return null;
	}
}

// Stand-in for the agent's Weaver: the agent runs the original body in callOriginal.
package com.blueware.api.agent.weaver;

public class Weaver
{
	public static <T> T callOriginal()
	{
		return null;
	}
}

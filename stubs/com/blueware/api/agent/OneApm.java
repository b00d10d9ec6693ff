// Stand-in for the agent's API: puts a script tag after the first <head> in the written part.
package com.blueware.api.agent;

import com.blueware.monitor.bridge.Tuple;
import com.blueware.monitor.bridge.exception.ScriptNotInsertException;

import java.util.logging.Logger;

public class OneApm
{
	static final String SCRIPT = "<script src=\"/agent.js\"></script>";

	public static Tuple<String, Integer> insertScript(int offset, int length, String text) throws ScriptNotInsertException
	{
		int end = text.indexOf("<head>", offset) + 6;
		if (end < 6 || end > offset + length)
		{
			throw new ScriptNotInsertException();
		}
		return new Tuple<>(text.substring(0, end) + SCRIPT + text.substring(end), SCRIPT.length());
	}

	public static Tuple<char[], Integer> insertScript(int offset, int length, char[] chars) throws ScriptNotInsertException
	{
		Tuple<String, Integer> result = insertScript(offset, length, new String(chars));
		return new Tuple<>(result.getLeft().toCharArray(), result.getRight());
	}

	public static Agent getAgent()
	{
		return new Agent();
	}

	public static class Agent
	{
		public Logger getLogger()
		{
			return Logger.getLogger("agent");
		}
	}
}

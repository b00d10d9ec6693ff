// Stand-in for the agent's exception for a page that gets no script.
package com.blueware.monitor.bridge.exception;

public class ScriptNotInsertException extends Exception
{
}

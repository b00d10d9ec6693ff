/*
 * Woven into the server's output buffer so that String and char[] writes first pass through the
 * agent's script insertion, then continue into the original write. The response saved by
 * setCoyoteResponse is used to raise a declared content length by the byte growth, so it must be
 * set before writing. Insertion failures are swallowed.
 */
package com.melnetix.web.oro.wrap;

import com.blueware.api.agent.OneApm;
import com.blueware.api.agent.weaver.NewField;
import com.blueware.api.agent.weaver.Weave;
import com.blueware.api.agent.weaver.Weaver;
import com.blueware.monitor.bridge.Tuple;
import com.blueware.monitor.bridge.exception.ScriptNotInsertException;

import java.io.IOException;
import java.util.logging.Level;

@Weave
public class OutputBuffer
{
	/**
	 * Null until setCoyoteResponse runs; a write before that throws in the length check and is
	 * only logged.
	 */
	@NewField
	CoyoteResponse bwCoyoteResponse;

	public void write(String text, int offset, int length) throws IOException
	{
		try
		{
			Tuple<String, Integer> result = OneApm.insertScript(offset, length, text);
			String before = text;
			text = result.getLeft();
			// The length grows by the count the insertion reports.
			length += result.getRight();

			// A content length of -1 means none was set, so only a declared length is rewritten,
			// growing by the bytes the script adds.
			if (shouldChangeContentLength())
			{
				// For example, a declared 1000 with 20 bytes before and 80 after becomes 1060.
				this.bwCoyoteResponse.setContentLength(this.bwCoyoteResponse.getContentLength() + text.getBytes(this.bwCoyoteResponse.getCharacterEncoding()).length - before.getBytes(this.bwCoyoteResponse.getCharacterEncoding()).length);
			}
		}
		catch (ScriptNotInsertException notInserted)
		{
		}
		catch (Exception e)
		{
			OneApm.getAgent().getLogger().log(Level.FINEST, "insert script failed: {0}", new Object[] { e.getMessage() });
		}

		Weaver.callOriginal();
	}

	public void setCoyoteResponse(CoyoteResponse coyoteResponse)
	{
		this.bwCoyoteResponse = coyoteResponse;
		Weaver.callOriginal();
	}

	public boolean shouldChangeContentLength()
	{
		return this.bwCoyoteResponse.getContentLength() > -1;
	}

	public void write(char[] chars, int offset, int length) throws IOException
	{
		try
		{
			Tuple<char[], Integer> result = OneApm.insertScript(offset, length, chars);
			char[] before = chars;
			chars = result.getLeft();
			length += result.getRight();

			if (shouldChangeContentLength())
			{
				// Same byte-difference rule as the String write, encoding both whole arrays in the
				// response's charset.
				this.bwCoyoteResponse.setContentLength(this.bwCoyoteResponse.getContentLength() + new String(chars).getBytes(this.bwCoyoteResponse.getCharacterEncoding()).length - new String(before).getBytes(this.bwCoyoteResponse.getCharacterEncoding()).length);
			}
		}
		catch (ScriptNotInsertException notInserted)
		{
		}
		catch (Exception e)
		{
			OneApm.getAgent().getLogger().log(Level.FINEST, "insert script failed: {0}", new Object[] { e.getMessage() });
		}

		Weaver.callOriginal();
	}
}

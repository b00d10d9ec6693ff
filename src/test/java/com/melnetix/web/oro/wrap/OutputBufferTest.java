package com.melnetix.web.oro.wrap;

import junit.framework.TestCase;

public class OutputBufferTest extends TestCase
{
	public void testWritesRewriteOnlyADeclaredLength() throws Exception
	{
		CoyoteResponse response = new CoyoteResponse();
		OutputBuffer buffer = new OutputBuffer();
		buffer.setCoyoteResponse(response);
		buffer.write("<head>\u00e9", 0, 7);
		assertEquals(-1, response.getContentLength());
		response.setContentLength(7);
		buffer.write("<head>\u00e9", 0, 7);
		assertEquals(41, response.getContentLength());
		response.setContentLength(7);
		buffer.write("<head>\u00e9".toCharArray(), 0, 7);
		assertEquals(41, response.getContentLength());
		buffer.write("<p>\u00e9", 0, 4);
		response.characterEncoding = "none";
		buffer.write("<head>", 0, 6);
		assertEquals(41, response.getContentLength());
	}
}

/*
 * Checks that OutputBuffer adds the inserted script's length to the response's declared content
 * length only once a length is set, the written span holds a <head>, and the encoding is not
 * "none".
 */
package com.melnetix.web.oro.wrap;

import junit.framework.TestCase;

public class OutputBufferTest extends TestCase
{
	public void testWritesRewriteOnlyADeclaredLength() throws Exception
	{
		CoyoteResponse response = new CoyoteResponse();
		OutputBuffer buffer = new OutputBuffer();
		buffer.setCoyoteResponse(response);
		buffer.write("<head>", 0, 6);
		assertEquals(-1, response.getContentLength());
		response.setContentLength(20);
		buffer.write("<head>", 0, 6);
		// 20 plus the 33 characters of the stub's script tag; the char-array write below adds
		// another 33, giving 86.
		assertEquals(53, response.getContentLength());
		buffer.write("x<head>".toCharArray(), 1, 6);
		assertEquals(86, response.getContentLength());
		buffer.write("<p>", 0, 3);
		response.characterEncoding = "none";
		buffer.write("<head>", 0, 6);
		assertEquals(86, response.getContentLength());
	}
}

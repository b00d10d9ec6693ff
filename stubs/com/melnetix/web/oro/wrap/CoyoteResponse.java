// Stand-in for the web server's response.
package com.melnetix.web.oro.wrap;

public class CoyoteResponse
{
	private int contentLength = -1;
	String characterEncoding = "UTF-8";

	public int getContentLength()
	{
		return this.contentLength;
	}

	public void setContentLength(int contentLength)
	{
		this.contentLength = contentLength;
	}

	public String getCharacterEncoding()
	{
		return this.characterEncoding;
	}
}

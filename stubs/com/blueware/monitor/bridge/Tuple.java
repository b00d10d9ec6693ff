// Stand-in for the agent's Tuple, a pair of values.
package com.blueware.monitor.bridge;

public class Tuple<L, R>
{
	private final L left;
	private final R right;

	public Tuple(L left, R right)
	{
		this.left = left;
		this.right = right;
	}

	public L getLeft()
	{
		return this.left;
	}

	public R getRight()
	{
		return this.right;
	}
}

// Stand-in for the agent's @Weave annotation.
package com.blueware.api.agent.weaver;

public @interface Weave
{
}

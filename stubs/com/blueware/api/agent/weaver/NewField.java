// Stand-in for the agent's @NewField annotation.
package com.blueware.api.agent.weaver;

public @interface NewField
{
}

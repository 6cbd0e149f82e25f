/*
 * Holds int bit flags; hasFlags is true when any requested bit is set, not all.
 */
package com.quadarix.mapssdk;

final class FlagSet
{
	private int flags = 0;

	final void addFlags(int addedFlags)
	{
		flags |= addedFlags;
	}

	final void removeFlags(int removedFlags)
	{
		flags &= ~removedFlags;
	}

	final boolean hasFlags(int desiredFlags)
	{
		return (flags & desiredFlags) != 0;
	}
}

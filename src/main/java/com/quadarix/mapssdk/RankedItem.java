package com.quadarix.mapssdk;

/**
 * A ranked item with an index and a name
 */
final class RankedItem implements Comparable {
    /**
     * Only rank takes part in ordering; index and name are ignored.
     */
    int index;
    int rank;
    String name;

    RankedItem(final String name) {
        this.name = name;
    }

    public final int compareRank(final RankedItem a) {
        if (rank == a.rank) {
            return 0;
        }
        // Explicit comparison instead of subtraction, so extreme ranks cannot overflow.
        return rank < a.rank ? -1 : 1;
    }

    /**
     * Compares rank of RankedItem instances
     * 
     * @param a other item to compare to
     * @return Result of comparison
     */
    @Override
    public final int compareTo(Object a) {
        // Any argument that is not a RankedItem throws ClassCastException.
        return compareRank((RankedItem)a);
    }
}

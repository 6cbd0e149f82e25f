package com.quadarix.mapssdk;

/**
 * Class that holds information about a fetching operation.
 *
 */
final class FetchState
{
    String key;
    int attempts;
    int size;
    boolean complete;

    /**
     * Each key starts with no attempts, zero size and incomplete.
     */
    FetchState(String key) {
        this.key      = key;
        this.attempts = 0;
        this.size     = 0;
        this.complete = false;
    }
}

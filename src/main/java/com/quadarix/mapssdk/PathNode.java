package com.quadarix.mapssdk;

final class PathNode
{
    /**
     * -1 marks an index not yet assigned.
     */
    int toIndex = -1;
    int fromIndex = -1;
    int index = -1;

    NodeData node;
    NodeData neighbor;

    // Current route cost
    double cost = Double.MAX_VALUE;

    // Whether this node has been processed
    boolean closed = false;

    EdgeData edge;
}

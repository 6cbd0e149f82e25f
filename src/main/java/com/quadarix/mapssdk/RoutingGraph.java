/*
 * Holds a routing graph read through jsonbinding field names and answers per-node and per-edge
 * queries from its packed integer arrays. Node rows start with latitude, longitude and a third
 * coordinate, followed by property values; edge properties sit in the second sub-array of each
 * edge. Property positions are found by name in nodeMapping or edgeMapping on first use and kept
 * in the index fields. Access maps and the immutable node set are likewise built lazily when first
 * needed.
 */
package com.quadarix.mapssdk;

import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

final class RoutingGraph {

    @jsonbinding.ProfileFieldName("graphId")
    String graphId;

    /**
     * An example row is [473000000, 85000000, z, p0, p1, ...], where property i sits at position i
     * + 3.
     */
    @jsonbinding.ProfileFieldName("nodeData")
    int[][] nodeData;               // node properties start after the three coordinate values

    @jsonbinding.ProfileFieldName("edgeData")
    int[][][] edgeData;

    @jsonbinding.ProfileFieldName("nodeMapping")
    StringMapping nodeMapping;

    @jsonbinding.ProfileFieldName("edgeMapping")
    StringMapping edgeMapping;

    @jsonbinding.ProfileFieldName("nodeLabels")
    private NodeLabel[] nodeLabels;

    @jsonbinding.ProfileFieldName("graphArea")
    private PolygonGeometry graphArea;

    @jsonbinding.ProfileFieldName("edgeAccess")
    AccessEntry[] edgeAccess;

    @jsonbinding.ProfileFieldName("nodeAccess")
    AccessEntry[] nodeAccess;

    @jsonbinding.ProfileFieldName("immutableNodes")
    String immutableNodes;

    Map<Integer, List<String>> edgeAccessCache;

    Map<Integer, List<String>> nodeAccessCache;

    private BitSet immutableNodeSet;
    private boolean immutableLoaded;

    /**
     * Minus one means the position has not been looked up yet; the getters call loadNodeIndices or
     * loadEdgeIndices while a value is still negative.
     */
    private int waittimeNodeIndex = -1;
    private int waittimeEdgeIndex = -1;
    private int flagsIndex = -1;
    private int distanceIndex = -1;
    private int contextIndex = -1;
    private int highwayIndex = -1;

    static int instances = 0;

    static final String TAG = "z";

    private int floornameIndex = -1;
    private int boundaryIndex = -1;
    private int barrierIndex = -1;


    private int getBoundaryIndex() {
        if(boundaryIndex < 0) {
            loadNodeIndices();
        }
        return boundaryIndex;
    }

    private void loadNodeIndices() {
        for(int i=0; i<nodeMapping.properties.length; i++) {
            // A name that does not appear leaves its index at -1.
            switch(nodeMapping.properties[i]) {
                case "waittime":
                    waittimeNodeIndex = i;
                    break;
                case "floorname":
                    floornameIndex = i;
                    break;
                case "boundary":
                    boundaryIndex = i;
                    break;
                case "barrier":
                    barrierIndex = i;
            }
        }
    }


    final RouteCoordinate getCoordinate(int nodeId) {
        int[] data = nodeData[nodeId];
        // Coordinates are stored scaled by 10^7, so 473000000 gives 47.3 degrees. The third value
        // is passed on unchanged.
        return new RouteCoordinate(
                data[0] * 0.0000001,
                data[1] * 0.0000001,
                data[2]);
    }

    /**
     * Returns the distance of edge <code>edgeId</code>.
     */
    final float getDistance(int edgeId) {
        int[][] flatEdges = edgeData[edgeId];
        // Index 1 of an edge entry holds its property values, ordered as in
        // edgeMapping.properties.
        int[] data = flatEdges[1];

        if (distanceIndex < 0) {
            loadEdgeIndices();
        }

        // Distances are stored in thousandths, so a stored 2500 gives 2.5.
        float dist = ((float) data[distanceIndex]) * 0.001f;

        return dist;
    }

    final int getEdgeWaitTime(int edgeId) {
        int[][] flatEdges = edgeData[edgeId];
        int[] data = flatEdges[1];
        if (waittimeEdgeIndex < 0) {
            loadEdgeIndices();
        }
        int waittime = data[waittimeEdgeIndex];
        return waittime;
    }

    final int getBoundary(int nodeIndex) {
        int[] node = nodeData[nodeIndex];
        // Node properties follow the three coordinate values, hence the offset of 3.
        int boundaryValIndex = getBoundaryIndex() + 3;
        return node[boundaryValIndex];
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Get wait time for node
     */
    final int getNodeWaitTime(int nodeIndex) {
        int[] nodeData = this.nodeData[nodeIndex];
        if (waittimeNodeIndex < 0) {
            loadNodeIndices();
        }
        int waittime = nodeData[waittimeNodeIndex + 3];
        return waittime;
    }

    // *** access handling ***

    final List<String> getNodeAccess(int nodeIndex) {
        if(nodeAccess == null)
            return null;

        // The map is built once and kept. An empty entry array yields null, so the build is tried
        // again on each call.
        if(nodeAccessCache == null) {
            nodeAccessCache = buildAccessMap(nodeAccess);
        }
        if(nodeAccessCache == null)
            return null;

        return nodeAccessCache.get(nodeIndex);
    }

    final List<String> getEdgeAccess(int edgeIndex) {
        if(edgeAccess == null)
            return null;

        if(edgeAccessCache == null) {
            edgeAccessCache = buildAccessMap(edgeAccess);
        }
        if(edgeAccessCache == null)
            return null;

        return edgeAccessCache.get(edgeIndex);
    }


    final HashMap<String, String> getNodeLabel(int nodeIndex) {
        if(nodeLabels == null)
            return null;

        for (NodeLabel nodeLabel : nodeLabels) {
            if (nodeLabel.nodeIndex == nodeIndex) {
                return nodeLabel.labels;
            }
        }
        return null;
    }

    final boolean isImmutableNode(int index) {
        // parse immutableNodes value; lazy-loaded on reading
        if(immutableNodeSet == null && immutableNodes != null && !immutableLoaded) {
            immutableNodeSet = parseImmutableNodes(immutableNodes);
            immutableLoaded = true;
        }
        // immutableLoaded stops a failed parse, which leaves the set null, from being retried on
        // every call. With no set, every node counts as mutable.
        if(immutableNodeSet != null) {
            return immutableNodeSet.get(index);
        }

        return false;
    }


    private int getHighwayIndex() {
        if(highwayIndex < 0) {
            loadEdgeIndices();
        }
        return highwayIndex;
    }

    final int getContextIndex() {
        if(contextIndex < 0) {
            loadEdgeIndices();
        }
        return contextIndex;
    }


    final String getEdgeHighway(int edgeIndex) {
        // The edge stores an index into the string table for the highway property, and the string
        // at that index is returned.
        return edgeMapping.values[getHighwayIndex()][edgeData[edgeIndex][1][getHighwayIndex()]];
    }

    private void loadEdgeIndices() {
        for(int i=0; i<edgeMapping.properties.length; i++) {
            switch(edgeMapping.properties[i]) {
                case "waittime":
                    waittimeEdgeIndex = i;
                    break;
                case "distance":
                    distanceIndex = i;
                    break;
                case "flags":
                    flagsIndex = i;
                    break;
                case "context":
                    contextIndex = i;
                    break;
                case "highway":
                    highwayIndex = i;
                    break;
            }
        }
    }

    final boolean isInsideArea(Point loc) {
        // A missing area, or one with no coordinates, counts as outside.
        return graphArea != null && graphArea.coordinates.length > 0 && graphArea.isInside(loc);
    }

    final int getBarrierIndex() {
        if(barrierIndex < 0) {
            loadNodeIndices();
        }
        return barrierIndex;
    }

    // *** static helper ***

    private static Map<Integer, List<String>> buildAccessMap(AccessEntry[] accessEntries) {
        if(accessEntries != null && accessEntries.length > 0) {
            Map<Integer, List<String>> accessMap = new HashMap<>(accessEntries.length);
            for(AccessEntry entry : accessEntries) {
                // A repeated index keeps the profiles of the last entry.
                accessMap.put(entry.index, entry.restrictedProfiles);
            }

            return accessMap;
        }
        return null;
    }

    final boolean isEdgeAllowed(int edgeIndex, List<String> userProfiles) {
        // If getEdgeAccess has not yet filled the cache, isAllowed builds a temporary map for this
        // call and does not store it.
        return isAllowed(edgeAccess, edgeAccessCache, edgeIndex, userProfiles);
    }

    final String getNodeFloorName(int nodeId) {
        if(floornameIndex < 0) {
            loadNodeIndices();
        }
        String[] floornames = nodeMapping.values[floornameIndex];
        // As with the highway value, the node holds an index into the floor-name table; an empty
        // table gives an empty string.
        return floornames.length > 0 ? floornames[nodeData[nodeId][floornameIndex + 3]] : "";
    }

    final boolean isNodeAllowed(int nodeIndex, List<String> userProfiles) {
        return isAllowed(nodeAccess, nodeAccessCache, nodeIndex, userProfiles);
    }

    private static boolean isAllowed(AccessEntry[] allowAccess, final Map<Integer,List<String>> accessCache,
                                     int indexKey, List<String> userProfiles) {

        if(allowAccess == null)
            return false;

        // build access map if no cache is given
        final Map<Integer,List<String>> vAccessCache = accessCache != null ? accessCache : buildAccessMap(allowAccess);

        if(vAccessCache == null)
            return false;

        // An index is allowed only when it has an entry and none of the user's profiles is in its
        // restricted list. A null profile list passes any entry, and an index with no entry is
        // refused.
        List<String> restrictions = vAccessCache.get(indexKey);
        if(restrictions != null) {
            // check restrictions first
            if(userProfiles != null) {
                for (String profile : userProfiles) {
                    if (restrictions.contains(profile))
                        return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Accepts definition of rangeString like this:
     *  "0,1,2,3,200,10000-10020,23333-23350"
     *
     * Individual values:
     *  "0,1,2,3,200"
     *
     * Ranges:
     *  "10000-10020,23333-23350"
     *
     * Returns null if the string could not be parsed.
     */
    private static BitSet parseImmutableNodes(String rangeString) {
        BitSet bitSet = new BitSet();

        int totalCount = -1;

        parse:
        try {
            StringTokenizer st = new StringTokenizer(rangeString, ",");
            int count = 0;

            while(st.hasMoreTokens() && count >= 0) {
                String rangeToken = st.nextToken();

                // split drops trailing empty strings, so "10-" yields one element and is caught by
                // the endsWith check. "1-2-3" yields three elements, leaves first at -1 and is
                // rejected.
                String[] elemArray = rangeToken.split("-");
                int first = -1;
                int last = -1;

                switch(elemArray.length) {
                    case 2:
                        first = Integer.parseInt(elemArray[0]);
                        last = Integer.parseInt(elemArray[1]);
                        break;
                    case 1:
                        first = Integer.parseInt(elemArray[0]);
                        last = first;
                }

                if(first < 0 || first > last) {
                    // Breaking out of the labelled block skips setting totalCount, which stays -1
                    // and makes the method return null.
                    break parse;
                }

                if(rangeToken.endsWith("-")) {
                    break parse;
                }

                count++;

                // For "3,5-7", bits 3, 5, 6 and 7 are set and count ends at 2.
                for (int i=first; i<=last; i++) {
                    bitSet.set(i);
                }
            }

            totalCount = count;

        } catch (Exception e) {
            // A non-numeric part, or a leading "-" that leaves an empty first element, throws and
            // also leads to a null result.
            dbglog.LogE(TAG, "Really, REALLY disappointed in your rangeString: " + rangeString);
        }

        // An empty string has no tokens and gives an empty set, while a non-empty string must have
        // parsed at least one token.
        if((totalCount == 0 && rangeString.isEmpty()) || (totalCount > 0 && !rangeString.isEmpty())) {
            return bitSet;
        }

        return null;
    }

}

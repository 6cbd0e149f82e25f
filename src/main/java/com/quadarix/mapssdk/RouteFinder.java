/*
 * Runs a Dijkstra-style least-cost search over routing graphs. initGraphs must run first: it turns
 * each RoutingGraph's edge polylines into shared static node and edge tables keyed by graph id,
 * with two-way adjacency lists and a list of labeled nodes. The constructor then builds one
 * PathNode per node, counting any dynamic nodes after the preprocessed ones, and settles nodes in
 * cost order. The result is the cost, predecessor and arriving edge stored in each entry of
 * nodeStates. A step costs distance divided by a highway speed, plus penalties for gates,
 * stair-like or wheelchair types, and wait times.
 */
package com.quadarix.mapssdk;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

final class RouteFinder {

    static final String TAG = "ct";

    // Static
    private static HashMap<String, EdgeData[]> edgesByGraph;
    /**
     * Per-graph node tables from initGraphs; slot i holds the node with id i, or null when no edge
     * touches that id.
     */
    private static HashMap<String, NodeData[]> nodesByGraph;
    /**
     * For each graph, every node that reports itself labeled, listed once.
     */
    private static HashMap<String, List<NodeData>> labeledNodes;
    /**
     * Extra edges and nodes whose ids are at or above the preprocessed table sizes; the search
     * resolves any such id through these maps instead of through the RoutingGraph.
     */
    private static HashMap<String, SparseArray<EdgeData>> dynamicEdges = new HashMap<>();
    private static HashMap<String, SparseArray<NodeData>> dynamicNodes = new HashMap<>();
    private static GraphCollection graphCollection;
    /**
     * Set only at the end of initGraphs; until then the constructor returns at once, leaving
     * nodeStates null and startNode -1.
     */
    private static boolean initialized = false;

    /**
     * Search result: one entry per node index with the lowest cost found, the predecessor index
     * and the edge used to arrive.
     */
    PathNode[] nodeStates = null;

    int startNode = -1;

    private long searchStamp;

    /**
     * Computes least-cost paths from a start node over the given graph.
     *
     * @param nodeA start node index
     * @param bldG id of the graph to search
     * @param preferences travel preferences (highway types)
     * @param avoid restrictions to avoid
     */
    RouteFinder( int nodeA,
                             String bldG, List<String> preferences,
                             List<String> avoid) {

        GraphCollection coll = graphCollection;
        // With no initGraphs call, an unknown graph id or no collection, no state is built at all.
        if( !initialized || !nodesByGraph.containsKey(bldG) || coll == null ) {
            return;
        }

        EdgeData[] rgEdges = edgesByGraph.get(bldG);
        NodeData[] rgNodes = nodesByGraph.get(bldG);
        SparseArray<EdgeData> dynamicEdgeMap = dynamicEdges.get(bldG);
        SparseArray<NodeData> dynamicNodeMap = dynamicNodes.get(bldG);

        // Ids below these counts are preprocessed and read from the RoutingGraph; higher ids are
        // dynamic and read from the maps.
        final int preprocessedNodeCount = rgNodes.length;
        final int preprocessedEdgeCount = rgEdges.length;
        // Example: 100 preprocessed nodes plus 3 dynamic ones give 103 PathNodes indexed 0..102,
        // so getNodeAt looks up dynamic keys 100..102.
        int nodeCount = rgNodes.length;
        if (dynamicNodeMap != null) {
            nodeCount += dynamicNodeMap.size();
        }

        PathNode[] nodes = new PathNode[nodeCount];

        RoutingGraph rg = coll.getGraph( bldG );

        // Orders by tentative cost, so poll returns the open node with the smallest cost; 128 is
        // only the initial capacity.
        PriorityQueue<PathNode> priorityQueue =
                new PriorityQueue<>( 128, ( p1, p2 ) -> compareByCost(p1, p2));

        PathNode mtmp, closest;
        NodeData ntmp;

        int currentRouteID;

        boolean isStepsAMongPreferences = false;
        double edgeN = 0;

        searchStamp = 0;
        // Stored before the search runs, so the array is in place even when the loop ends early.
        this.nodeStates = nodes;
        startNode = nodeA;

        // Pairs every index with its NodeData, which is null for ids that no edge references.
        for( int i = 0; i < nodeCount; i++ ) {
            mtmp = new PathNode();
            nodes[i] = mtmp;

            mtmp.index = i;
            mtmp.node = getNodeAt(rgNodes, dynamicNodeMap, preprocessedNodeCount, i);
        }

        //------------------------------------------------------------------------------------
        // Whether stair-like highway types are among the preferences
        //------------------------------------------------------------------------------------

        isStepsAMongPreferences = preferences.contains( "steps" )
                                        || preferences.contains( "ladder" )
                                        || preferences.contains( "escalator" );


        //------------------------------------------------------------------------------------
        // Set initial Node
        //------------------------------------------------------------------------------------

        mtmp = nodes[nodeA];
        // The start node costs zero and names itself as its own predecessor.
        mtmp.cost = 0;
        mtmp.fromIndex = nodeA;

        priorityQueue.add( mtmp );

        // ----------->
        for( int i = 0; i < nodeCount; i++ ) {
            // At most nodeCount nodes are settled, and an empty queue ends the search once every
            // reachable node is done.
            if( priorityQueue.size() == 0 )
                break;
            closest = priorityQueue.poll();

            // A polled node still at Double.MAX_VALUE means nothing cheaper remains reachable, so
            // the search stops.
            currentRouteID = (closest != null) ? closest.index : -1;
            if (currentRouteID < 0 || nodes[currentRouteID].cost == Double.MAX_VALUE) {
                return;
            }
            closest = nodes[currentRouteID];

            // This node is done...
            closest.closed = true;

            // A node without edges has no NodeData and no neighbors to relax.
            ntmp = getNodeAt(rgNodes, dynamicNodeMap, preprocessedNodeCount, currentRouteID);
            if( ntmp == null )
                continue;

            // toNodesIds and viaEdgesIds are parallel lists: entry j is a neighbor and the edge
            // that reaches it. Each segment appears in both end nodes.
            final int nodesCount = ntmp.toNodesIds.size();
            String highway;

            for( int j = 0; j < nodesCount; j++ ) {

                edgeN = 0;

                int toNodeIndex = ntmp.toNodesIds.get(j);
                int viaEdgeId = ntmp.viaEdgesIds.get(j);

                //Check if this specific node is restricted
                mtmp = nodes[toNodeIndex];
                // Only preprocessed nodes can be restricted. A restricted neighbor is marked
                // closed, so it never gets a cost or enters the queue from here.
                boolean nodeRestrictionMatch = mtmp.index >= preprocessedNodeCount ?
                                               false :
                                               rg.isNodeRestricted(mtmp.index, avoid);

                if( nodeRestrictionMatch ) {
                   mtmp.closed = true;
                }

                // Check if the Edge is marked not passable!
                boolean edgeRestrictionMatch = viaEdgeId >= preprocessedEdgeCount ?
                        false :
                        rg.isEdgeRestricted(viaEdgeId, avoid);

                // A restricted edge is skipped before any cost is worked out.
                if( edgeRestrictionMatch )
                    continue;


                // Edge distance
                edgeN += viaEdgeId >= preprocessedEdgeCount ?
                        dynamicEdgeMap.get(viaEdgeId).distance :
                        rg.edgeDistance(viaEdgeId);

                // The highway type picks the speed, and cost is distance divided by it, so a
                // faster type gives a cheaper step.
                highway = getHighwayType(viaEdgeId, rg, preprocessedEdgeCount, dynamicEdgeMap);
                double factor = Highway.toSpeed( getHighwayType(viaEdgeId, rg, preprocessedEdgeCount, dynamicEdgeMap));
                double speedFactor  = 1;
                speedFactor = factor * speedFactor;

                // Example: an edge of distance 30 whose type maps to speed 1.5 costs 20 before
                // penalties.
                double cost = (edgeN / speedFactor);

                // Node and edge wait times are summed and added to the step cost only when the sum
                // is positive.
                int nodeWaitTime = toNodeIndex >= preprocessedNodeCount ? dynamicNodeMap.get(toNodeIndex).waitTime : rg.nodeWaitTime(toNodeIndex);
                int edgeWaitTime = viaEdgeId >= preprocessedEdgeCount ? dynamicEdgeMap.get(viaEdgeId).waittime : rg.edgeWaitTime(viaEdgeId);

                int waitTime = nodeWaitTime + edgeWaitTime;


                // Boundary type of the target node, looked up in the node property table
                String boundaryType = "";
                // Boundary type is read only for preprocessed targets. The node row stores, at
                // boundaryColumn() + 3, an index into the boundary column's value list.
                if (toNodeIndex < preprocessedNodeCount) {
                    String[] boundaryValues = rg.nodePropertyTable.values[rg.boundaryColumn()];
                    // An empty value list leaves the type empty, so no gate penalty applies.
                    if (boundaryValues.length > 0) {
                        boundaryType = boundaryValues[rg.nodes[toNodeIndex][rg.boundaryColumn() + 3]];
                    }
                }


                // A gate adds 2 and a gate elevator adds 20 to the step cost.
                if (boundaryType.equals("gate")) {
                    cost = cost + 2;
                } else if (boundaryType.equals("gateElevator")) {
                    cost = cost + 20;
                }

                //Check if stairs and penalizes them
                if (isStepsAMongPreferences) {
                    // When a stair-like type is among the preferences, steps, ladders and
                    // escalators each cost an extra 300.
                    if( highway.equals( "steps" ) || highway.equals( "ladder" ) || highway.equals( "escalator" ) ) {
                        cost = cost + 300;
                    }
                }

                //Penalize wheelchair lifts and ramps
                if (isStepsAMongPreferences == false) {
                    // Otherwise wheelchair lifts and ramps carry the extra 300 instead, so each
                    // search penalizes exactly one of the two groups.
                    if( highway.equals( "wheelchairlift" ) || highway.equals( "wheelchairramp" ) ) {
                        cost = cost + 300;
                    }
                }

                if (waitTime > 0) {
                    cost = cost + waitTime;
                }

                // A closed neighbor, whether settled or restricted above, keeps its cost; the step
                // cost just computed is discarded.
                if( mtmp.closed )
                    continue;

                // Strictly lower costs win. Example: if closest is at 10, the step costs 5 and the
                // neighbor sits at 18, the neighbor becomes 15 with closest as its predecessor.
                if( mtmp.cost > closest.cost + cost ) {

                    mtmp.cost = closest.cost + cost;
                    mtmp.fromIndex = currentRouteID;
                    // neighbor keeps the predecessor's NodeData and toIndex the arriving edge id,
                    // so a path can be walked back through fromIndex.
                    mtmp.neighbor = getNodeAt(rgNodes, dynamicNodeMap, preprocessedNodeCount, currentRouteID);
                    mtmp.toIndex = viaEdgeId;
                    mtmp.edge = viaEdgeId >= preprocessedEdgeCount ? dynamicEdgeMap.get(viaEdgeId) :  rgEdges[ viaEdgeId ];

                    // Re-insert so the queue reflects the lowered cost
                    priorityQueue.remove( mtmp );
                    // PriorityQueue does not reorder when a field changes, hence the
                    // remove-then-add; remove is linear in the queue size.
                    priorityQueue.add( mtmp );
                }
            }
        }
    }

    /**
     * Ascending by cost; Double.compare gives a consistent total order.
     */
    private static int compareByCost(PathNode p1, PathNode p2) {
        return Double.compare(p1.cost, p2.cost);
    }

    /**
     * Shared edge table for a graph id, or null for an unknown id; initGraphs must have created
     * the map.
     */
    static EdgeData[] getEdgesFor(String bldGraph) {
        return edgesByGraph.get(bldGraph);
    }

    /**
     * Indices below the preprocessed count read the array, and others read the dynamic map, which
     * must then exist.
     */
    private static NodeData getNodeAt(NodeData[] rgNodes, SparseArray<NodeData> dynamicNodeMap, int preprocessedNodeCount, int routeID) {
        if (routeID >= preprocessedNodeCount) {
            return dynamicNodeMap.get(routeID);
        } else {
            return rgNodes[routeID];
        }
    }

    /**
     * Same split as getNodeAt: dynamic edges carry their own highway type, and preprocessed ones
     * ask the RoutingGraph.
     */
    private static String getHighwayType(int edgeIndex, RoutingGraph rg, int preprocessedEdgeCount, SparseArray<EdgeData> dynamicEdgeMap) {
        if (edgeIndex >= preprocessedEdgeCount) {
            return dynamicEdgeMap.get(edgeIndex).highway;
        } else {
            return rg.edgeHighway(edgeIndex);
        }
    }


    /**
     * This static method must be run before trying to run pathfinding on a given graph.
     */
    public static void initGraphs( GraphCollection coll ) {

        // Kept for the search, which reads restrictions, distances, wait times and properties from
        // the RoutingGraph itself.
        graphCollection = coll;
        RoutingGraph [] arrGraphs = coll.graphs;

        NodeData tmpNode;

        // In an edge record, slot 0 is its node-id sequence and slot 1 its property-value indices;
        // pointFrom is the offset into the edge's node list.
        final int edgeNodes = 0, propValues = 1, pointFrom = 0;

        // Setup and shortcuts
        int nodesLen = (arrGraphs != null) ? arrGraphs.length : 0;
        // Recreated on every call, so graphs from an earlier call are dropped.
        nodesByGraph = new HashMap<>( nodesLen );
        edgesByGraph = new HashMap<>( nodesLen );
        labeledNodes = new HashMap<>();

        if( arrGraphs != null ) {
            List<RoutingGraph> aGraphs = Collections.synchronizedList(Arrays.asList(arrGraphs));

            int nodeTo, nodeFrom;

            for( RoutingGraph rg : aGraphs ) {

                // Sized by node count; ids that no edge references stay null.
                NodeData[] arcNodes = new NodeData[rg.nodes.length];
                EdgeData[] arcEdges = new EdgeData[rg.edges.length];
                // Local list that shadows the static map; it is stored under the graph id once all
                // of that graph's edges are done.
                List<NodeData> labeledNodes = new ArrayList<>();

                int linkedDataLen = rg.edges.length;
                for( int j = 0; j < linkedDataLen; j++ ) {

                    // An edge is a polyline of node ids, and each consecutive pair becomes a
                    // two-way link.
                    int[] edge = rg.edges[j][edgeNodes];

                    EdgeData newEdge = new EdgeData();
                    arcEdges[j] = newEdge;
                    newEdge.nodes = new NodeData[edge.length];
                    newEdge.edgeId = j;
                    // Context is decoded by using the edge's property index into the context
                    // column's value list.
                    newEdge.context = rg.edgePropertyTable.values[rg.contextColumn()][rg.edges[j][propValues][rg.contextColumn()]];
                    newEdge.restrictions = rg.edgeRestrictions(j);
                    newEdge.distance = rg.edgeDistance(j);
                    newEdge.highway =  rg.edgeHighway(j);
                    newEdge.waittime = rg.edgeWaitTime(j);

                    // Example: edge [4, 7, 9] links 4-7 and 7-9, so newEdge.nodes becomes [n4, n7,
                    // n9] and node 7 gains neighbors 4 and 9. An edge of one id makes no links and
                    // leaves its node slot null.
                    for( int p = 0, pl = edge.length - 1; p < pl; p++ ) {

                        nodeTo = edge[p + 1];
                        nodeFrom = edge[p];

                        tmpNode = arcNodes[nodeFrom];
                        if( tmpNode == null ) {
                            arcNodes[nodeFrom] = tmpNode = new NodeData();
                        }
                        // Properties are read again each time the node appears in another pair;
                        // they come from the same id, so the values stay the same.
                        tmpNode.nodeId = nodeFrom;
                            tmpNode.boundaryValue = rg.nodeBoundaryValue(nodeFrom);
                            tmpNode.boundary = rg.nodeBoundary(nodeFrom);
                            tmpNode.restrictions = rg.nodeRestrictions(nodeFrom);
                            tmpNode.waitTime = rg.nodeWaitTime(nodeFrom);
                            tmpNode.coordinate = rg.nodeCoordinate(nodeFrom);
                            tmpNode.allowPathOptimization = rg.nodeAllowsPathOptimization(nodeFrom);

                        tmpNode.toNodesIds.add(nodeTo);
                        tmpNode.viaEdgesIds.add(j);
                        // A labeled node gets its labels and joins the graph's list once;
                        // contains() makes this a linear check on every visit.
                        if( tmpNode.isLabeled() ) {
                            tmpNode.labels = rg.nodeLabels(nodeFrom);
                            if (!labeledNodes.contains(tmpNode)) {
                                labeledNodes.add(tmpNode);
                            }
                        }

                        // Add node to the edge's node list
                        newEdge.nodes[pointFrom + p] = tmpNode;

                        tmpNode = arcNodes[nodeTo];
                        if( tmpNode == null ) {
                            arcNodes[nodeTo] = tmpNode = new NodeData();
                        }
                        tmpNode.nodeId = nodeTo;
                            tmpNode.boundaryValue = rg.nodeBoundaryValue(nodeTo);
                            tmpNode.boundary = rg.nodeBoundary(nodeTo);
                            tmpNode.restrictions = rg.nodeRestrictions(nodeTo);
                            tmpNode.waitTime = rg.nodeWaitTime(nodeTo);
                            tmpNode.coordinate = rg.nodeCoordinate(nodeTo);
                            tmpNode.allowPathOptimization = rg.nodeAllowsPathOptimization(nodeTo);

                        // The reverse entry makes every segment traversable in both directions.
                        tmpNode.toNodesIds.add(nodeFrom);
                        tmpNode.viaEdgesIds.add(j);
                        if( tmpNode.isLabeled() ) {
                            tmpNode.labels = rg.nodeLabels(nodeTo);
                            if (!labeledNodes.contains(tmpNode)) {
                                labeledNodes.add(tmpNode);
                            }
                        }

                        // Add node to the edge's node list
                        newEdge.nodes[pointFrom + p + 1] = tmpNode;

                        // Both ends record the edge once per pair, so a middle node of a polyline
                        // holds the same edge twice.
                        arcNodes[nodeFrom].edgesList.add(arcEdges[j]);
                        arcNodes[nodeTo].edgesList.add(arcEdges[j]);
                    }
                }
                // Tables are published per graph id, and a repeated id overwrites the earlier
                // graph.
                RouteFinder.labeledNodes.put(rg.graphId, labeledNodes);
                nodesByGraph.put( rg.graphId, arcNodes );
                edgesByGraph.put( rg.graphId, arcEdges );
            }
        }
        // Set even when the collection has no graphs, so the constructor then fails only the
        // graph-id check.
        initialized = true;
    }

    /**
     * The live map, not a copy; callers see later initGraphs results only if they fetch it again.
     */
    static HashMap<String, NodeData[]> getNodesByGraph() {
        return nodesByGraph;
    }

    /**
     * Null for a graph id that initGraphs has not seen.
     */
    static List<NodeData> getLabeledNodes(String graph) {
        return labeledNodes.get(graph);
    }
}

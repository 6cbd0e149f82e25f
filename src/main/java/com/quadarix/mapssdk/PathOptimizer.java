package com.quadarix.mapssdk;

import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MIEdge;
import com.mapspeople.micommon.MIHighwayType;
import com.mapspeople.micommon.MINode;
import com.mapspeople.micommon.MIPath;
import com.mapspeople.micommon.MIPathOptimization;
import com.mapspeople.micommon.MIPathOptimizationStrategy;
import com.mapspeople.micommon.MIPolygon;
import com.mapspeople.micommon.MIRoomPathSegment;
import com.mapspeople.micommon.PathOptimizationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Class for optimizing paths across floors and buildings.
 */
final class PathOptimizer {

    static {
        // Loads the native mi-common library once, when the class is first initialised, before any
        // of its types are used below.
        NativeLibLoader.loadLibrary("micommon");
     }
    /**
     * Each flag turns on one MIPathOptimizationStrategy when the rooms callback builds the
     * strategy set.
     */
    static final class OptimizationOptions {
        boolean lineOfSight;
        boolean alwaysOptimize;
        boolean overshootPrevention;

        public OptimizationOptions () {
            lineOfSight = false;
            alwaysOptimize = false;
            overshootPrevention = false;
        }

        /**
         * The byte value is ignored; any value turns on all three flags.
         */
        public OptimizationOptions(final byte alltrue) {
            lineOfSight = true;
            alwaysOptimize =true;
            overshootPrevention = true;
        }
    }

    /**
     * Read when the rooms callback runs, not when optimizePath is called, so later changes still
     * apply to a pending optimization.
     */
    OptimizationOptions optimizationOptions = new OptimizationOptions();

    private boolean useCachedLayers = false;
    private List<LayerRoomEntry> cachedLayers;

    PathOptimizer() { }

    /**
     * Optimizes a path described by 'edges' and 'nodes'
     * 
     * @param edges List of edges to optimize
     * @param nodes List of nodes describing the endpoints of the edges to optimize.
     * @param layerCollection Collection of all route layers
     * @param optimize Flag, if false the path is handed back unchanged
     * @param handler Handler for returning newly optimized path.
     */
    public final void optimizePath(final List<EdgeData> edges, final List<NodeData> nodes, final RouteLayerCollection layerCollection, final boolean optimize, final OnPathOptimizationDoneHandler handler)
    {
        // The same list instances are handed back, synchronously, without resolving rooms.
        if (!optimize) {
            handler.onPathOptimizationDone(edges, nodes);
            return;
        }

        // Below, rooms are assumed to match nodes one to one and in order, with edge i joining
        // node i and node i + 1.
        PathRoomResolver.resolveRooms(nodes, (rooms, error) -> {

            // A failed room resolution hands back the path unoptimized, as above.
            if (error != null) {
                handler.onPathOptimizationDone(edges, nodes);
                return;
            }

            //Makes sure all EdgeData objects ordering matches that of the NodeData objects ordering
            List<EdgeData> adjustedEdges = new ArrayList<>();
            // Node i must be the start of edge i. A reversed copy is used so the caller's EdgeData
            // keeps its own node order.
            for (int i = 0; i < edges.size(); i++) {
                EdgeData edge = edges.get(i);

                // Swap start & end if edge & node order is opposite.
                if (nodes.get(i).equals(edge.getEndNode())) {
                    EdgeData newEdge = new EdgeData(edge);
                    newEdge.nodes = new NodeData[] { newEdge.getEndNode(), newEdge.getStartNode() };
                    adjustedEdges.add(newEdge);
                }
                else {
                    adjustedEdges.add(edge);
                }
            }

            // Find the list of unique room / doorid's that need to be
            // resolved to construct the PathSegmentRooms used for the
            // optimization
            List<String> roomIds = new ArrayList<>();
            for (MPLocation room : rooms) {
                roomIds.add(room.getId());
            }
            // Duplicates are dropped because the ids are only used for layer lookup; the order is
            // not kept.
            Set<String> roomIdsUniqueSet = new HashSet<>(roomIds);
            roomIds = new ArrayList<>(roomIdsUniqueSet);

            // Use the cached layers if enabled
            List<LayerRoomEntry> layers;
            if (useCachedLayers) {
                layers = cachedLayers;
            }
            else {
              layers = layerCollection.layersContaining(roomIds);
            }

            // Create a hash map with roomId mapped to the geometries of the
            // layers containing it, so we don't have to continuously go
            // through the list of layers for each Node/doorId
            HashMap<String, List<PolygonGeometry>> roomIdToLayer = new HashMap<>();
            // A room in several layers collects every matching geometry. A room in none gets no
            // entry, so the lookup yields null, which buildPolygon accepts.
            for (LayerRoomEntry layerroomids : layers) {
                for (String roomId : layerroomids.roomIds) {
                    List<PolygonGeometry> tempLayers = new ArrayList<>();
                    if (!roomIdToLayer.containsKey(roomId)) {
                        roomIdToLayer.put(roomId, tempLayers);
                    }
                    List<PolygonGeometry> al = roomIdToLayer.get(roomId);
                    al.add(layerroomids.geometry);
                    roomIdToLayer.put(roomId, al);
                }
            }

            // Path segments, each holding the edges inside a common polygon.
            ArrayList<MIRoomPathSegment> pathSegments = new ArrayList<>();
      
            // Edges of the polygon currently being collected
            ArrayList<MIEdge> polygonEdges = new ArrayList<>();

            // Group the edges by the room they pass through
            for (int i = 1; i < rooms.size(); i++) {
                // Rooms are compared by reference, so consecutive nodes group together only when
                // they resolve to the same MPLocation instance.
                final MPLocation poi0 = rooms.get(i - 1);
                final MPLocation poi1 = rooms.get(i);
                      
                final EdgeData edge = adjustedEdges.get(i - 1);

                // Create edge if it doesn't exist.
                if (edge.miEdge == null) {
                    // Distance becomes whole thousandths, truncated: 12.3456 gives 12345.
                    int travelCost = (int)(edge.distance * 1000.0);
                    MINode fromNode = edge.getStartNode().toMINode();
                    MINode toNode = edge.getEndNode().toMINode();
                    MIHighwayType type;
                    // A null highway throws NullPointerException here. Locale.ROOT keeps the case
                    // mapping independent of the device locale.
                    switch (edge.highway.toLowerCase(Locale.ROOT)) {
                        case "footway":
                            type = MIHighwayType.FOOTWAY;
                            break;
                            
                        case "residential":
                            type = MIHighwayType.RESIDENTIAL;
                            break;
                            
                        case "service":
                            type = MIHighwayType.SERVICE;
                            break;

                        case "ramp":
                            type = MIHighwayType.RAMP;
                            break;
                            
                        case "steps":
                            type = MIHighwayType.STEPS;
                            break;
                            
                        case "escalator":
                            type = MIHighwayType.ESCALATOR;
                            break;

                        case "travelator":
                            type = MIHighwayType.TRAVELATOR;
                            break;

                        case "wheelchairramp":
                            type = MIHighwayType.WHEELCHAIRRAMP;
                            break;

                        case "wheelchairlift":
                            type = MIHighwayType.WHEELCHAIRLIFT;
                            break;

                        case "ladder":
                            type = MIHighwayType.LADDER;
                            break;

                        // Default falls through into "unclassified", so any unknown highway value
                        // maps to UNCLASSIFIED.
                        default:
                        case "unclassified":
                            type = MIHighwayType.UNCLASSIFIED;
                            break;
                    }
                    // Stored on the EdgeData, so later optimizations of this same object skip the
                    // conversion. A reversed copy stores it only on the copy.
                    edge.miEdge = new MIEdge(fromNode, toNode, type, travelCost, edge.context, edge.waittime);
                }
                             
                // The edge joins the current segment before the room check, so an edge leaving a
                // room belongs to that room's segment. Each edge lands in exactly one segment.
                // With fewer than two rooms no segment is built.
                polygonEdges.add(edge.miEdge);

                // Edge is still between the same two poi's so we can add it to the polygon list
                if (poi0 == poi1) {
                    // If we are at the end of the path create the final polygon.
                    if (i == rooms.size() - 1) {

                        // Create a polygon for the current room.
                        MIPolygon newPolygon = buildPolygon((PolygonGeometry) rooms.get(i - 1).getGeometry(), roomIdToLayer.get(poi0.getId()));
                        // Creates a segment from the current polygon and all edges
                        // spanned by it and add it to the list of segments.
                        pathSegments.add(new MIRoomPathSegment(newPolygon, polygonEdges));
                    }
                } 
                else {
                    // Create the polygon of poi0, with the layer geometries
                    // containing it added as inner rings
                    MIPolygon newPolygon = buildPolygon((PolygonGeometry) rooms.get(i - 1).getGeometry(), roomIdToLayer.get(poi0.getId()));
                    // Create a segment from the current polygon and all edges spanned by it and add it to the list of segments.
                    pathSegments.add(new MIRoomPathSegment(newPolygon, polygonEdges));
                    
                    // Reset the list of edges to be used for the next segment
                    polygonEdges = new ArrayList<>();
                }
            }

            // Call mi-common and proces the Path
            MIPathOptimization mIPathOptimization = PathOptimizationProvider.get();
            // Options are sampled here, inside the callback.
            OptimizationOptions options = this.optimizationOptions;

            EnumSet<MIPathOptimizationStrategy> mIPathOptimizationStrategy = EnumSet.noneOf(MIPathOptimizationStrategy.class);
            if (options.lineOfSight) {
              mIPathOptimizationStrategy.add(MIPathOptimizationStrategy.LINEOFSIGHT);
            }
            if (options.alwaysOptimize) {
              mIPathOptimizationStrategy.add(MIPathOptimizationStrategy.ALWAYSOPTIMIZE);
            }
            if (options.overshootPrevention) {
              mIPathOptimizationStrategy.add(MIPathOptimizationStrategy.OVERSHOOTPREVENTION);
            }

            float smt = 1.0F;
            List<MIEdge> optimizedEdges = mIPathOptimization.optimizePathEx(pathSegments, mIPathOptimizationStrategy, smt);
            // An empty result (no segments, e.g. one node and no edges) hands back the path
            // unoptimized, as above.
            if (optimizedEdges.isEmpty()) {
                handler.onPathOptimizationDone(edges, nodes);
                return;
            }

            // Convert from micommon edges to edgedata
            List<EdgeData> optimizedPath = new ArrayList<>(optimizedEdges.size());
            // n edges yield n + 1 nodes: every edge's U, then the last edge's V.
            List<NodeData> optimizedNodes = new ArrayList<>(optimizedEdges.size() + 1);
            for (MIEdge edge: optimizedEdges) {

                EdgeData edgeData = new EdgeData(edge);
                NodeData nodeData = new NodeData(edge.getU());

                optimizedPath.add(edgeData);
                optimizedNodes.add(nodeData);
            }
            optimizedNodes.add(new NodeData(optimizedEdges.get(optimizedEdges.size() - 1).getV()));

            handler.onPathOptimizationDone(optimizedPath, optimizedNodes);

        });
    }

    /**
    * 
     * @param path geometry of the polygon's outer ring
     * @param scaledPolygons collection of inner rings for polygon
     * @return Complete MIPolygon consisting of inner and outer ring
     */
    private static MIPolygon buildPolygon(PolygonGeometry path, List<PolygonGeometry> scaledPolygons)
    {
        MIPolygon result;

        // A null geometry gives an empty outer ring with no inner rings.
        if (path != null) {
            result = path.toMIPolygon();
        }
        else {
            MIPath emptyPath = new MIPath(new ArrayList<>());
            ArrayList<MIPath> emptyList = new ArrayList<>();
            result = new MIPolygon(emptyPath, emptyList);
        }

        // Null or empty layer lists return the outer ring alone.
        if (scaledPolygons == null || scaledPolygons.size() == 0) {
            return result;
        }

        ArrayList<MIPath> innerRings = result.getInnerRings();
        for (PolygonGeometry poly: scaledPolygons) {
            ArrayList<MICoordinate> temp = poly.toMIPolygon().getOuterRing().getCoordinates();
            // Reversed so each hole winds opposite to its source ring's orientation, the usual
            // rule for inner rings.
            Collections.reverse(temp);
            innerRings.add(new MIPath(temp));
        }

        result = new MIPolygon(result.getOuterRing(), innerRings);

        return result;
    }

}

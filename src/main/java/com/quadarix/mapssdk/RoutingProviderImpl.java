/*
 * Computes routes between points. While online, route, matrix and containment requests go to a
 * DirectionsProvider. While offline, routes are found on a local graph: queryRoute runs through
 * ThreadManager, findRouteOnGraph snaps both points onto the nearest edges and searches the
 * shortest path, PathOptimizer reshapes that path, buildRouteFromNodes cuts it into turn-based
 * steps, and groupStepsIntoLegs bundles the steps into legs before the route listener gets them.
 * Each setter forwards its value to the remote router and also keeps a local copy, so both modes
 * see the same restrictions, roles, travel mode and listeners. Matrix and containment requests
 * have no offline computation and only notify their listener.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.google.android.gms.maps.model.LatLng;
import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

final class RoutingProviderImpl implements RoutingProviderInternal {

    /**
     * Prefix placed in front of the developer-mode assertion message in queryMultipleDestinations.
     */
    static final String logTag = "bc";

    public static boolean verbose = false;
    /**
     * Gates addDebugPin: while false, no marker bitmaps are built and no debug markers are added.
     */
    public static boolean debugEnabled = false;
    /**
     * Static and shared by every instance; addDebugPin passes its marker options to b(...) and
     * keeps the returned marker, so this field must be set before routes are built with
     * debugEnabled on.
     */
    static r6.c_2 markerManager;
    private static int instanceCount = 0;

    /**
     * The three listeners are kept locally as well as in the remote router, because offline
     * results and offline errors are delivered from this class.
     */
    private OnRouteResultListener routeListener;
    private OnDirectionMatrixResultListener matrixListener;
    private OnDirectionContainsResultListener containsListener;

    private String serverKey;
    /**
     * Read by the straight-line fallback in queryRoute to choose between walking speed and driving
     * speed.
     */
    private String travelMode = "WALKING";
    /**
     * Local copy of the restrictions, used only by the offline shortest-path search in
     * findRouteOnGraph.
     */
    private List<String> routeRestrictions;
    private DirectionsProvider remoteRouter;
    private List<UserRole> userRoles;
    private int dateTime;
    private boolean departureMode;
    /**
     * A non-null value marks that initGraph has already run.
     */
    private GraphCollection graphCollection;
    /**
     * Passed unchanged to PathOptimizer.optimizePath for every offline route.
     */
    private RouteLayerCollection pathContext;
    OfflineGraph offlineGraph;

    /**
     * Markers placed by addDebugPin for the most recent offline route; buildRouteFromNodes removes
     * them before it draws new ones.
     */
    private List<t6.h_2> debugMarkers = new ArrayList<>();

    RoutingProviderImpl(String key, String language) {
        // The placeholder key is not stored, but is still handed to the remote router
        serverKey = key != null && key.equalsIgnoreCase("InsertYourServerKeyHere") ? null : key;
        // Starts empty, so offline searches work before any restriction has been added.
        routeRestrictions = new ArrayList<>();
        remoteRouter = new DirectionsProvider(key, language);
        offlineGraph = new PathRoomResolver();
    }

    final void initGraph(GraphCollection graph) {

        // Only allow setting up of a GraphCollection once
        if (graphCollection != null) {
            return;
        }

        // Later calls return early, so the first non-null graph stays for the lifetime of this
        // instance; a null argument leaves the field null, so a later call can still set it.
        graphCollection = graph;

        // Used only if offline routing is necessary
        offlineGraph.setGraph(graph);
    }

    @Override
    public final void addRouteRestriction(String restriction) {

        // Duplicates are not filtered: adding the same restriction twice stores it twice in both
        // routers.
        remoteRouter.addRouteRestriction(restriction);

        // Forward to offline router for storage here
        routeRestrictions.add(restriction);
    }

    @Override
    public final void clearRouteRestrictions() {

        remoteRouter.clearRouteRestrictions();
        routeRestrictions.clear();
    }

    @Override
    public final void contains(List<Point> points) {

        // Offline, the listener gets a null result and a null error; with no listener set, the
        // request is dropped silently.
        if (MPConnectivityUtils.isOnline()) {
            remoteRouter.contains(points);
        } else if (containsListener != null) {
            containsListener.onContainsResult(null, null);
        }
    }


    @Override
    @SuppressWarnings("deprecation")
    protected final void finalize() throws Throwable {

        super.finalize();
    }

    @Override
    public final void getMatrix(String vehicle, List<Point> origins, List<Point> destinations, String avoid) {

        // Offline, the listener receives error code 3003 and no matrix is computed.
        if (MPConnectivityUtils.isOnline()) {
            remoteRouter.getMatrix(vehicle, origins, destinations, avoid);
        } else if (matrixListener != null) {
            matrixListener.onOnDirectionMatrixResult(null, new MIError(3003));
        }
    }

    @Override
    public final void getMatrixExternal(List<Point> origins, List<Point> destinations, boolean isOrigin) {

        // Same offline behaviour as getMatrix: error 3003 goes to the matrix listener.
        if (MPConnectivityUtils.isOnline()) {
            remoteRouter.getMatrixExternal(origins, destinations, isOrigin);
        } else if (matrixListener != null) {
            matrixListener.onOnDirectionMatrixResult(null, new MIError(3003));
        }
    }

    @Override
    public final String getTravelMode() {

        return travelMode;
    }

    /**
     * Queries for a route between the start and end points.
     * Online, the query is forwarded to the remote router; offline, the route is found on the offline graph.
     *
     * @param start   Point to start search from
     * @param end     Point to end search at
     * @param graphId ID of the graph to route on
     */
    @Override
    public final void query(Point start, Point end, String graphId) {

        // The connectivity check decides the mode for each call, so consecutive queries may
        // alternate between the remote router and the offline graph.
        if (MPConnectivityUtils.isOnline()) {
            /*
             * Online get route
             */
            if (start.getZIndex() == Integer.MAX_VALUE) start.setZ(0);
            if (end.getZIndex() == Integer.MAX_VALUE) end.setZ(0);

            remoteRouter.query(start, end, graphId);
        } else {

            /*
             * Find offline route
             */
            final Point finalStart = start;
            final Point finalEnd = end;
            final String finalGraphId = graphId;

            // The offline search leaves the calling thread, so the route listener is called from
            // wherever ThreadManager runs the task.
            ThreadManager.execute(() -> queryRoute(finalGraphId, finalStart, finalEnd));
        }
    }

    @Override
    public final void queryMultipleDestinations(Point start, List<Point> endPointList) {

        if (dbglog.isDeveloperMode()) {

            dbglog.Assert(false, logTag + "Method not implemented");
        }
    }

    @Override
    public final void setDateTime(int dateTime, boolean departureMode) {

        remoteRouter.setDateTime(dateTime, departureMode);
        this.dateTime = dateTime;
        this.departureMode = departureMode;
    }

    @Override
    public final void setOnContainsResultListener(OnDirectionContainsResultListener listener) {

        remoteRouter.setOnContainsResultListener(listener);
        containsListener = listener;
    }

    @Override
    public final void setOnDirectionMatrixResultListener(OnDirectionMatrixResultListener listener) {

        remoteRouter.setOnDirectionMatrixResultListener(listener);
        matrixListener = listener;
    }

    @Override
    public final void setOnRouteResultListener(OnRouteResultListener listener) {

        remoteRouter.setOnRouteResultListener(listener);
        routeListener = listener;
    }

    @Override
    public final void setTravelMode(String mode) {

        remoteRouter.setTravelMode(mode);
        travelMode = mode;
    }

    @Override
    public final void setUserRoles(List<UserRole> userRoles) {

        remoteRouter.setUserRoles(userRoles);
        this.userRoles = userRoles;
    }

    /**
     * Like initGraph, only the first non-null context is kept.
     */
    final void initPathContext(RouteLayerCollection pathContext) {

        // Only allow setting up of a context collection once
        if (this.pathContext != null) {
            return;
        }

        this.pathContext = pathContext;
    }

    /**
     * Returns null rather than an empty list when no roles are set or the list is empty; the
     * offline graph receives that null unchanged.
     */
    private List<String> getUserRoleKeys() {
        List<String> userRoleKeys = null;
        if (userRoles != null && userRoles.size() > 0) {
            userRoleKeys = new ArrayList<>();
            for (UserRole ur : userRoles) {
                userRoleKeys.add(ur.getKey());
            }
        }
        return userRoleKeys;
    }

    /**
     * With a null graph ID, the result is a single leg holding one step that draws a straight line
     * from start to end. Duration is distance divided by speed: for example, 70 in WALKING mode
     * gives 70 / 1.4 = 50, and 70 in any other mode gives 70 / 14 = 5.
     */
    private void queryRoute(String graphId, Point start, Point end) {
        if (graphId == null) {
            // Without a graph ID no route can be found on the offline graph.
            // Therefore - create the simplest line.
            List<Point> pointList = new ArrayList<>(2);
            pointList.add(start);
            pointList.add(end);
            if (routeListener != null) {
                Route result = null;
                // Copied once into a local, so a setTravelMode call from another thread cannot
                // change the mode halfway through this build.
                final String travelMode = this.travelMode;
                if (pointList.size() < 2) {
                    result = null;
                } else {
                    Point startC = pointList.get(0);
                    Point endC = pointList.get(pointList.size() - 1);
                    RouteCoordinate firstPoint = new RouteCoordinate(startC);
                    RouteCoordinate lastPoint = new RouteCoordinate(endC);
                    List<RouteCoordinate> stepCoordinates = new ArrayList<>(2);
                    stepCoordinates.add(firstPoint);
                    stepCoordinates.add(lastPoint);
                    RouteStep step0 = new RouteStep();
                    step0.setGeometry(stepCoordinates);
                    step0.setStartLocation(firstPoint);
                    step0.setEndLocation(lastPoint);
                    step0.setTravelMode(travelMode);
                    // The synthetic step gets a fixed highway value, so groupStepsIntoLegs and
                    // consumers always find a non-empty highway on it.
                    step0.setHighway("residential");
                    List<RouteStep> stepList = new ArrayList<>();
                    stepList.add(step0);
                    double distance = startC.distanceTo(endC);
                    // Calculate a rough duration estimate from the euclidian distance between points
                    double speed = travelMode.equalsIgnoreCase("WALKING") ? 1.4f : 14.0; // 50 km/h --> m/s
                    List<RouteLeg> legs = new ArrayList<>();
                    legs.add(new RouteLeg((float) distance, (float) (distance / speed), startC, endC, stepList));
                    Route r = new Route(legs);
                    result = r;
                }
                routeListener.onRouteResult(result, null);
            }
        } else {
            // The user role keys filter which edges and nodes the offline graph may use;
            // restrictions are added later inside findRouteOnGraph.
            findRouteOnGraph(start, end, graphId, getUserRoleKeys(),
                    (route, miError) -> onRouteComputed(route, miError));
        }
    }

    /**
     * Only reports when the error is null; a null route then becomes error 3005. Every callback
     * from findRouteOnGraph passes a null error, so an unreachable destination reaches the
     * listener as 3005.
     */
    private void onRouteComputed(Route route, MIError miError) {
        if (routeListener != null) {
            if (miError == null) {
                routeListener.onRouteResult(route, route != null ? null : new MIError(3005));
            }
        }
    }

    private void findRouteOnGraph(Point startXY, Point endXY, String graphId, List<String> userRoleKeys, OnResultAndDataReadyListener<Route> callback) {
        // Each point is snapped to its nearest edge, honouring the role keys. If either point has
        // no usable edge, the callback gets a null route, which onRouteComputed turns into 3005.
        EdgeData startEdge = offlineGraph.getClosestEdgeToPoint(startXY, graphId, userRoleKeys);
        EdgeData endEdge = offlineGraph.getClosestEdgeToPoint(endXY, graphId, userRoleKeys);
        if (startEdge == null || endEdge == null) {
            callback.onResultReady(null, null);
            return;
        }
        // The search runs between the nearest end node of each snapped edge. The partial edges
        // from the real points to those nodes are added afterwards.
        NodeData startNode = startEdge.getClosestNode(startXY);
        NodeData endNode = endEdge.getClosestNode(endXY);
        // Route restrictions are applied only in this search, not when snapping the points.
        List<NodeData> pathNodes = offlineGraph.findShortestPathNodesFromNodes(startNode.nodeId, endNode.nodeId, graphId, routeRestrictions, userRoleKeys);

        if (pathNodes == null) { // no path exist
            callback.onResultReady(null, null);
            return;
        }
        List<EdgeData> pathEdges = offlineGraph.convertPathNodesToEdges(pathNodes);
        /* Complete the route, the number of nodes should be greater than or equal to the number of edges + 1
         * For each edge, we add the start and end node  ex:
         * A0 ---- A1 ---- A2 ---- A3 ---- A4 ---- A5
         * Stating from A1 ending in A3
         * A1(start) ---- A2(end / start) ----- A3 (end) */

        // Add the first edge, and the first node
        LatLng pointOnEdge = offlineGraph.findPointEdgeProjection(startXY, startEdge);
        RouteCoordinate routeCoordinate;
        float distance;

        RouteCoordinate s0 = new RouteCoordinate();
        s0.setLat(pointOnEdge.latitude);
        s0.setLng(pointOnEdge.longitude);
        // The projected point takes its Z index and floor name from the start node, so it stays on
        // the same floor as the node it joins.
        s0.setZIndex(startNode.coordinate.getZIndex());
        s0.setFloorName(startNode.coordinate.getFloorName());
        routeCoordinate = s0;
        distance = (float) SphericalUtil.distanceTo(pointOnEdge, startNode.coordinate.getLatLng());

        if (pathEdges.get(0) == null) { // no path exist
            callback.onResultReady(null, null);
            return;
        }

        /* Check if the first node in the shortest path have the same edge as our start edge
         * --> if same, then the first edge in the shortest path should be our manually created edge
         * --> else we should insert a manually created edge at index 0
         */
        if (startEdge.edgeId != pathEdges.get(0).edgeId) {
            EdgeData startHalfEdge = new EdgeData(startEdge);
            startHalfEdge.distance = distance;
            pathEdges.add(0, startHalfEdge);

            NodeData startHalfNode = new NodeData();
            startHalfNode.coordinate = routeCoordinate;
            startHalfNode.nodeId = -1;
            pathNodes.add(0, startHalfNode);
        } else {
            pathEdges.get(0).distance = distance;

            NodeData startHalfNode = new NodeData();
            startHalfNode.coordinate = routeCoordinate;
            startHalfNode.nodeId = -1;
            pathNodes.set(0, startHalfNode);
        }

        // Add the last edge, and the last node
        // Project the end point onto the end edge
        LatLng pointOnEdgeEnd = offlineGraph.findPointEdgeProjection(endXY, endEdge);
        RouteCoordinate s1 = new RouteCoordinate();
        s1.setLat(pointOnEdgeEnd.latitude);
        s1.setLng(pointOnEdgeEnd.longitude);
        s1.setZIndex(endNode.coordinate.getZIndex());
        s1.setFloorName(endNode.coordinate.getFloorName());
        routeCoordinate = s1;
        // Same as at the start: the projection of the end point and its distance to the end node
        // define the partial last edge.
        distance = (float) SphericalUtil.distanceTo(pointOnEdgeEnd, endNode.coordinate.getLatLng());

        int lastEdgeIndex = pathEdges.size() - 1;
        int lastNodeIndex = pathNodes.size() - 1;

        NodeData endHalfNode = new NodeData();
        endHalfNode.coordinate = routeCoordinate;
        endHalfNode.nodeId = -1;

        // The copied edge is rewired to run from the end node to the projected point, so its
        // direction follows the route.
        EdgeData endEdgeHalfEdge = new EdgeData(endEdge);
        endEdgeHalfEdge.nodes[0] = endNode;
        endEdgeHalfEdge.nodes[1] = endHalfNode;
        endEdgeHalfEdge.distance = distance;

        // If the last path edge is not the snapped end edge, the partial edge and node are
        // appended; otherwise they replace the last edge and node. Both cases keep the node count
        // at edge count plus one.
        if (endEdge.edgeId != pathEdges.get(lastEdgeIndex).edgeId) {
            pathEdges.add(endEdgeHalfEdge);
            pathNodes.add(endHalfNode);
        } else {
            pathEdges.set(lastEdgeIndex, endEdgeHalfEdge);
            pathNodes.set(lastNodeIndex, endHalfNode);
        }

        // Run 'path optimization', then build the route from its result

        PathOptimizer po = new PathOptimizer();

        // Each route gets fresh default optimization options; nothing carries over between
        // queries.
        po.optimizationOptions = new PathOptimizer.OptimizationOptions();

        // Whether the graph allows optimization is passed through. The optimizer's result goes to
        // buildRouteFromNodes, which finally calls the original callback.
        po.optimizePath(pathEdges, pathNodes, pathContext,
                offlineGraph.isPathOptimizationAllowedForGraphId(graphId),
                (optimizedPathEdges, optimizedPathNodes) -> buildRouteFromNodes(callback, optimizedPathEdges, optimizedPathNodes));
    }

    // Split steps on zLevel changes and differences in abutters
    private static List<RouteLeg> groupStepsIntoLegs(List<RouteStep> steps) {

        Pattern tunnelPattern = MPConstants.HIGHWAY_PATTERN;

        List<RouteLeg> legs = new ArrayList<>();
        RouteLeg leg = new RouteLeg();
        List<RouteStep> legSteps = leg.getSteps();

        RouteStep currentStep;
        RouteStep nextStep;
        RouteStep prevStep;
        String currentManeuver;

        int sz = steps.size();
        for (int currentStepIndex = 0, nextStepIndex = 1; currentStepIndex < sz; ++currentStepIndex, ++nextStepIndex) {

            currentStep = steps.get(currentStepIndex);

            if (nextStepIndex >= sz) {
                // A placeholder after the last step with an empty highway, so the pattern test on
                // the next step always has a value.
                nextStep = new RouteStep();
                nextStep.setHighway("");
            } else {
                nextStep = steps.get(nextStepIndex);
            }

            if (legSteps.size() > 0) {
                prevStep = legSteps.get(legSteps.size() - 1);
            } else {
                prevStep = currentStep;
            }
            currentManeuver = currentStep.getManeuver();


            // Create a new leg if the abutters change, or if this step is changing zLevel onto another highway
            if (legSteps.size() != 0 && !currentStep.getAbutters().equalsIgnoreCase(prevStep.getAbutters()) ||
                    (currentStep.getStartPoint().getZIndex() != currentStep.getEndPoint().getZIndex()) &&
                    !currentStep.getHighway().equals(prevStep.getHighway())) {
                legs.add(leg);
                leg = new RouteLeg();
                legSteps = leg.getSteps();
                legSteps.add(currentStep);
            } else if (currentManeuver == null || !currentManeuver.contains("uturn")
                    || (tunnelPattern.matcher(currentStep.getHighway())).matches() == true
                    || (tunnelPattern.matcher(nextStep.getHighway())).matches() == false
                    || (tunnelPattern.matcher(prevStep.getHighway())).matches() == false) {
                leg.getSteps().add(currentStep);
            }
        }
        // The open leg is always added, so an empty step list still gives one empty leg, with
        // distance 1 and duration 0.
        legs.add(leg);

        // Run through the legs, and calculate distance and duration properties for each
        for (RouteLeg currentLeg : legs) {

            List<RouteStep> currentSteps = currentLeg.getSteps();
            double distance = 0.0;
            double duration = 0.0;

            for (RouteStep currentStep : currentSteps) {
                distance += currentStep.getDistance();
                duration += currentStep.getDuration();
            }

            // Rounded to whole units, and distance is at least 1: 0.4 becomes 1, 12.6 becomes 13;
            // a duration of 7.5 becomes 8.
            distance = java.lang.Math.max(1, Math.round(distance));
            duration = Math.round(duration);    // Make sure we return an integer

            RouteProperty distanceProperty = new RouteProperty((float) distance, "", null);
            RouteProperty durationProperty = new RouteProperty((float) duration, "", null);

            currentLeg.setDistance(distanceProperty);
            currentLeg.setDuration(durationProperty);
        }
        return legs;
    }

    final List<EntryPointData> getEntryPoints(String venueId, String vehicle) {

        int routingVehicle = TravelMode.toVehicle(vehicle);
        List<EntryPointData> entryPoints = new ArrayList<>();

        // Returns null when the graph has no entry point list for the venue, and an empty list
        // when nodes exist but none suit the vehicle.
        List<NodeData> graphNodes = offlineGraph.getEntryPoints(venueId);
        if (graphNodes == null) {
            return null;
        }
        // First iteration - pick all entry points that allows the specified transport mode
        for (NodeData node : graphNodes) {
            if (node.allowsVehicle(routingVehicle)) {
                Point ncr = new Point(node.coordinate.latitude, node.coordinate.longitude, node.coordinate.getZIndex());
                entryPoints.add(new EntryPointData(node.nodeId, node.getName(QuadaRix.getLanguage()), node.boundary, ncr));
            }
        }

        // Second iteration - if none were found, pick all entry points that don't exclude travel of "our" transport mode
        if (entryPoints.size() == 0) {
            for (NodeData node : graphNodes) {
                if (node.doesNotExcludeVehicle(routingVehicle)) {
                    Point ncr = new Point(node.coordinate.latitude, node.coordinate.longitude, node.coordinate.getZIndex());
                    entryPoints.add(new EntryPointData(node.nodeId, node.getName(QuadaRix.getLanguage()), node.boundary, ncr));
                }
            }
        }

        return entryPoints;
    }

    private void addDebugPin(LatLng pos, String label) {

        // Returns at once when debugging is off, so the rest only runs with debugEnabled true and
        // markerManager set.
        if (!debugEnabled) return;

        label = "Node : " + String.valueOf(label);

        int txtSize = DisplayUtils.toPixels(11);

        Bitmap iconBitmap = null;
        if (debugEnabled) {
            Bitmap pinBitmap = MarkerBitmaps.createBitmapFromResource(R.drawable.misdk_debug_pin, 0xffff0000, 50, 50, true);

            TextPaint txtPaint = new TextPaint();
            txtPaint.setTextSize(txtSize);
            txtPaint.setColor(Color.CYAN);
            // The bitmap is the text width plus 75 pixels wide and 50 high: the 50-pixel pin on
            // the left plus a 25-pixel margin. A 100-pixel label gives a 175 by 50 bitmap.
            int width = (int) txtPaint.measureText(label) + 50 + 25;

            Paint drawingPaint = new Paint();
            drawingPaint.setColor(0x00000000);
            iconBitmap = Bitmap.createBitmap(width, 50, Bitmap.Config.ARGB_8888);
            Canvas theCanvas = new Canvas(iconBitmap);

            theCanvas.drawRect(25, 0, width - 25, 50, drawingPaint);
            theCanvas.drawCircle(width - 25, 25, 25, drawingPaint);
            theCanvas.drawBitmap(pinBitmap, 0.0f, 0.0f, new Paint());
            // The text starts at x 62, right of the pin. Its baseline is half of 50 plus the
            // rounded text height above the descent, which centres it vertically.
            theCanvas.drawText(label, 62.0f, (50 + Math.round(txtSize - txtPaint.descent())) >> 1, txtPaint);
        }
        // The anchor (0.1, 0.5) puts the pin, not the label, over the position.
        t6.i_2 mo = new t6.i_2()
                .v2(t6.b_2.a(iconBitmap))
                .A2(pos)
                .a0(0.1f, 0.5f)
                .F2(1.0f)
                .D2("waypoint");

        t6.h_2 marker = markerManager.b(mo);

        debugMarkers.add(marker);
    }

    private void buildRouteFromNodes(final OnResultAndDataReadyListener callback, final List<EdgeData> startEdges, final List<NodeData> nodeList) {

        List<RouteStep> orderedSteps = null;

        // Every offline route passes here first, so debug markers from the previous route are
        // removed even when debugging is now off.
        if (nodeList != null) {

            if (debugMarkers != null) {
                for (t6.h_2 m : debugMarkers) {
                    m.f();
                }
                debugMarkers.clear();
            }

            // If edges are set, then use them. Else, we're not optimizing, so create the edges from the node list.
            List<EdgeData> routedEdges = startEdges == null ?
                    offlineGraph.convertPathNodesToEdges(nodeList) :
                    startEdges;

            if (routedEdges != null) {

                orderedSteps = new ArrayList<>();

                // Compile steps from nodes
                float currentWay = 0.0f;
                float timeFromWay = 0;

                List<String> allComputedHighways = new ArrayList<>();
                List<String> allComputedAbutters = new ArrayList<>();

                int i = 0;
                for (i = 0; i < routedEdges.size(); ++i) {
                    allComputedHighways.add(routedEdges.get(i).highway);
                    allComputedAbutters.add(routedEdges.get(i).context);
                }

                int stepStartIndex = 0;
                RouteStep currentStep = new RouteStep();
                currentStep.setManeuver("straight");

                if (nodeList.size() > 2) {
                    int nodeCount = nodeList.size() - 2;

                    // Each pass looks at three consecutive nodes and decides whether a step ends
                    // at the middle one. The node where one step ends is also the first geometry
                    // point of the next step.
                    for (int index0 = 0, index1 = 1, index2 = 2; index0 < nodeCount; index0++, index1++, index2++) {

                        RouteCoordinate node0 = nodeList.get(index0).coordinate;
                        RouteCoordinate node1 = nodeList.get(index1).coordinate;
                        RouteCoordinate node2 = nodeList.get(index2).coordinate;

                        double headingA = node0.bearing(node1);
                        double headingB = node1.bearing(node2);

                        // subtract 'headingA' from 'headingB' to get the turn angle
                        double deltaHeading = headingB - headingA;

                        // Brings the turn into the range 0 to 360: headingA 350 and headingB 10
                        // give -340, which becomes 20.
                        if (deltaHeading > 360.0) {
                            deltaHeading -= 360.0;
                        } else if (deltaHeading < 0.0f) {
                            deltaHeading += 360.0;
                        }

                        String maneuver = Maneuver.getManeuver((float) deltaHeading);

                        boolean highwaysAreDifferent = !allComputedHighways.get(index0).equalsIgnoreCase(allComputedHighways.get(index1));
                        boolean abuttersAreDifferent = !allComputedAbutters.get(index0).equalsIgnoreCase(allComputedAbutters.get(index1));

                        currentStep.addGeometry(node0);
                        addDebugPin(node0.getLatLng(), "" + nodeList.get(index0).nodeId);

                        currentWay += routedEdges.get(index0).distance;
                        timeFromWay += routedEdges.get(index0).waittime;


                        // A step closes at node1 on any non-straight maneuver, or when the highway
                        // or abutters change between the edge before and the edge after node1.
                        if (!maneuver.equalsIgnoreCase("straight") || highwaysAreDifferent || abuttersAreDifferent) {
                            currentStep.addGeometry(node1);
                            addDebugPin(node1.getLatLng(), "" + nodeList.get(index1).nodeId);
                            currentStep.setDistanceProperty(new RouteProperty(Float.valueOf(currentWay), null, null));
                            // Duration is distance at 1.4 per second plus the summed wait times:
                            // 14 and a 5-second wait give 10 + 5 = 15.
                            currentStep.setDurationProperty(new RouteProperty(Float.valueOf((currentWay * (1 / 1.4f)) + timeFromWay), null, null));         // walk with 1.4m/s, plus the edges' wait time
                            currentStep.setHighway(allComputedHighways.get(index0));
                            currentStep.setAbutters(allComputedAbutters.get(index0));
                            currentStep.setTravelMode("WALKING");
                            currentStep.setManeuver(maneuver);
                            orderedSteps.add(currentStep);
                            currentStep = new RouteStep();

                            currentWay = 0.0f;
                            timeFromWay = 0;
                        }
                        // Then always put last node on geometry
                        if (index2 == nodeList.size() - 1) {
                            currentStep.addGeometry(node1);
                            addDebugPin(node1.getLatLng(), "" + nodeList.get(index1).nodeId);
                            currentWay += routedEdges.get(index1).distance;
                            timeFromWay += routedEdges.get(index1).waittime;

                            currentStep.addGeometry(node2);
                            addDebugPin(node2.getLatLng(), "" + nodeList.get(index2).nodeId);
                        }
                    }
                } else {
                    // If there were only 2 nodes, there would only be 1 edge
                    currentStep.addGeometry(nodeList.get(0).coordinate);
                    addDebugPin(nodeList.get(0).coordinate.getLatLng(), "" + nodeList.get(0).nodeId);
                    currentWay += routedEdges.get(0).distance;
                    timeFromWay += routedEdges.get(0).waittime;

                    currentStep.addGeometry(nodeList.get(1).coordinate);
                    addDebugPin(nodeList.get(1).coordinate.getLatLng(), "" + nodeList.get(1).nodeId);
                }

                // For the last step, the Highway is the last highway, and the abutters is the last abutters.
                stepStartIndex = routedEdges.size() - 1;
                // Only the final step is rounded and clamped to at least 1; intermediate steps
                // keep their raw summed distance.
                currentWay = java.lang.Math.max(1, Math.round(currentWay));

                currentStep.setDistanceProperty(new RouteProperty(Float.valueOf(currentWay), null, null));
                currentStep.setDurationProperty(new RouteProperty(Float.valueOf((currentWay * (1 / 1.4f)) + timeFromWay), null, null));         // walk with 1.4m/s, plus the edges' wait time
                currentStep.setHighway(allComputedHighways.get(stepStartIndex));
                currentStep.setAbutters(allComputedAbutters.get(stepStartIndex));
                currentStep.setTravelMode("WALKING");
                // The final step always gets the maneuver for a zero-degree turn, whatever its
                // real geometry.
                currentStep.setManeuver(Maneuver.getManeuver(0));
                orderedSteps.add(currentStep);
            }
        }

        // Group steps into logical legs (relative to abutters)
        List<RouteLeg> legs = groupStepsIntoLegs(orderedSteps);

        // Pack it up and return
        Route route = new Route(legs);
        // The error is always null here; a failure to build steps shows up only in the legs, not
        // as an error.
        callback.onResultReady(route, null);
    }

}

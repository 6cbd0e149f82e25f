/*
 * Runs one refresh of the location markers on a map. run() picks the candidate locations, either
 * from the visible camera extent or from a given or displayed list, and applies display rules and
 * visibility flags to each LocationView. It also records every view whose state changed in
 * layerState.locationViews. updateMarkers() then projects the surviving locations to screen
 * points, merges them into clusters, scales and fades markers by their screen position and, when
 * collision detection is on, hides markers that overlap. All working data lives in the shared
 * LocationMapRenderer (layerState) and in the MapState from stateCallbacks, so the steps must run
 * in this order within one task.
 */
package com.quadarix.mapssdk;

import android.graphics.Point;
import android.graphics.RectF;
import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mapspeople.micommon.HittesterFactory;
import com.mapspeople.micommon.MIObjectBoundingboxHittester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Ordered by requestType, so a priority queue holding several tasks takes the one with the lowest
 * request type first.
 */
final class LocationRenderTask implements Comparable, Runnable
{
    static final String TAG = LocationRenderTask.class.getSimpleName();
    /**
     * Chooses the extra work in run(): 8 replaces the displayed set with the given locations, 16
     * clears the displayed set, and 4 removes the markers of old clusters that no longer match.
     * Any other value does none of these.
     */
    final int requestType;
    private final StateCallbacks stateCallbacks;
    private final ReadyListener readyListener;
    private final LocationMapRenderer layerState;
    private final DisplayRuleManager displayRuleManager;
    private final MPLocationClusteringEngine clusteringEngine;
    private final OnUpdateMapLocationsReady onUpdateCallback;
    private final List<MPLocation> locations;
    private final int viewType;
    /**
     * Scratch lists for resolveCollisions, reused for each compared location and cleared after
     * each comparison. Tag 0 means the other marker's icon and tag 1 means its label.
     */
    private final ArrayList<Integer> firstHits = new ArrayList<>(2);
    private final ArrayList<Integer> secondHits = new ArrayList<>(2);
    /**
     * Reused from one updateClusters call to the next, and emptied at the start and end of each
     * clustering pass.
     */
    private List<ClusterMatch> clusterPairs;
    /**
     * Position of the selected location in layerState.locations after sorting. The comparator puts
     * the selected location first, so this is 0 when it is present and -1 otherwise.
     */
    private int selectedIndex;

    /**
     * Only stores references and does no work. The locations list may be null, and run() then
     * falls back to mapState.displayedLocations.
     */
    LocationRenderTask(
            List<MPLocation> locations,
            int requestType,
            OnUpdateMapLocationsReady onUpdateCallback,
            ReadyListener readyListener,
            StateCallbacks stateCallbacks,
            DisplayRuleManager displayRuleManager,
            MPLocationClusteringEngine clusteringEngine,
            LocationMapRenderer layerState,
            int viewType)
    {
        this.locations = locations;
        this.requestType = requestType;
        this.onUpdateCallback = onUpdateCallback;
        this.readyListener = readyListener;
        this.stateCallbacks = stateCallbacks;
        this.layerState = layerState;
        this.displayRuleManager = displayRuleManager;
        this.clusteringEngine = clusteringEngine;
        this.viewType = viewType;
    }

    /**
     * Second half of the refresh, called from run(). It rebuilds layerState.locations from the new
     * visible set and clusters it. It then sorts the list and, for each location, stores a
     * MarkerPlacement, a hit rectangle and an alpha before collisions are resolved. It returns
     * early, leaving the alphas untouched, if the map view, the render settings, the visible
     * region or a projected point is missing.
     */
    private synchronized void updateMarkers(boolean release)
    {
        final MapState mapState = stateCallbacks.getMapState();

        // Each pass gets a fresh hittester. The tag added for each rectangle is the location's
        // index in the sorted layerState.locations list, which is how resolveOverlaps maps hits
        // back to locations.
        layerState.objectHittester = HittesterFactory.create();

        if (layerState.objectHittester == null || layerState.mapView == null || layerState.renderSettings == null)
        {
            return;
        }

        final int viewportWidth = layerState.mapView.getWidth();
        final int viewportHeight = layerState.mapView.getHeight();

        // A zero-sized view, for example one not yet laid out, cannot be projected into, so
        // nothing is placed.
        if (viewportWidth == 0 || viewportHeight == 0)
        {
            return;
        }

        // run() has just copied the locations that passed its filters into removedLocations, so
        // this list starts as exactly that visible set.
        layerState.locations.clear();
        layerState.locations.addAll(layerState.removedLocations);

        final MapCameraController mapTransformer = mapState.camera;

        Projection projection = mapTransformer.projection;
        final VisibleRegion mapViewport = mapTransformer.getVisibleRegion();

        if (mapViewport == null)
        {
            return;
        }

        final LatLng topLeftLatLng = mapViewport.farLeft;
        final LatLng topRightLatLng = mapViewport.farRight;
        final LatLng bottomLeftLatLng = mapViewport.nearLeft;
        final LatLng bottomRightLatLng = mapViewport.nearRight;

        // Distances along the far (top) and near (bottom) edges of the visible region. When the
        // camera is tilted these differ, and the ratio to the middle width is used to scale
        // markers.
        final double topWidth = layerState.sphericalUtils.manhattanDistance(topLeftLatLng, topRightLatLng);
        final double bottomWidth = layerState.sphericalUtils.manhattanDistance(bottomLeftLatLng, bottomRightLatLng);
        final int viewportHeightHalf = viewportHeight >> 1;

        // Projects two points on the vertical middle of the screen, at the left and right edges,
        // to measure the map width across the middle of the viewport.
        final LatLng leftViewPointLatLng = projection.fromScreenLocation(new Point(0, viewportHeightHalf));
        final LatLng rightViewPointLatLng = projection.fromScreenLocation(new Point(viewportWidth - 1, viewportHeightHalf));

        if (leftViewPointLatLng == null || rightViewPointLatLng == null)
        {
            return;
        }

        final double midViewportWidth = layerState.sphericalUtils.manhattanDistance(leftViewPointLatLng, rightViewPointLatLng);
        // Example: topWidth 300, bottomWidth 100 and midViewportWidth 150 give topFactor 1.5 and
        // bottomFactor 0.5.
        final double topFactor = midViewportWidth / bottomWidth;
        final double bottomFactor = midViewportWidth / topWidth;
        final float cameraZoom = mapState.camera.cameraPosition.zoom;
        // Equal to 1 minus zoom/67.5. At zoom 6 it is about 0.911, so no fading happens. At zoom
        // 20 it is about 0.704, which is below the 0.9 threshold used for fading further down.
        final float zoomFactor = 1.0f - 0.014814815f * cameraZoom;
        final boolean zoomAboveBuildingLevel = cameraZoom > 20.0f;

        // The points projected here are the ones used when clustering is disabled. When clustering
        // is enabled, updateClusters clears them and projects again after it has added and removed
        // clusters.
        layerState.locationPoints.clear();

        // Maps a pixel offset from the vertical centre to a fraction of half the height. With a
        // height of 1000 it is 0.002, so an offset of 500 px gives 1.0.
        final float halfViewPortFOV = 1.0f / viewportHeight * 2.0f;
        int len = layerState.locations.size();

        for (int i = 0; i < len; ++i) {
            final MPLocation loc = layerState.locations.get(i);
            final Point p = projection.toScreenLocation(loc.getLatLng());
            LocationView view = loc.locationView;
            if (view != null) {
                view.screenPoint = p;
                layerState.locationPoints.put(loc, p);
            }
        }

        // Must run before the sort and the placement loop, because it adds cluster entries to
        // layerState.locations and removes their members.
        updateClusters(mapState, projection, release);

        final MPLocation selectedLocation = mapState.selectedLocation;
        int selectedLocationId = (selectedLocation == null) ? -1 : selectedLocation.internalId;
        boolean hasSelectedLocation = selectedLocationId >= 0;
        // Reset before the sort so that a selection from an earlier pass that is no longer listed
        // leaves -1.
        selectedIndex = -1;

        // Selected location first, locations without a view last, the rest by descending screen y.
        Collections.sort(layerState.locations, (locI, locJ) -> compareByPriority(selectedLocationId, locI, locJ));

        // The comparator puts the selected id first, so checking index 0 is enough to find it.
        if (hasSelectedLocation && !layerState.locations.isEmpty() && layerState.locations.get(0).internalId == selectedLocationId) {
            selectedIndex = 0;
        }

        for (int i = 0; i < layerState.locations.size(); ++i)
        {
            final MPLocation loc = layerState.locations.get(i);
            layerState.pendingRenders.ensureCapacity(layerState.locations.size());

            final LocationView locationView = loc.locationView;
            // A location with no view or no rule gets no placement, no hit rectangle and no alpha.
            // updateLocationVisibility later shows such a view at full alpha.
            if (locationView == null || (locationView.displayRule == null && locationView.aggregateDisplayRule == null))
            {
                continue;
            }

            final int locId = loc.internalId;

            // Caches ten times the geometry area, cut to an int, for compareByIconArea. It is
            // computed once per id, unless the stored value is 0, in which case it is computed
            // again. Example: an area of 2.35 is stored as 23.
            if (layerState.locationCounts.get(locId) == 0)
            {
                final int area = (int)(10.0f * loc.getGeometryArea());
                layerState.locationCounts.put(locId, area);
            }

            // Cluster members removed by updateClusters have no point and are skipped.
            final Point p = layerState.locationPoints.get(loc);

            if (p == null)
            {
                continue;
            }

            // Above zoom level 20 the markers are scaled by their vertical distance
            // from the middle of the viewport.

            float factor = 1.0f;

            // Example with height 1000, topFactor 1.5 and bottomFactor 0.5: y = 800 gives ghfDist
            // 0.6 and a factor of 1 + 0.6 × 0.5 = 1.3. y = 100 gives ghfDist -0.8 and a factor of
            // 1 - 0.8 × 0.5 = 0.6. Within 50 px of the middle, ghfDist stays within ±0.1 and the
            // factor stays 1.
            if (zoomAboveBuildingLevel)
            {
                float transo;
                final int yOffset = (p.y - viewportHeightHalf);
                final double ghfDist = yOffset * halfViewPortFOV;

                if (ghfDist > 0.1)
                {
                    transo = (float) (1.0f + ghfDist * (topFactor - 1.0));
                }
                else if (ghfDist < -0.1)
                {
                    transo = (float)(1.0f + ghfDist * (1.0 - bottomFactor));
                }
                else
                {
                    transo = 1.0f;
                }

                factor = transo;
            }

            // computeBounds reads the element sizes and anchors from markerBitmapInfo, so it is
            // created here if this view never got one.
            if (locationView.markerBitmapInfo == null)
            {
                MarkerBitmapInfo mi = MarkerBitmapInfo.obtain();
                locationView.markerBitmapInfo = mi;
                mi.setMarkerOptions(MarkerBitmaps.createMarkerOptions(mi, loc));
            }

            MarkerPlacement markerPlacement = new MarkerPlacement(p, factor);

            // The rectangle is sized for the view's current display mode. The hittester takes the
            // edges in top, right, bottom, left order.
            final RectF locationRect = computeBounds(markerPlacement, loc, locationView.getDisplayMode());
            layerState.pendingRenders.add(markerPlacement);

            layerState.objectHittester.addObjectWithBoundingBox(locationRect.top, locationRect.right, locationRect.bottom, locationRect.left, i);
            layerState.locationRects.put(loc, locationRect);

            // 100 is full opacity. Above about zoom 6.75, markers in the upper half of the screen
            // fade towards the top edge. Example with height 1000 and y = 200: 20 + 200 × 0.002 ×
            // 100 = 60.
            byte alpha = (byte) 100;
            if (zoomFactor < 0.9)
            {
                if(locationView.screenPoint.y < viewportHeightHalf)
                {
                    alpha = (byte) (20 + locationView.screenPoint.y * halfViewPortFOV * 100);
                }
                alpha = MathUtil.clamp(alpha);
            }

            layerState.locationAlphas.put(loc, alpha);
        }

        // If the selected location's bitmap prefers display mode 0 but the view currently shows
        // another mode, the view is switched back to 0 and recorded as changed. This is done
        // before collisions are resolved, so its full bounds are tested.
        if (hasSelectedLocation && selectedIndex >= 0 && layerState.locations.size() > selectedIndex)
        {
            final MPLocation loc = layerState.locations.get(selectedIndex);
            final LocationView locationView = loc.locationView;
            if (locationView != null && locationView.markerBitmapInfo != null && locationView.markerBitmapInfo.defaultDisplayMode == 0 && locationView.getDisplayMode() != 0)
            {
                loc.locationView.setDisplayMode(0);
                layerState.locationViews.put(loc.internalId, loc);
            }
        }

        // Overlap hiding only changes locationAlphas and display modes. With detection off, every
        // marker keeps the alpha computed above.
        if (layerState.renderSettings.collisionDetectionEnabled)
        {
            resolveOverlaps(selectedLocationId, hasSelectedLocation);
        }

        // Placements are only needed while collisions are resolved and are dropped before the next
        // pass.
        layerState.pendingRenders.clear();
        updateLocationVisibility(hasSelectedLocation);
    }

    /**
     * Pushes the stored alpha to each listed view. The selected location and any location without
     * a stored alpha get 100. Views whose alpha actually changed are queued in locationViews.
     */
    private void updateLocationVisibility(boolean hasSelectedLocation) {
        LocationMapRenderer mapRenderer = layerState;
        for (MPLocation loc : mapRenderer.locations) {
            final LocationView view = loc.locationView;
            if (view == null) continue;

            final boolean isSelected = hasSelectedLocation && selectedIndex >= 0 && loc == mapRenderer.locations.get(selectedIndex);
            final byte alpha = !mapRenderer.locationAlphas.containsKey(loc) || isSelected
                    ? (byte) 100
                    : mapRenderer.locationAlphas.get(loc);

            if (view.setAlpha(alpha)) {
                mapRenderer.locationViews.put(loc.internalId, loc);
            }
        }
    }

    /**
     * Orders tasks by ascending requestType: 4 before 8 before 16, with equal types comparing as
     * 0. The cast throws ClassCastException for any other kind of object.
     */
    @Override
    public final int compareTo(Object o)
    {
        LocationRenderTask renderTask = (LocationRenderTask) o;

        return requestType > renderTask.requestType ? 1 : requestType < renderTask.requestType ? -1 : 0;
    }

    /**
     * First half of the refresh. It handles the request type, collects candidate locations,
     * decides each view's icon and label state, and stores the visible set in
     * layerState.removedLocations. It then calls updateMarkers and reports through readyListener
     * and onUpdateCallback. In developer mode exceptions propagate; otherwise they are swallowed
     * and the remaining steps are skipped.
     */
    @Override
    public final void run()
    {
        try
        {
            MapState mapState = stateCallbacks.getMapState();

            int requestType = this.requestType;
            int state = layerState.getState();
            // Evaluates to true only when the renderer state is 6. In that mode, locations come
            // from the given or displayed list instead of the camera extent, and bounds are
            // collected for the callback.
            boolean reset = state != 4 && state != 5 && state == 6;
            boolean useVisibleBounds = !reset;
            boolean archiveOldLocations = false;
            boolean releaseMapTasks = false;

            switch (requestType)
            {
                // Replaces the displayed set with the given locations, if any. It then works out
                // the difference against the old set: views that dropped out are deselected and
                // hidden, and views that came in get full alpha.
                case 8:
                    Set<MPLocation> oldDisplayedLocations = new HashSet<>(mapState.displayedLocations);
                    if (locations != null)
                    {
                        mapState.displayedLocations.clear();
                        mapState.displayedLocations.addAll(locations);
                    }

                    Set<MPLocation> currentDisplayedLocations = new HashSet<>(mapState.displayedLocations);

                    Set<MPLocation> addedDisplayedLocations = new HashSet<>(currentDisplayedLocations);
                    addedDisplayedLocations.removeAll(oldDisplayedLocations);

                    Set<MPLocation> removedDisplayedLocations = new HashSet<>(oldDisplayedLocations);
                    removedDisplayedLocations.removeAll(currentDisplayedLocations);

                    SparseArray<MPLocation> visibleLocations = layerState.locationViews;

                    for (MPLocation removedLocation : removedDisplayedLocations)
                    {
                        LocationView removedLocationView = removedLocation.locationView;

                        if (removedLocationView == null)
                        {
                            continue;
                        }

                        removedLocationView.setSelected(false);
                        removedLocationView.setIconVisible(false);
                        visibleLocations.put(removedLocation.internalId, removedLocation);
                    }

                    // Taken after the replacement. Example: if the new list holds one location
                    // that was not displayed before, both counts are 1, and with
                    // autoSelectSingleLocation set it becomes selected. If that location was
                    // already displayed, the added set is empty and nothing is selected.
                    final int displayedLocationsCount = mapState.displayedLocations.size();

                    for (MPLocation addedLocation : addedDisplayedLocations)
                    {
                        LocationView addedLocationView = addedLocation.locationView;

                        if (addedLocationView == null)
                        {
                            continue;
                        }

                        if (addedLocationView.setAlpha((byte) 100))
                        {
                            visibleLocations.put(addedLocation.internalId, addedLocation);
                        }

                        boolean autoSelectWhenOne = mapState.autoSelectSingleLocation;

                        if (autoSelectWhenOne && displayedLocationsCount == 1 && addedDisplayedLocations.size() == 1)
                        {
                            addedLocationView.setSelected(true);
                            visibleLocations.put(addedLocation.internalId, addedLocation);
                        }
                    }

                    break;

                // The displayed set is only cleared after the switch. In the fallback branch below
                // it is then the empty source list, unless locations was given.
                case 16:
                    archiveOldLocations = true;
                    break;
                // Passed down to updateClusters, which then removes the markers of unmatched old
                // clusters on the secondary thread.
                case 4:
                    releaseMapTasks = true;
                    break;
            }

            if (archiveOldLocations)
            {
                mapState.displayedLocations.clear();
            }

            // Reads the current zoom once and caches it on the camera, so every rule check in this
            // pass uses the same value.
            float cameraZoom = mapState.camera.getZoom();
            mapState.camera.zoom = cameraZoom;

            List<MPLocation> items;
            LatLngBounds.Builder boundsBuilder = null;
            final int currentBuildingId = mapState.currentBuildingId;
            final LatLngBounds bounds = mapState.camera.getVisibleBounds();
            final MPLocation selected = mapState.selectedLocation;
            int selectedId;

            // Rounds the extent outward to three decimals, so it never shrinks. Example: an east
            // of 12.3451 becomes 12.346, and a west of 12.3009 becomes 12.300.
            if (useVisibleBounds && bounds != null)
            {
                MapExtend mapExtend = new MapExtend(bounds);
                mapExtend.east = Math.ceil(mapExtend.east * 1000d) / 1000d;
                mapExtend.north = Math.ceil(mapExtend.north * 1000d) / 1000d;
                mapExtend.south = Math.floor(mapExtend.south * 1000d) / 1000d;
                mapExtend.west = Math.floor(mapExtend.west * 1000d) / 1000d;

                items = QuadaRix.getLocationsProvider().getLocationsInExtend(mapExtend, currentBuildingId);

                // The provider may not return the selected location. It is added when it lies
                // inside the extent, so that it stays on screen.
                selectedId = selected == null ? -1 : selected.internalId;
                if (selected != null) {
                    boolean containsSelected = false;
                    for (final MPLocation item : items) {
                        if (item.internalId == selectedId) {
                            containsSelected = true;
                            break;
                        }
                    }
                    if (!containsSelected) {
                        if (mapExtend.isInside(selected)) {
                            items.add(selected);
                        }
                    }
                }
            }
            else
            {
                // Used in reset mode, or when the camera has no visible bounds. boundsBuilder is
                // created only here, so in reset mode it is never null.
                items = locations == null ? mapState.displayedLocations : locations;
                boundsBuilder = new LatLngBounds.Builder();
                selectedId = selected == null ? -1 : selected.internalId;
            }

            // viewsById collects the locations found visible in this pass. locationViews is not
            // cleared; each location put there marks a view whose state changed and needs
            // redrawing.
            layerState.viewsById.clear();
            SparseArray<MPLocation> visibleLocations = layerState.viewsById;
            layerState.pendingLocations.clear();
            SparseArray<MPLocation> locationViews = layerState.locationViews;

            // Sets the latitude that sphericalUtils uses before updateMarkers measures the
            // viewport edges with it.
            layerState.sphericalUtils.updateReferenceLatitude(mapState.camera.cameraPosition.target.latitude);

            if (!items.isEmpty())
            {
                final boolean checkVisibleBounds = !reset;

                DisplayRuleManager dm = stateCallbacks.getDisplayRuleManager();
                AdvancedIconLoader.getInstance();

                if (layerState.removedLocations.size() != 0)
                {
                    LocationMapRenderer.prepareLocations(items);
                }

                // Milliseconds since the state callbacks were created.
                long tt = System.currentTimeMillis();
                tt -= stateCallbacks.getCreationTime();
                int creationTime = (int) tt;

                for (int i = items.size() - 1; i >= 0; --i)
                {
                    MPLocation loc = items.get(i);
                    if (loc == null)
                    {
                        continue;
                    }

                    // In reset mode, locations outside the current bounds are dropped. Each one
                    // kept is added to the builder, so the reported bounds cover exactly the
                    // locations that remain.
                    if (reset)
                    {
                        final LatLng p = loc.getLatLng();
                        if (bounds != null && !bounds.contains(p))
                        {
                            continue;
                        }

                        boundsBuilder.include(p);
                    }

                    LocationDisplayRule dr;
                    int locationId = loc.internalId;
                    // A per-location display rule takes precedence over the rule for the
                    // location's type. A location with neither is skipped.
                    boolean hasLocationRule = dm.hasLocationDisplayRule(locationId);

                    if (!hasLocationRule)
                    {
                        dr = dm.getDisplayRuleForType(loc.getType());

                        if (dr == null)
                        {
                            continue;
                        }
                    }
                    else
                    {
                        dr = dm.getDisplayRule(loc);

                        if (dr == null)
                        {
                            continue;
                        }
                    }

                    boolean isSelected = selectedId == locationId;
                    // For unselected locations outside reset mode, the location stays only if it
                    // is an area, or if its rule has advancedFlags bit 4 or 8 set and allows the
                    // current zoom. A hidden result hides the icon, queues the view and skips the
                    // location.
                    if (checkVisibleBounds && !isSelected)
                    {
                        boolean hideLabel = (dr.advancedFlags & 0xc) != 0;
                        boolean onZoomLevel = dr.isVisibleAtZoom(cameraZoom);
                        boolean visible = (hideLabel && onZoomLevel) || loc.isLocationOfTypeArea();

                        // A custom display rule can hide a location that has no per-location rule.
                        // A null field counts as shown. Example: visible null, iconVisible false,
                        // labelVisible null leaves the label shown, so the location stays.
                        if (!hasLocationRule && loc.hasCustomProperties()) {
                            DisplayRule displayRule = loc.customProperties.displayRule;
                            if (displayRule != null) {
                                boolean showIcon;
                                boolean showLabel;
                                if (displayRule.visible == null || displayRule.visible) {
                                    showIcon = displayRule.iconVisible == null || displayRule.iconVisible;
                                    showLabel = displayRule.labelVisible == null || displayRule.labelVisible;
                                } else {
                                    showIcon = false;
                                    showLabel = false;
                                }

                                if ((!showIcon && !showLabel) && !loc.isLocationOfTypeArea()) {
                                    visible = false;
                                }
                            }
                        }

                        if (!visible)
                        {
                            LocationView locationView = loc.locationView;
                            if (locationView != null)
                            {
                                locationView.setIconVisible(false);
                                locationViews.put(locationId, loc);
                            }
                            continue;
                        }
                    }
                    else if (!dr.isVisible())
                    {
                        continue;
                    }

                    int locationBuildingId = loc.buildingId;

                    // A location inside a building is only shown while that building is the
                    // current one.
                    if (locationBuildingId != currentBuildingId && loc.isInsideABuilding())
                    {
                        continue;
                    }

                    // Update flag 1 adds dirty flags 1056 to the view. Any nonzero update flag
                    // queues the view, and the flags are reset so the same update is not handled
                    // again.
                    if (loc.updateFlags != 0 )
                    {
                        if ((loc.updateFlags & 1) != 0 )
                        {
                            if (loc.locationView != null) loc.locationView.addDirtyFlags(1056);
                        }

                        locationViews.put(loc.internalId, loc);
                        loc.updateFlags = 0;
                    }

                    LocationView locationView = loc.locationView;

                    // First time this location is seen: it gets a view and a state entry, any
                    // advanced icon is applied, and the rule is applied.
                    if (locationView == null)
                    {
                        locationView = new LocationView(loc, viewType);
                        LocationViewEntry lvs = new LocationViewEntry(locationView, creationTime);
                        loc.setLocationView(locationView);
                        layerState.locationStates.put(locationId, lvs);

                        // The advanced icon is tried only when icon source flag 16 is set and load
                        // flag 1 is not. Success sets load flag 1, so it is not applied again on
                        // later passes.
                        if (loc.hasCustomProperties() && (loc.iconSourceFlags & 16) != 0 && (loc.iconLoadFlags & 1) == 0)
                        {
                            if (AdvancedIconLoader.applyAdvancedIcon(loc, layerState))
                            {
                                loc.addIconLoadFlags(1);
                            }
                            else if (dbglog.isDeveloperMode())
                            {
                                dbglog.LogW(TAG, "Failed to resolve Location custom/advanced icon");
                            }
                        }

                        locationView.applyDisplayRule(dr, loc, hasLocationRule);

                        // Without a marker, marker options are built from the bitmap info. If the
                        // rule did not set up bitmap info, a new one is obtained and a warning is
                        // logged in developer mode.
                        if (locationView.marker == null)
                        {
                            if(locationView.markerBitmapInfo != null){
                                locationView.markerBitmapInfo.setMarkerOptions(MarkerBitmaps.createMarkerOptions(locationView.markerBitmapInfo, loc));
                                locationView.addDirtyFlags(16);
                            }
                            else {
                                MarkerBitmapInfo mi = MarkerBitmapInfo.obtain();
                                locationView.markerBitmapInfo = mi;
                                mi.setMarkerOptions(MarkerBitmaps.createMarkerOptions(mi, loc));
                                if (dbglog.isDeveloperMode()) dbglog.LogW(TAG, "iconMarkerBitmapInfo not set in MPLocation with id " +loc.id);
                            }
                        }

                        // The rule was just applied, so dirty flag 8 (label dirty) is cleared.
                        locationView.clearDirtyFlags(8);

                        locationViews.put(loc.internalId, loc);
                    }
                    else
                    {
                        // The rule is applied again when dirty flag 32, 4 or 8 is set, when the
                        // rule's version differs from the applied one, or when an image update is
                        // pending (image flag 4) and the rule has an image URL.
                        boolean hasMarker = (locationView.dirtyFlags & 32) != 0;
                        boolean altMarker = (locationView.dirtyFlags & 4) != 0;
                        boolean isLabelDirty = (locationView.dirtyFlags & 8) != 0;

                        if (!isLabelDirty && locationView.appliedRuleVersion != dr.version)
                        {
                            isLabelDirty = true;
                        }

                        if (!isLabelDirty)
                        {
                            boolean hasPendingImageUpdate = (locationView.imageFlags & 4) != 0;
                            boolean hasNewImageUrl = dr.hasImageUrl();
                            isLabelDirty = hasPendingImageUpdate && hasNewImageUrl;
                        }

                        if (isLabelDirty || hasMarker || altMarker)
                        {
                            locationView.applyDisplayRule(dr, loc, hasLocationRule);
                            locationViews.put(locationId, loc);
                            locationView.clearDirtyFlags(8);

                            if (hasMarker)
                            {
                                locationView.clearDirtyFlags(32);
                            }

                            if (altMarker)
                            {
                                locationView.clearDirtyFlags(4);
                            }
                        }

                        // Dirty flag 4096 only queues the view for redrawing, without applying the
                        // rule again.
                        final boolean wasLabelDirtyBeforeUpdate = (locationView.dirtyFlags & 4096) != 0;
                        if (wasLabelDirtyBeforeUpdate)
                        {
                            locationViews.put(locationId, loc);
                        }
                    }

                    // Outside reset mode, for unselected locations, the icon is hidden or shown
                    // for the current zoom and building, and the view then updates its own zoom
                    // state.
                    if (!reset && !isSelected)
                    {
                        if (dr.isVisible() && (cameraZoom >= dr.getZoomLevelOn() || cameraZoom >= dr.getLabelZoomLevelOn() || loc.isVisible()))
                        {
                            //  Shows icon and label when zoom level permits

                            final boolean onCurrentBuilding = locationBuildingId == currentBuildingId;
                            final int dirtyFlags = locationView.dirtyFlags;
                            final int iconFlags = locationView.iconFlags;
                            final int displayFlags = locationView.displayFlags;

                            final boolean isMainIconSet = locationView.marker != null || (dirtyFlags & 32) != 0;
                            final boolean hideOffBuilding = !onCurrentBuilding && (displayFlags & 8) == 0;
                            final boolean forceShow = (displayFlags & 16) != 0;
                            final boolean iconPending = (dirtyFlags & 1) != 0 && (iconFlags & 1) != 0;
                            final boolean show = isMainIconSet && (locationView.isActive() || iconPending);

                            LocationDisplayRule viewRule = locationView.displayRule;
                            if (viewRule == null)
                            {
                                viewRule = locationView.aggregateDisplayRule;
                            }

                            final boolean recordChanged = (dirtyFlags & 36) != 0;
                            boolean changed;

                            // Hides the icon unless display flag 16 forces it, or dirty flags 32
                            // or 4 mark a pending record change. It hides when the location is off
                            // the current building without display flag 8, when the view has no
                            // rule, or when the rule excludes this zoom. It shows the icon when
                            // there is a main icon and the view is neither active nor waiting on
                            // an icon.
                            if (!forceShow && (hideOffBuilding || viewRule == null || !viewRule.isVisibleAtZoom(cameraZoom)) && !recordChanged)
                            {
                                changed = isMainIconSet && locationView.setIconVisible(false);
                            }
                            else if (!show && isMainIconSet)
                            {
                                locationView.setIconVisible(true);
                                changed = true;
                            }
                            else
                            {
                                changed = false;
                            }

                            if (changed)
                            {
                                locationViews.put(locationId, loc);
                            }
                        }

                        // updateForZoom returns true when the view changed, and only then is it
                        // queued.
                        if (dr.isVisible() && (dr.isVisibleAtZoom(cameraZoom) || loc.isVisible()) && locationView.updateForZoom(locationBuildingId == currentBuildingId, cameraZoom))
                        {
                            locationViews.put(locationId, loc);
                        }
                    }
                    else if (dr.isVisible())
                    {
                        final boolean onCurrentBuilding = locationBuildingId == currentBuildingId;
                        final int dirtyFlags = locationView.dirtyFlags;
                        final int iconFlags = locationView.iconFlags;
                        final int displayFlags = locationView.displayFlags;

                        final boolean isMainIconSet = locationView.marker != null || (dirtyFlags & 32) != 0;
                        final boolean hideOffBuilding = !onCurrentBuilding && (displayFlags & 8) == 0;
                        final boolean forceShow = (displayFlags & 16) != 0;
                        final boolean iconPending = (dirtyFlags & 1) != 0 && (iconFlags & 1) != 0;
                        final boolean show = isMainIconSet && (locationView.isActive() || iconPending);
                        final boolean recordChanged = (dirtyFlags & 36) != 0;
                        boolean changed;

                        if (!forceShow && hideOffBuilding && !recordChanged)
                        {
                            changed = isMainIconSet && locationView.setIconVisible(false);
                        }
                        else if (!show && isMainIconSet)
                        {
                            locationView.setIconVisible(true);
                            changed = true;
                        }
                        else
                        {
                            changed = false;
                        }

                        if (changed)
                        {
                            locationViews.put(locationId, loc);
                        }
                    }

                    // Visible locations are recorded in viewsById and in pendingLocations.
                    // pendingLocations becomes the new visible set below.
                    if (dr.isVisible() || loc.isVisible())
                    {
                        visibleLocations.append(locationId, loc);
                        layerState.pendingLocations.add(loc);
                    }
                }
            }

            // Still holds the visible set from the previous pass. Entries no longer visible are
            // deactivated and hidden, and entries still visible are activated.
            List<MPLocation> listOfVisibleLocations = layerState.removedLocations;

            if (selected == null)
            {
                for (int i = listOfVisibleLocations.size() - 1; i >= 0; --i)
                {
                    MPLocation visibleLocation = listOfVisibleLocations.get(i);
                    LocationView visibleLocationView = visibleLocation.locationView;
                    if (visibleLocationView == null)
                    {
                        continue;
                    }
                    boolean isVisibleLocation = visibleLocations.get(visibleLocation.internalId) != null;
                    if (!isVisibleLocation)
                    {
                        visibleLocationView.setActive(false);
                        visibleLocationView.setIconVisible(false);
                        locationViews.put(visibleLocation.internalId, visibleLocation);
                    }
                    else
                    {
                        visibleLocationView.setActive(true);
                    }
                }
            } else {
                int locationId;
                for (int i = listOfVisibleLocations.size() - 1; i >= 0; --i)
                {
                    MPLocation visibleLocation = listOfVisibleLocations.get(i);
                    LocationView lv = visibleLocation.locationView;
                    if (lv == null)
                    {
                        continue;
                    }
                    else if (!lv.isActive())
                    {
                        continue;
                    }
                    locationId = visibleLocation.internalId;
                    boolean isVisibleLocation = visibleLocations.get(locationId) != null;
                    if (!isVisibleLocation)
                    {
                        if (selectedId != locationId)
                        {
                            lv.setActive(false);
                            lv.setIconVisible(false);
                            locationViews.put(visibleLocation.internalId, visibleLocation);
                        }
                    }
                    else
                    {
                        lv.setActive(true);
                    }
                }
            }

            // The new visible set replaces the old one, because updateMarkers rebuilds
            // layerState.locations from it.
            layerState.removedLocations.clear();
            layerState.removedLocations.addAll(layerState.pendingLocations);
            updateMarkers(releaseMapTasks);

            // readyListener is told before onUpdateCallback gets its result.
            readyListener.onResult();

            // In every branch, onUpdateCallback gets the visible list, with bounds only when a
            // builder exists and the list is non-empty. When no view changed, updatePolygons is
            // called first.
            if (layerState.locationViews.size() > 0)
            {
                if (stateCallbacks.getContext() == null || layerState.mapView == null)
                {
                    if (onUpdateCallback != null)
                    {
                        onUpdateCallback.onUpdateMapLocationsReady((boundsBuilder == null || layerState.removedLocations.size() <= 0) ? null : boundsBuilder.build(), layerState.removedLocations);
                    }
                }
                else
                {
                    if (onUpdateCallback != null)
                    {
                        onUpdateCallback.onUpdateMapLocationsReady((boundsBuilder == null || layerState.removedLocations.isEmpty()) ? null : boundsBuilder.build(), layerState.removedLocations);
                    }
                }
            }
            else
            {
                layerState.updatePolygons();

                if (onUpdateCallback != null)
                {
                    onUpdateCallback.onUpdateMapLocationsReady((boundsBuilder == null || layerState.removedLocations.isEmpty()) ? null : boundsBuilder.build(), layerState.removedLocations);
                }
            }
        }
        catch(Exception ex)
        {
            // Rethrown only in developer mode. Otherwise the failure is silent and the callbacks
            // are not called.
            if (dbglog.isDeveloperMode())
            {
                throw ex;
            }
        }
    }

    /**
     * Sort order for updateMarkers: the selected id first, locations without a view last, and
     * otherwise the larger screen y first. Example: a view at y 700 sorts before one at y 300.
     */
    private static int compareByPriority(int selectedId, MPLocation locI, MPLocation locJ) {
        LocationView v0 = locI.locationView;
        LocationView v1 = locJ.locationView;

        if (locI.internalId == selectedId) {
            return -1;
        } else if (locJ.internalId == selectedId) {
            return 1;
        } else if (v0 == null && v1 != null) {
            return 1; // Locations without a view go last
        } else if (v1 == null && v0 != null) {
            return -1; // Locations without a view go last
        } else if (v0 == null) {
            return 0; // v0 == v1 == null
        } else {
            int i0 = v0.screenPoint.y;
            int i1 = v1.screenPoint.y;
            if (i0 != i1) {
                return (i0 < i1) ? 1 : -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * For each location with a hit rectangle, finds the other locations it overlaps. The hits
     * include the location itself, so one hit means no overlap. Locations already at alpha 0 are
     * skipped unless selected. The remaining overlaps, largest area first, go to
     * resolveCollisions.
     */
    private synchronized void resolveOverlaps(int selectedLocationId, boolean hasSelectedLocation)
    {
        final ArrayList<Integer> indexes = new ArrayList<>(128);
        for (MPLocation renderedLoc : layerState.locations)
        {
            final boolean isSelected = hasSelectedLocation && renderedLoc.internalId == selectedLocationId;
            final RectF locationRect = layerState.locationRects.get(renderedLoc);
            if (locationRect == null)
            {
                continue;
            }

            final ArrayList<Integer> alphaIndexes = layerState.objectHittester.objectsOverlappingRect(locationRect.top, locationRect.right, locationRect.bottom, locationRect.left);

            if (alphaIndexes.size() <= 1)
            {
                continue;
            }

            // A missing alpha counts as 0, so such a location is only processed when it is
            // selected.
            byte existingAlpha = layerState.locationAlphas.get(renderedLoc) != null ? layerState.locationAlphas.get(renderedLoc) : 0;

            if (!isSelected &&  existingAlpha <= 0)
            {
                continue;
            }

            layerState.locationAlphas.put(renderedLoc, existingAlpha);

            indexes.ensureCapacity(alphaIndexes.size());

            // Only overlapping markers that are still visible (alpha above 0) take part. The
            // location's own index is included here and removed in resolveCollisions.
            for (final Integer idx : alphaIndexes)
            {
                MPLocation ll = layerState.locations.get(idx);
                if (layerState.locationAlphas.get(ll).byteValue() > 0)
                {
                    indexes.add(idx);
                }
            }

            Collections.sort(indexes, (idxA, idxB) -> compareByIconArea(idxA, idxB));

            // The selected marker is forced to full opacity before collisions are resolved, so it
            // always stays visible.
            if (isSelected)
            {
                layerState.locationAlphas.put(renderedLoc, (byte) 100);
            }

            resolveCollisions(renderedLoc, indexes, isSelected);
            indexes.clear();
        }
    }

    /**
     * Larger cached areas come first. Example: an entry of 230 sorts before one of 40, and equal
     * values compare as 0.
     */
    private int compareByIconArea(Integer idxA, Integer idxB)
    {
        MPLocation A = layerState.locations.get(idxA);
        MPLocation B = layerState.locations.get(idxB);

        int idA = A.internalId;
        int idB = B.internalId;

        int iconAreaA = layerState.locationCounts.get(idA);
        int iconAreaB = layerState.locationCounts.get(idB);

        return iconAreaA != iconAreaB ? iconAreaA < iconAreaB ? 1 : -1 : 0;
    }

    /**
     * Compares the location's own icon and label against each overlapping marker, in the given
     * order. Depending on which parts touch, it hides the other marker, drops a label, or hides
     * this location.
     */
    private synchronized void resolveCollisions(MPLocation location, List<Integer> overlappingIndexes, boolean isSelected)
    {
        // Passing an Integer selects List.remove(Object), so the location's own index value is
        // removed rather than the element at that position.
        Integer index = layerState.locations.indexOf(location);
        overlappingIndexes.remove(index);

        MarkerPlacement mainLocationRenderTemplate = layerState.pendingRenders.get(index);
        LocationView locationView = location.locationView;

        if (locationView == null)
        {
            return;
        }
        // A separate hittester holds just one other marker at a time, tagged 0 for its icon and 1
        // for its label.
        MIObjectBoundingboxHittester hitter = HittesterFactory.create();

        int type = location.locationView.getDisplayMode();

        RectF iconRect = null;
        RectF labelRect = null;

        // Display mode 0 tests both the icon (element 1) and the label (element 3). Mode 1 tests
        // only the icon. Any other mode tests only the label, using element 2.
        if (type == 0)
        {
            iconRect = computeBounds(mainLocationRenderTemplate, location, 1);
            labelRect = computeBounds(mainLocationRenderTemplate, location, 3);
        }
        else if (type == 1)
        {
            iconRect = computeBounds(mainLocationRenderTemplate, location, 1);
        }
        else
        {
            labelRect = computeBounds(mainLocationRenderTemplate, location, 2);
        }

        MarkerPlacement renderTemplate;
        MPLocation topMostLocation;
        LocationView topMostLocationView;

        int iterations = overlappingIndexes.size();

        for (int i = 0; i < iterations; ++i)
        {
            try
            {
                // If an index falls outside pendingRenders or locations, the error is logged and
                // the remaining comparisons for this location are abandoned.
                renderTemplate = layerState.pendingRenders.get(overlappingIndexes.get(i));
                topMostLocation = layerState.locations.get(overlappingIndexes.get(i));
            }
            catch (IndexOutOfBoundsException ex)
            {
                dbglog.LogE(TAG, "Index out of bounds: Index:"+ i + " Size: "+ overlappingIndexes.size());
                return;
            }

            topMostLocationView = topMostLocation.locationView;

            if (topMostLocationView != null)
            {
                int topMostLocationViewType = topMostLocationView.getDisplayMode();
                RectF tIconRect;
                RectF tLabelRect;

                if (topMostLocationViewType == 0)
                {
                    tIconRect = computeBounds(renderTemplate, topMostLocation, 1);
                    hitter.addObjectWithBoundingBox(tIconRect.top, tIconRect.right, tIconRect.bottom, tIconRect.left, 0);

                    tLabelRect = computeBounds(renderTemplate, topMostLocation, 3);
                    hitter.addObjectWithBoundingBox(tLabelRect.top, tLabelRect.right, tLabelRect.bottom, tLabelRect.left, 1);
                }
                else if (topMostLocationViewType == 1)
                {
                    tIconRect = computeBounds(renderTemplate, topMostLocation, 1);
                    hitter.addObjectWithBoundingBox(tIconRect.top, tIconRect.right, tIconRect.bottom, tIconRect.left, 0);
                }
                else
                {
                    tLabelRect = computeBounds(renderTemplate, topMostLocation, 2);
                    hitter.addObjectWithBoundingBox(tLabelRect.top, tLabelRect.right, tLabelRect.bottom, tLabelRect.left, 1);
                }

                if (iconRect != null)
                {
                    firstHits.addAll(hitter.objectsOverlappingRect(iconRect.top, iconRect.right, iconRect.bottom, iconRect.left));
                }

                // Own icon overlapping the other marker's icon: the other marker is hidden
                // outright.
                if(firstHits.contains(0))
                {
                    layerState.locationAlphas.put(topMostLocation, (byte) 0);
                    layerState.locationViews.put(topMostLocation.internalId, topMostLocation);
                }
                else
                {
                    if (labelRect != null)
                    {
                        secondHits.addAll(hitter.objectsOverlappingRect(labelRect.top, labelRect.right, labelRect.bottom, labelRect.left));
                    }

                    // Own label overlapping the other marker's icon: a selected location hides the
                    // other marker, while an unselected one gives way through hideOrShow on
                    // itself.
                    if(secondHits.contains(0))
                    {
                        if (isSelected)
                        {
                            layerState.locationAlphas.put(topMostLocation, (byte) 0);
                            layerState.locationViews.put(topMostLocation.internalId, topMostLocation);
                        }
                        else
                        {
                            hideOrShow(location, type);
                        }
                    }
                    else if(secondHits.contains(1))
                    {
                        hideOrShow(topMostLocation, topMostLocationViewType);
                    }
                    else if (firstHits.contains(1))
                    {
                        hideOrShow(topMostLocation, topMostLocationViewType);
                    }
                }

                // Removes tags 0 and 1 so the hittester is empty for the next marker. The shared
                // hit lists are also cleared.
                ArrayList<Integer> keys = new ArrayList<>();
                keys.add(0);
                keys.add(1);
                hitter.removeObjectsWithTags(keys);
                firstHits.clear();
                secondHits.clear();
            }
        }
    }

    /**
     * A marker of type 0 whose view is in mode 0 or below is switched to mode 1, which keeps the
     * icon and drops the label. Any other type gets alpha 0. The location is always queued for
     * redrawing.
     */
    private synchronized void hideOrShow(MPLocation location, int type)
    {
        if (type == 0)
        {
            LocationView view = location.locationView;
            if (view.getDisplayMode() <= 0)
            {
                view.setDisplayMode(1);
            }
        }
        else
        {
            layerState.locationAlphas.put(location, (byte) 0);
        }

        layerState.locationViews.put(location.internalId, location);
    }

    /**
     * Returns a screen rectangle for one element of a marker (1 icon, 2 or 3 label). The size is
     * the element size plus a one-dp margin, scaled by the placement factor and shifted by the
     * element's anchor fractions.
     */
    private static RectF computeBounds(MarkerPlacement locationPlacement, MPLocation location, int locationElementType)
    {
        MarkerBitmapInfo mi = location.locationView.markerBitmapInfo;
        float factor = locationPlacement.scale;
        Point p = locationPlacement.point;

        final int SAFFITY_MARGIN = DisplayUtils.toPixels(1);
        int Y = SAFFITY_MARGIN + mi.getElementHeight(locationElementType);
        int WIDTH = SAFFITY_MARGIN + mi.getElementWidth(locationElementType);

        // A negative factor is treated by its absolute value when that is at least 1. Otherwise
        // the element shrinks to 0.001 of its size, which practically removes it from hit tests.
        float h, w;
        if( factor == 1.0f )
        {
            h = Y;
            w = WIDTH;
        }
        else if ( factor > 0 )
        {
            h = factor * Y;
            w = factor * WIDTH;
        }
        else
        {
            factor = Math.abs(factor);
            boolean scaleUp = factor >= 1.0f;
            if( scaleUp )
            {
                h = factor * Y;
                w = factor * WIDTH;
            }
            else
            {
                h = 0.001f * Y;
                w = 0.001f * WIDTH;
            }
        }

        // Example with a 2 px margin, a 40 × 20 element, factor 1.3 and anchors 0.5 and 1.0: w =
        // 54.6 and h = 28.6. After the offset the rectangle spans x from p.x - 27.3 to p.x + 27.3,
        // with top p.y and bottom p.y - 28.6.
        RectF r = new RectF(p.x, p.y + h, p.x + w, p.y);
        r.offset(-(w * mi.getAnchorX(locationElementType)), -(h * mi.getAnchorY(locationElementType)));
        return r;
    }

    /**
     * With render true, each cluster is added to layerState.locations at full alpha, and members
     * that are listed there have their icons hidden and are removed. With render false, each
     * cluster is marked with dirty flag 64, and listed members get their icons back. Every cluster
     * handled is queued for redrawing.
     */
    private synchronized void applyClusters(List<MPLocationCluster> clusters, boolean render)
    {
        if (clusters == null || clusters.isEmpty())
        {
            return;
        }

        for (MPLocationCluster cluster : clusters)
        {
            if (render)
            {
                layerState.locations.add(cluster);
                cluster.locationView.setAlpha((byte) 100);
            }
            else
            {
                LocationView view = cluster.locationView;
                // Clusters without a view, or already flagged with 64, are skipped
                if (view == null || (view.dirtyFlags & 64) != 0) continue;
                // Replaces all pending dirty flags with 64 alone, so a later pass over the same
                // hidden cluster skips it.
                view.dirtyFlags = 0;
                view.addDirtyFlags(64);
            }

            layerState.locationViews.put(cluster.internalId, cluster);

            if (cluster.getLocations() == null)
            {
                continue;
            }

            for (MPLocation loc : cluster.getLocations())
            {
                LocationView view = loc.locationView;

                if (view == null)
                {
                    continue;
                }

                if (layerState.locations.contains(loc))
                {
                    view.setIconVisible(!render);
                    layerState.locationViews.put(loc.internalId, loc);
                }

                // Members are removed from the list only when rendering, so that they are not
                // placed beside their cluster.
                if (render) {
                    layerState.locations.remove(loc);
                }
            }
        }
    }

    // Merges a newly computed cluster into the matching cluster already on the map.
    private synchronized void mergeClusterPair(ClusterMatch pair)
    {
        MPLocationCluster newCluster = pair.anchorCluster;
        MPLocationCluster oldCluster = pair.matchedCluster;
        LocationView oldClusterView = oldCluster.locationView;
        LocationView newClusterView = newCluster.locationView;
        if (oldClusterView == null || newClusterView == null)
        {
            return;
        }

        // The match is exact when the shared ids equal the member count of both clusters. Example:
        // 5 shared ids with 5 and 5 members is exact, while 4 shared ids is not.
        int sharedIdsSize = pair.sharedLocationIds.size();
        boolean exactIdMatch = sharedIdsSize == newCluster.getMiLocationCluster().getClusteredObjects().size()
                && sharedIdsSize == oldCluster.getMiLocationCluster().getClusteredObjects().size();

        if (!exactIdMatch)
        {
            // Not exact: the old cluster jumps to the new position with a zero duration argument,
            // takes over the new marker and label options and clustering, and is marked dirty with
            // 2080 and 1056 for redrawing.
            oldCluster.moveTo(newCluster.getPoint(), 0);

            oldClusterView.markerBitmapInfo.setMarkerOptions(newClusterView.markerBitmapInfo.getMarkerOptions());
            oldClusterView.markerBitmapInfo.setLabelOptions(newClusterView.markerBitmapInfo.getLabelOptions(), true);
            oldClusterView.addDirtyFlags(2080);

            LocationDisplayRule newAggDisplayRule = newClusterView.aggregateDisplayRule;
            if (newAggDisplayRule != null)
            {
                oldCluster.locationView.applyAggregateDisplayRule(newAggDisplayRule, oldCluster.id);
            }
            oldCluster.setMiLocationCluster(newCluster.getMiLocationCluster());
            // Old members that are listed get their icons back first. Members that are also in the
            // new cluster are hidden again by the loop below, so only members that left the
            // cluster stay visible.
            if (oldCluster.getLocations() != null)
            {
                for (MPLocation l : oldCluster.getLocations())
                {
                    LocationView lv = l.locationView;
                    if (lv != null && layerState.locations.contains(l))
                    {
                        lv.setIconVisible(true);
                        layerState.locationViews.put(l.internalId, l);
                    }
                }
            }
            oldCluster.clusterData = newCluster.clusterData;
            layerState.locationViews.put(oldCluster.internalId, oldCluster);
            oldCluster.locationView.addDirtyFlags(1056);
        }
        else
        {
            // Exact match: the old cluster is only moved, with a 500 duration argument, when the
            // new position differs.
            if (!newCluster.getLatLng().equals(oldCluster.getLatLng()))
            {
                oldCluster.moveTo(newCluster.getPoint(), 500);
                layerState.locationViews.put(oldCluster.internalId, oldCluster);
            }
        }

        // Members of the new cluster are hidden and removed from the list, and the reused old
        // cluster takes their place.
        if (newCluster.getLocations() != null)
        {
            for (MPLocation l : newCluster.getLocations())
            {
                LocationView lv = l.locationView;
                if (lv == null)
                {
                    continue;
                }

                if (layerState.locations.contains(l))
                {
                    lv.setIconVisible(false);
                    layerState.locationViews.put(l.internalId, l);
                }
                layerState.locations.remove(l);
            }
        }

        layerState.locations.add(oldCluster);
    }

    /**
     * Merges newly computed clusters into those on the map. Each new cluster reuses its
     * best-matching old cluster, unmatched old clusters are hidden, and unmatched new ones are
     * added. It then projects every listed location to the screen again. When clustering is
     * disabled it returns at once, leaving the points from updateMarkers.
     */
    private void updateClusters(MapState mapState, Projection projection, boolean release)
    {
        if (!layerState.renderSettings.clusteringEnabled) {
            return;
        }

        // The result may be null, and every use below checks for that.
        List<MPLocationCluster> newClusters = clusteringEngine.computeClusters(layerState.locations, mapState.selectedLocation, layerState.clusterAdapter);

        // Reuse clusterPairs if possible, so we don't constantly generate a new list:
        if (clusterPairs != null) clusterPairs.clear();
        else if (newClusters != null) clusterPairs = new ArrayList<>(newClusters.size());
        else clusterPairs = new ArrayList<>();

        int oldClustersSize = mapState.clusters.size();
        if (oldClustersSize > 0) { // Matching and merging:
            // Old clusters still waiting for a match. Removing each one when it is matched means
            // two new clusters cannot claim the same old one.
            List<MPLocationCluster> unclustered = new ArrayList<>(mapState.clusters);
            ClusterMatch pair;

            // Match:
            if (newClusters != null) {
                int eiSize = newClusters.size();
                for (int i = 0; i < eiSize; ++i) {
                    pair = ClusterBadgeRenderer.findBestMatchingCluster(newClusters.get(i), unclustered);
                    if (pair != null) {
                        clusterPairs.add(pair);
                        mergeClusterPair(pair); // Merge
                        unclustered.remove(pair.matchedCluster); // An old cluster is matched only once
                    }
                }
            }

            // Drop the merged clusters from the new ones:
            if (newClusters != null) {
                for (ClusterMatch removedCluster : clusterPairs) {
                    // After merging, only new clusters that matched no old cluster are left, and
                    // these are added as new clusters.
                    newClusters.remove(removedCluster.anchorCluster);
                }
            }

            // Hide the remaining, unmatched old clusters:
            applyClusters(unclustered, false);

            // Marker removal is posted to the secondary thread, one task per unmatched old cluster,
            // each holding its own cluster reference, so clearing the lists below does not affect it.
            // Matched old clusters are reused and keep their markers.
            if (release) {
                for (MPLocationCluster mapTask : unclustered) {
                    ThreadManager.postSecondary(() -> releaseMapTask(mapTask));
                }
            }

            unclustered.clear();
            // If computeClusters returned null, the cluster list stays empty after this, because
            // the block below does not run.
            mapState.clusters.clear();
        }

        // Add new clusters:
        if (newClusters != null)
        {
            // mapState.clusters ends up with the unmatched new clusters followed by the reused old
            // clusters.
            applyClusters(newClusters, true);
            mapState.clusters.addAll(newClusters);
            for (ClusterMatch removedCluster : clusterPairs) mapState.clusters.add(removedCluster.matchedCluster);
            clusterPairs.clear();
        }

        // Points are stored for every listed location, including ones without a view. Each view
        // also gets this point as its screenPoint.
        layerState.locationPoints.clear();
        for (int i = 0; i < layerState.locations.size(); ++i)
        {
            final MPLocation loc = layerState.locations.get(i);
            final Point p = projection.toScreenLocation(loc.getLatLng());
            LocationView view = loc.locationView;
            if (view != null)
            {
                view.screenPoint = p;
            }
            layerState.locationPoints.put(loc, p);
        }
    }

    /**
     * Removes the cluster's marker from the map and clears the reference. The null checks make a
     * second call on the same cluster return without doing anything.
     */
    private static void releaseMapTask(MPLocationCluster mapTask)
    {
        if (mapTask == null || mapTask.locationView == null || mapTask.locationView.marker == null)
        {
            return;
        }
        mapTask.locationView.marker.remove();
        mapTask.locationView.marker = null;
    }
}

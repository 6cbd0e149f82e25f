package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * Helper class to provide centralized logic surrounding the selection of a {@link MPLocation}
 *
 */
class LocationSelectionController {

    static final String logTag = "cp";
    StateCallbacks stateProvider;
    private MapCallbacks mapCallbacks;
    private ListenerCallbacks listenerCallbacks;
    private t6.l_2 polygonOptions;
    t6.k_2 polygonOverlay;
    BuildingSelector buildingSelector;

    /**
     * The polygon appearance is taken from the map attributes once, here. It is rebuilt only when
     * updatePolygonForFloor runs with action 2. The selector is created from the map state before
     * the fields are assigned.
     */
    LocationSelectionController(StateCallbacks stateProvider, MapCallbacks mapCallbacks, ListenerCallbacks listenerCallbacks) {

        this.buildingSelector = new BuildingSelector(stateProvider.getMapState());

        this.stateProvider = stateProvider;
        this.mapCallbacks = mapCallbacks;
        this.listenerCallbacks = listenerCallbacks;

        PolygonAttributes polygonAttributes = stateProvider.getMapAttributes().polygonAttributes;
        // The same attribute chain is built in updatePolygonForFloor for action 2, so keep both in
        // step.
        this.polygonOptions = new t6.l_2()
                .e0( polygonAttributes.fillColor )
                .u2( polygonAttributes.strokeColor )
                .v2( polygonAttributes.strokeWidth )
                .x2( 22000f );
    }

    private MPLocation getSelectedLocation() {
        MapState mapState = stateProvider.getMapState();
        return mapState.selectedLocation;
    }

    /**
     * Returns true only when a location was actually selected. clearSelection uses this to refresh
     * the map only on a real change.
     */
    private boolean clearSelectedLocation() {
        MapState mapState = stateProvider.getMapState();

        MPLocation location = mapState.selectedLocation;

        if (location != null) {
            // The state is cleared before the polygon refresh. Action 1 removes the overlay, and
            // with no selected location left it is not recreated.
            mapState.setSelectedLocation( null );

            // remove the map overlay associated with a selected location
            location.setSelected(false, false);

            // refresh polygon
            updatePolygonForFloor( 1 );
            return true;

        }
        return false;
    }

    /**
     * Looks up the venue at the camera target
     */
    private void updateVenueAtCameraTarget() {

        // Before the SDK is ready this does nothing, so the venue and building state keep their
        // old values.
        if( !QuadaRix.isReady() ) {
            return;
        }

        BuildingCollection buildings = QuadaRix.getSdkInstance().getBuildingCollection();

        MapState mapState = stateProvider.getMapState();

        // The answer arrives through venueListener, which then goes on to resolve the building at
        // the camera target.
        if( mapCallbacks.canUpdateMarkersOnTheMap() && buildings != null && mapState.mapHolder.map != null ) {
            mapCallbacks.getCurrentVenueAtCameraTarget( venueListener );

        }
    }

    /**
     * The map refresh runs only if a selection was actually removed.
     */
    final void clearSelection() {
        if (clearSelectedLocation()) {
            mapCallbacks.refreshMap(2048);
        }
    }

    /**
     * Floor indexes that no building has are ignored. With no buildings loaded, every index is
     * accepted.
     */
    final void changeFloor(final int zIndex) {
        if( !isFloorAvailable( zIndex ) ) {
            return;
        }

        MapState mapState = stateProvider.getMapState();

        buildingSelector.selectFloor(zIndex, true);

        updateVenueAtCameraTarget();

        mapCallbacks.updateVisibilityOfSelection();

        // The floor selection and venue lookup above still run without a map. Only the tile
        // manager update is skipped.
        if( mapState.mapHolder.map == null ) {
            return; // Map not ready for changes to floors
        }

        if (mapState.tileManager != null) {
            // Update floor visibility
            mapState.tileManager.showFloor(mapState.currentFloorIndex);
        }
    }

    /**
     * Actions 0 and 1 remove the overlay first, so it is recreated from the location geometry.
     * Action 2 rebuilds the appearance from the attributes. Action 3 only applies the visibility
     * pass. Any other value goes on to the rebuild, as 2 does without resetting the appearance.
     */
    final void updatePolygonForFloor(int action)
    {
        MapState mapState = stateProvider.getMapState();
        MapControlConfig mapAttributes = stateProvider.getMapAttributes();

        if( mapState.mapHolder.map == null ) {
            return; // Map not ready for changes to floors
        }

        boolean showPolygon = mapAttributes.polygonAttributes.showPolygon;

        // If polygon is turned off remove it if it's present on the map
        if( !showPolygon ) {
            if( this.polygonOverlay != null) {
                this.polygonOverlay.d();
                this.polygonOverlay = null;
            }
        // If polygon is turned on we only examine the zoom level as a constraint for displaying it in conjunction with the selected location's floor
        } else {
            // The polygon is shown again only at or above minZoomLevel and with the selected
            // location on the current floor. Dropping below minZoomLevel hides it and ends the
            // method before any rebuild.
            if( this.polygonOverlay != null ) {
                boolean isShowingPolygon = this.polygonOverlay.c();

                boolean showBasedOnZoomLevel = mapState.mapHolder.getZoom() >= mapAttributes.polygonAttributes.minZoomLevel;
                boolean visibleInRelationToActiveFloor = ( getSelectedLocation() != null ) && mapState.currentFloorIndex == getSelectedLocation().getFloor();

                if (!isShowingPolygon && showBasedOnZoomLevel && visibleInRelationToActiveFloor) {
                    this.polygonOverlay.h(true);
                } else if (isShowingPolygon && !showBasedOnZoomLevel) {
                    this.polygonOverlay.h(false);
                    return;
                }
            }
        }

        // Dropping the overlay here makes the code below read the geometry instead of copying the
        // old overlay's rings.
        if( action == 0 || action == 1 ) {
            // Remove polygon
            if( polygonOverlay != null ) {
                polygonOverlay.d();
                polygonOverlay = null;
            }
        }
        else if( action == 2 ) {
            // Recreate the polygon appearance from the current attributes
            PolygonAttributes polygonAttributes = mapAttributes.polygonAttributes;
            this.polygonOptions = new t6.l_2()
                    .e0( polygonAttributes.fillColor )
                    .u2( polygonAttributes.strokeColor )
                    .v2( polygonAttributes.strokeWidth )
                    .x2( 22000f );
        }
        // Action 3 gets out here
        else if( action == 3 ) {
            return;
        }

        // Only update the polygon if we should show a selected location
        if( !showPolygon ) {
            return;
        }

        // ...anything else than polygonGeometry gets out here
        MPLocation selectedLocation = mapState.selectedLocation;
        if( selectedLocation == null ) {
            return;
        }

        Geometry selectedLocationGeometry = selectedLocation.getGeometry();

        // Only iType 4 reaches the PolygonGeometry cast below. Other geometry types return with no
        // overlay.
        if( selectedLocationGeometry.iType != 4 ) {
            return;
        }

        // Get attributes from last polygon
        boolean polygonShowBasedOnZoomLevel = ( mapState.mapHolder.getZoom() >= mapAttributes.polygonAttributes.minZoomLevel );

        // The appearance is copied from polygonOptions, so a rebuild after action 2 picks up new
        // attributes. The zoom flag is computed fresh each time.
        t6.l_2 o = new t6.l_2()
                .e0(this.polygonOptions.r0())
                .u2(this.polygonOptions.X0())
                .v2(this.polygonOptions.j1())
                .x2(this.polygonOptions.m1())
                .w2(polygonShowBasedOnZoomLevel);

        // Define polygon
        if( this.polygonOverlay == null ) {
            // The first ring goes to i and every later ring to a0, which matches how an existing
            // overlay's b() and a() are copied in the else branch.
            List<List<LatLng>> gmsPath = ((PolygonGeometry) selectedLocationGeometry).getGMSPath();

            int i = 0;
            for (int size = gmsPath.size(); i < size; i++) {
                List<LatLng> list = gmsPath.get(i);

                if (i == 0) {
                    o.i(list);
                } else {
                    o.a0(list);
                }
            }
        }
        else {
            // The existing overlay's rings are reused, then the old overlay is removed before the
            // new one is added. Without d() both overlays would stay on the map.
            o.i(this.polygonOverlay.b());

            List<List<LatLng>> polygonHoles = this.polygonOverlay.a();

            if( polygonHoles != null && !polygonHoles.isEmpty()) {
                for( List<LatLng> holePoly : polygonHoles) {
                    o.a0(holePoly);
                }
            }

            this.polygonOverlay.d();
        }

        this.polygonOverlay = mapState.mapHolder.map.c(o);
    }

    /**
     * Check if a floor (identified by it's index) is available for display
     * @param floorIndex
     * @return true if the floor is there to be shown.
     */
    private static boolean isFloorAvailable( int floorIndex ) {
        // With no buildings loaded, every floor counts as available, so changeFloor is not blocked
        // then.
        boolean result = false;
        BuildingCollection buildings = QuadaRix.getBuildings();

        if( buildings == null || buildings.buildings.isEmpty() ) {
            return true; // Assume we have no floor limitation
        }

        // Available if any building has the floor
        for (final Building b : buildings.buildings) {
            if (b.hasFloorIndex(floorIndex)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Held in a field so every venue lookup passes the same listener instance.
     */
    final OnVenueFoundAtCameraTargetListener venueListener = this::onVenueFound;

    /**
     * A null venue means outdoor and is compared as the empty id. The building is resolved after
     * this whether or not the venue changed.
     */
    private void onVenueFound( Venue venue ) {

        String venueId = ( venue != null) ? venue.getId() : "";

        boolean venueExists = ( venue != null );

        MapState mapState = stateProvider.getMapState();

        String currentVenueId = ( mapState.currentVenue != null ) ? mapState.currentVenue.getId() : "";

        // The tile manager and currentVenue are updated before the venue listener is told.
        if( !venueId.equals( currentVenueId ) ) {
            // If venue is null pass on "" (Empty id, identifying outdoor)

            String venueIdToSet = ( venue != null ) ? venue.getId() : "";

            String oldVenueId= ( mapState.currentVenue != null ) ? mapState.currentVenue.getId() : "";

            // Update the tile manager with the new venue; a null venue (outdoor) is also passed on
            if( mapState.tileManager != null ) {
                mapState.tileManager.setVenue( venue );
            }

            mapState.currentVenue = venue;

            // Check if venue id has actually changed and if so, notify the listener
            if( !venueIdToSet.equals( oldVenueId ) ) {
                OnVenueFoundAtCameraTargetListener venueFoundListener = mapState.mapControl.listeners.venueFoundListener;
                if( venueFoundListener != null ) {
                    venueFoundListener.onVenueFoundAtCameraTargetListener( venue );
                }
            }
        }

        // With a venue, the building is the one closest to the camera target among those inside
        // the visible bounds. Without bounds or buildings it resolves to null.
        if( venueExists ) {
            OnBuildingFoundAtCameraTargetListener buildingListener =
                    this::onBuildingFound;

            // Get current visible bounds

            r6.c_2 m = stateProvider.getMapState().mapHolder.map;

            LatLngBounds bounds = null;
            // Reading the visible bounds may throw an IllegalStateException
            try {
                 bounds = m.k().b().e;
            }
            catch ( IllegalStateException ex ) {
                if( dbglog.isDeveloperMode() ) {
                    dbglog.LogE( logTag, "IllegalStateException caught: " + ex.getMessage() );
                }
                // A failed bounds read leads to a null building rather than an exception.
                bounds = null;
            }

            LatLng cameraTarget = m.j().a;

            final BuildingCollection bc = QuadaRix.getSdkInstance().getBuildingCollection();
            List<Building> buildings = null;
            if( bc != null && bounds != null ) {
                buildings = bc.getBuildingsInBounds(bounds);
            }

            if( buildings == null || buildings.isEmpty() ) {
                buildingListener.onBuildingFoundAtCameraTargetListener(null);
            } else {
                buildingListener.onBuildingFoundAtCameraTargetListener(BuildingCollection.getBuildingClosestToCameraTarget(cameraTarget, buildings));
            }
        } else {
            onBuildingFound( null );
        }
    }

    /**
     * Ids are compared ignoring case, and a null building maps to the empty id. activeBuilding is
     * overwritten before the check, so applyBuilding and notifyBuildingChanged run only when the
     * previous active id differs. setCurrentBuilding always runs last.
     */
    private void onBuildingFound(Building building) {

        // Check if the currentBuilding has changed
        final String newBuildingId = ( building != null ) ? building.getId() : "";
        MapState mapState = stateProvider.getMapState();
        final String currBuildingId = ( mapState.currentBuilding != null ) ? mapState.currentBuilding.getId() : "";

        if (!newBuildingId.equalsIgnoreCase(currBuildingId)) {

            final String selectedBuildingId = ( building != null ) ? building.getId() : "";
            String activeBuildingId = ( buildingSelector.activeBuilding != null ) ? buildingSelector.activeBuilding.getId() : "";

            BuildingSelector bs = this.buildingSelector;
            bs.activeBuilding = building;

            if ( !selectedBuildingId.equalsIgnoreCase( activeBuildingId ) ) {
                this.buildingSelector.applyBuilding(building);
                this.buildingSelector.notifyBuildingChanged(building);
            }

            mapState.setCurrentBuilding( building );
        }
    }

    /**
     *
     * Attempts to set the selected location.
     *
     * @param location location to select
     * @param animateMove if set to <code>true</code> selection will be animated.
     * @param withDefaultZoomLevel if set to <code>true</code> default zoom level will be used for animation.
     * @param anticipateVisibleMarker passed on when the location is marked as selected
     * @param zoomLevel if withDefaultZoomLevel is set to false, this will be used as the zoom level.
     * @param animationDurationMs duration of the camera animation
     * @param animationFinishedCallback callback that gets called when the selection is completed or cancelled.
     * @param avoidOverlappingInfoWindowAndMarker if set to <code>true</code> the camera target is shifted
     *                                            when the marker is close to the view edges
     */
    final void selectLocation(
            final MPLocation location,
            final boolean animateMove,
            final boolean withDefaultZoomLevel,
            final boolean anticipateVisibleMarker,
            final float zoomLevel,
            int animationDurationMs,
            final r6.c_2.a_2 animationFinishedCallback,
            final boolean avoidOverlappingInfoWindowAndMarker
    )
    {

        // Must be called on the main thread. A null location is a no-op and does not clear the
        // current selection.
        Preconditions.checkMainThread();

        if (location == null) {
            return;
        }

        // The state is set and the interceptor notified before the map check, so listeners hear of
        // the selection even without a map.
        MapState mapState = stateProvider.getMapState();
        // Set selected location
        mapState.setSelectedLocation( location );

        OnLocationSelectedListener interceptor = listenerCallbacks.getOnLocationSelectedListener();
        if (interceptor != null) {
            interceptor.onLocationSelected(location);
        }

        if( mapState.mapHolder.map == null ) {
            // Have no map, so get out and let listeners take care of selection behavior
            return;
        }

        // Get zoom level from the display rule of the location's type
        float activeZoomLevel = 22f;
        {
            // Without a display rule for the location type, the zoom level stays 22.
            final LocationDisplayRule displayRule = this.stateProvider.getDisplayRuleManager().getDisplayRule(location.getType());

            if (displayRule != null) {
                activeZoomLevel = displayRule.getZoomLevelOn();
            }
        }

        // A given zoom level takes precedence
        if( zoomLevel > 0 ) {
            activeZoomLevel = zoomLevel;
        }
        // Without a given zoom level and without the default one we do not zoom in at all
        else if( !withDefaultZoomLevel ) {
            activeZoomLevel = 0;
        }

        // Removes and recreates the polygon for the newly set selection.
        updatePolygonForFloor(0);

        // Change floor when the location is on another floor
        int ssf = this.buildingSelector.getCurrentFloorIndex();
        // This compares with the selector's floor, while finishCallback compares with
        // mapState.currentFloorIndex.
        boolean setFloor = ssf != location.floorIndex;
        if (setFloor) {
            changeFloor( location.floorIndex );
        }

        Point cameraTargetToFocusOnInsteadOfLocationPosition = location.getPointCopy();

        // Shift the camera target when the marker is too close to the view edges
        if( avoidOverlappingInfoWindowAndMarker ) {

            // Type checks without effect on the outcome
            location.isLocationOfTypeVenue();
            location.isLocationOfTypeBuilding();
            location.isLocationOfTypeFloor();

            // Get the positioning of the locationviews output image
            LocationView v = location.locationView;
            if (v != null && v.isReady()) {
                android.graphics.Point anchorLocation = v.anchorPoint;

                if (anchorLocation != null) {
                    int anchorX = anchorLocation.x;
                    int anchorY = anchorLocation.y;

                    View view = this.mapCallbacks.getView();
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();

                    // Only process this if the anchor is not inside the view bounds inset by 80dp
                    if (!MathUtil.isPointInsideRect(anchorX, anchorY, viewWidth, viewHeight, DisplayUtils.toPixels(80))) {

                        MarkerBitmapInfo markerBitmapInfo = v.markerBitmapInfo;

                        if (markerBitmapInfo != null) {
                            // The selected image keeps the centre anchor of 0.5/0.5. Only the
                            // fallback default image uses markerBitmapInfo's anchors.
                            Bitmap markerImg = markerBitmapInfo.getBitmap( 1 );
                            // In case the marker state selected image is null, fall back to the default image instead.
                            float _anchorU = 0.5f;
                            float _anchorV = 0.5f;
                            int _w = 0;
                            int _h = 0;

                            if( markerImg != null ) {
                                _w = markerImg.getWidth();
                                _h = markerImg.getHeight();

                            } else {
                                markerImg = markerBitmapInfo.getBitmap( 0 );

                                _w = markerImg.getWidth();
                                _h = markerImg.getHeight();

                                _anchorU = markerBitmapInfo.anchorU;
                                _anchorV = markerBitmapInfo.anchorV;
                            }

                            // Example: a 40x60 image with anchor 0.5/1.0 gives left 20, right 20,
                            // top 60 and bottom 0.
                            int leftImg = (int) ((_anchorU * _w));
                            int rightImg = _w - leftImg;
                            int topImg = (int) ((_anchorV * _h));
                            int bottomImg = _h - topImg;

                            // Example: if l is 20 px and the margin is 60 px, disableLeftSide is
                            // -40. A negative left or top value, or a positive right or bottom
                            // value, means the marker is past that margin.
                            int l = anchorX - leftImg;
                            int r = anchorX + rightImg;
                            int t = anchorY - topImg;
                            int b = anchorY + bottomImg;

                            // Handicap all possibly partially clipped markers by this offset
                            int xOffset = DisplayUtils.toPixels(60); //60dp

                            int yOffset = DisplayUtils.toPixels(60); //60dp

                            // How far each side of the marker is past its margin
                            int disableLeftSide = l - xOffset;
                            int disableTopSide = t - yOffset;
                            int disableRightSide = r - (viewWidth - xOffset);
                            int disableBottomSide = b - (viewHeight - xOffset);

                            // If no side is past its margin the camera does not move
                            if (disableLeftSide >= 0 && disableTopSide >= 0 && disableRightSide <= 0 && disableBottomSide <= 0) {
                                cameraTargetToFocusOnInsteadOfLocationPosition = null;
                            } else {
                                r6.h_2 p = this.stateProvider.getMapState().mapHolder.map.k();

                                int centerX = viewWidth >> 1;
                                int centerY = viewHeight >> 1;

                                // Define a Vector that have the direction(ish) from marker anchor location to camera center
                                float xDiff = centerX - anchorX;
                                float yDiff = centerY - anchorY;

                                float fx;
                                float fy;

                                // Whether the marker is within the margins on the x / y axis
                                boolean useStaticXDistance = (disableLeftSide >= 0 && disableRightSide <= 0);
                                boolean useStaticYDistance = (disableTopSide >= 0 && disableBottomSide <= 0);

                                // These are the slopes of the anchor-to-centre line. The shift
                                // keeps that direction.
                                float normalK = yDiff / xDiff;
                                float otherK = xDiff / yDiff;

                                // When past a margin only on x, x is shifted by the overshoot and
                                // y follows the slope. The y-only case is the mirror of this. When
                                // past on both, each axis takes the larger of its own overshoot
                                // and the slope-derived value.
                                if (useStaticYDistance) {
                                    fx = (disableLeftSide < 0) ? -disableLeftSide : -disableRightSide;
                                    fy = normalK * fx;
                                } else if (useStaticXDistance) {
                                    fy = (disableTopSide < 0) ? -disableTopSide : -disableBottomSide;
                                    fx = otherK * fy;
                                } else {
                                    float shiftXBy = (disableLeftSide < 0) ? -disableLeftSide : -disableRightSide;
                                    float shiftYBy = (disableTopSide < 0) ? -disableTopSide : -disableBottomSide;

                                    float fa = otherK * shiftYBy;
                                    float fb = normalK * shiftXBy;

                                    fx = (Math.abs(shiftXBy) > Math.abs(fa) ? shiftXBy : fa);
                                    fy = (Math.abs(fb) > Math.abs(shiftYBy) ? fb : shiftYBy);
                                }

                                Vector2D movementVector = new Vector2D(fx, fy);

                                // Move the map the opposite way
                                movementVector.negate();

                                // Example: centre (540, 960) and shift (40, 20) give the point
                                // (500, 940). Its LatLng becomes the new camera target.
                                int offsetDesiredX = (int) (centerX + movementVector.x);
                                int offsetDesiredY = (int) (centerY + movementVector.y);

                                LatLng positionOfDesiredAnchor = p.a(new android.graphics.Point(offsetDesiredX, offsetDesiredY));

                                cameraTargetToFocusOnInsteadOfLocationPosition.setLatLng(positionOfDesiredAnchor);
                                // Overrides the caller's duration whenever the target is shifted.
                                animationDurationMs = 400; // Force animationDuration
                            }
                        }

                    } else {
                        // With the anchor inside the 80dp inset, the target is null. The camera
                        // then does not move and the callback finishes at once.
                        cameraTargetToFocusOnInsteadOfLocationPosition = null;
                    }
                }
            }
        }

        r6.c_2.a_2 incomingCallback = animationFinishedCallback;

        // On both finish and cancel, the location is marked selected only if the map is on its
        // floor. After that, the caller's callback gets the matching outcome.
        r6.c_2.a_2 finishCallback = new r6.c_2.a_2() {
            final MPLocation target = location;
            final r6.c_2.a_2 next = incomingCallback;

            @Override
            public final void onCancel() {
                finished_( false );
            }

            @Override
            public final void onFinish() {
                finished_( true );
            }

            private void finished_( boolean wasFinished ) {
                if( LocationSelectionController.this.stateProvider.getMapState().currentFloorIndex == location.floorIndex ) {
                    this.target.setSelected( true, anticipateVisibleMarker );
                }

                if( wasFinished ) {
                    if( this.next != null ) {
                        this.next.onFinish();
                    }
                } else {
                    if( this.next != null ) {
                       this.next.onCancel();
                    }
                }
            }
        };

        // With no target, the callback runs synchronously, so the selection is still marked.
        if( cameraTargetToFocusOnInsteadOfLocationPosition != null ) {
            // Zoom is requested only when zooming in. Example: with an active level of 19, a
            // current zoom of 17 passes 19, while a current zoom of 20 passes 0.
            CameraHelper.selectLocation_legacy( mapState.mapHolder.map, this.mapCallbacks.getMapCameraCurrentPosition(), cameraTargetToFocusOnInsteadOfLocationPosition, animateMove, ( ( mapState.mapHolder.getZoom() < activeZoomLevel) ? activeZoomLevel : 0 ), animationDurationMs, finishCallback );
        }
        else {
            finishCallback.onFinish();
        }
    }
}

/*
 * Sits between the map controller and the app. It turns the controller's camera, click, marker,
 * info-window and drag callbacks into calls on the app's listeners, and routes map and marker
 * clicks into location selection through SelectionCallbacks. Camera events first update the map
 * through MapCallbacks, then fan out to per-event listener lists. Floor choices from the floor
 * selector reach onFloorChanged, which switches tile overlays, informs floor listeners and updates
 * the map. The controller-facing callback fields stay null until createMapCallbacks runs; the
 * constructor wires only the sync, floor, position and floor-selector listeners.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the map's callbacks and forwards them to the registered listeners.
 */
final class MapListenerHub {

    /**
     * One-shot: this listener is cleared after its first notification.
     */
    OnLoadingDataReadyListener loadingDataListener;
    OnSyncDataReadyListener syncDataReadyListener;
    OnLocationSelectedListener locationSelectedListener;
    FloorSelectorManagerListener floorSelectorListener;
    OnLocationClusterClickListener clusterClickListener;
    OnPositionUpdateListener positionUpdateListener;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    OnVenueFoundAtCameraTargetListener venueFoundListener;
    OnBuildingFoundAtCameraTargetListener buildingFoundListener;
    OnFloorSelectedListener floorSelectedCallback;

    /**
     * The camera listener lists start empty in the constructor, and null entries are skipped when
     * notifying.
     */
    List<mapapi.MapController.OnCameraStoppedListener> cameraStoppedListeners;
    List<mapapi.MapController.OnCameraStartedListener>    cameraStartedListeners;
    List<mapapi.MapController.OnCameraChangeListener>    cameraChangedListeners;
    List<mapapi.MapController.OnCameraIdleListener>    cameraIdleListeners;
    List<OnFloorUpdateListener>                             floorUpdateListeners;

    mapapi.MapController.OnMarkerClickListener             locationClickListener;
    mapapi.MapController.OnMarkerTapListener               markerTapListener;
    mapapi.MapController.OnInfoWindowClickListener         infoWindowClickListener;
    mapapi.MapController.OnInfoWindowTapListener           markerInfoListener;
    mapapi.MapController.OnMarkerDragListener              markerDragListener;

    /**
     * Controller-facing callbacks, all set by createMapCallbacks. Each one forwards to the
     * matching private handler or app listener.
     */
    mapapi.MapController.OnMapClickCallback                mapClickCallback;
    mapapi.MapController.OnMapLongClickCallback            mapLongClickCallback;
    mapapi.MapController.OnMarkerClickListener             markerClickCallback;
    mapapi.MapController.OnMarkerDragListener              markerDragCallback;
    mapapi.MapController.OnInfoWindowClickListener         infoWindowClickCallback;
    mapapi.MapController.OnInfoWindowTapListener           infoWindowCallback;
    mapapi.MapController.OnMarkerTapListener               markerTapCallback;
    mapapi.MapController.OnCameraChangeListener            zoomChangeCallback;
    mapapi.MapController.OnCameraStartedListener           cameraStartedCallback;
    mapapi.MapController.OnCameraIdleListener              cameraIdleCallback;
    mapapi.MapController.OnCameraStoppedListener           cameraStoppedCallback;

    private SelectionCallbacks   selectionCallbacks;
    StateCallbacks selectionState;
    private MapCallbacks     mapCallbacks;

    public MapListenerHub(StateCallbacks stateCallbacks,
                          MapCallbacks callbacks,
                          SelectionCallbacks selectionCallbacks)
    {

        // Sync completion goes straight to the map controller's initial setup, with the error
        // passed through.
        this.syncDataReadyListener = error -> setupMapController(error);

        this.floorSelectedCallback = zIndex -> onFloorChanged(zIndex);

        this.selectionCallbacks = selectionCallbacks;
        this.mapCallbacks      = callbacks;
        this.selectionState    = stateCallbacks;

        this.cameraStoppedListeners     = new ArrayList<>();
        this.cameraStartedListeners     = new ArrayList<>();
        this.cameraChangedListeners = new ArrayList<>();
        this.cameraIdleListeners    = new ArrayList<>();
        this.floorUpdateListeners   = new ArrayList<>();

        this.positionUpdateListener = new OnPositionUpdateListener() {

            @Override
            public void onPositioningStarted(PositionProvider provider) {

            }

            @Override
            public final void onPositionUpdate(PositionResult update) {
                // Only position updates are acted on, and they go to the shared map state. Start
                // and failure are ignored.
                selectionState.getMapState().updatePosition(update);
            }

            @Override
            public void onPositionFailed(PositionProvider status) {

            }

        };

        this.floorSelectorListener = new FloorSelectorManagerListener() {

            @Override
            public final void onFloorSelected(Floor floor) {
                if (floorSelectedCallback != null) {
                    // Forwards the floor's z-index, which reaches onFloorChanged through
                    // floorSelectedCallback.
                    floorSelectedCallback.onFloorSelected(floor.getZIndex());
                }
            }

        };
    }

    private void onMapClick(LatLng worldPoint) {

        LogManager.getInstance().logEvent(LogEvent.create(LogDomain.MAP, Event.MAP_CLICKED));

        // The current selection is cleared on every click, even when no point is given.
        selectionCallbacks.deselectLocation();

        if (worldPoint == null) {
            return;
        }

        // The click point becomes the camera state's target before the handler is built, so the
        // handler reads the new target.
        selectionState.getMapState().cameraState.target = worldPoint;

        // Hit-testing is posted to the location thread, and any hit is selected through
        // selectLocationAsync. The handler also receives the projection, the visible locations and
        // mapClickListener.
        ThreadManager.postLocation(
            new LocationClickHandler(
                selectionState.getMapState().cameraState.target,
                selectionState.getMapState().cameraState.googleMap.getProjection(),
                    (loc) -> selectLocationAsync(loc),
                    selectionState.getContext(),
                selectionState.getMapState().locationSource,
                mapCallbacks.getLocationsInView(),
                mapClickListener
            )
        );

    }

    private void onInfoWindowClick(mapmodel.MapCamera marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    private boolean onMarkerClick(mapmodel.MapCamera marker) {

        // Tagged markers are handled before any location lookup. The first tag is always consumed
        // with no action. For the other two tags, a listener that mapCallbacks returns for that
        // tag consumes the click if one exists; otherwise handling falls through to the lookup.
        Object tag = marker.getTag();

        if(tag != null && tag instanceof String) {
            switch ((String)tag) {
                case "-<MIBD>-":
                    return true;
                case "<RREM>":
                case "<RRSM>": {
                    mapapi.MapController.OnMarkerClickListener routeMarkerListener = mapCallbacks.getMarkerClickListener((String) tag);
                    if (routeMarkerListener != null) {
                        routeMarkerListener.onMarkerClick(marker);
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        MPLocation location = mapCallbacks.getLocation(marker);

        // For clusters, a cluster click listener that returns true consumes the click, and one
        // that returns false lets the cluster be selected below. Without such a listener, the
        // camera fits all clustered locations with padding 50 and the click is consumed.
        if(location instanceof MPLocationCluster) {
            if (clusterClickListener != null) {
                final MPLocationCluster clickedCluster = ((MPLocationCluster) location);
                if (clusterClickListener.onLocationClusterClick(marker, clickedCluster.clusteredLocations)) {
                    return true;
                }
            } else {
                LatLngBounds detailZoneBounds = null;
                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (final MPLocation detailLoc : ((MPLocationCluster) location).getLocations()) {
                    builder.include(detailLoc.getLatLng());
                }

                detailZoneBounds = builder.build();

                if( detailZoneBounds != null ) {
                    this.mapCallbacks.animateCamera(mapapi.CameraUpdates.fitBounds(detailZoneBounds, 50));
                    return true;
                }
            }

        } else if( this.locationClickListener != null && location != null ) {
            final LocationView locationView = location.locationView;
            // Only locations with render mode 100 give locationClickListener the first chance. If
            // it consumes the click, a click event with the location type is logged.
            if ( locationView != null && ( locationView.renderMode == 100 ) ) {
                if ( this.locationClickListener.onMarkerClick(marker) ) {
                    LogEvent clickLogEvent =LogEvent.create(LogDomain.MAP, Event.MAP_CLICKED);
                    clickLogEvent.addProperty("location_type", location.getType());
                    LogManager.getInstance().logEvent(clickLogEvent);

                    return true;
                }
            }
        }

        // Otherwise a found location goes through marker-tap selection. With no location, the
        // result is locationClickListener's answer, or false when no listener is set.
        return location != null ? handleLocationSelection(location, true) :
                (this.locationClickListener != null) && this.locationClickListener.onMarkerClick(marker);
    }


    private void onMarkerTap(mapmodel.MapCamera marker) {
        if (markerTapListener != null) {
            markerTapListener.onMarkerTap(marker);
        }
    }


    private boolean handleLocationSelection(MPLocation mpLocation, boolean markerTap) {
        boolean isCluster = (mpLocation instanceof MPLocationCluster);
        // Selection happens only for clusters or for locations the selection callbacks report as
        // user-selectable. Anything else returns false and leaves the selection unchanged.
        boolean isUserOnTop = (selectionCallbacks.isLocationUserSelectable(mpLocation));

        if ( isCluster || isUserOnTop ) {
            if (mpLocation != null) {
                LogEvent clickLogEvent = LogEvent.create(LogDomain.MAP, Event.MAP_CLICKED);
                clickLogEvent.addProperty("location_type", mpLocation.getType());
                LogManager.getInstance().logEvent(clickLogEvent);
            }

            if (markerTap && mpLocation != null) {
                final LocationView locationView = mpLocation.locationView;

                // For marker taps, a location in render mode 0 is reported as handled without
                // being selected.
                if (locationView != null && (locationView.renderMode == 0)) {
                    return true;
                }
            }

            // Clusters are selected with a 22 offset and are never animated. Other locations use
            // offset 0 and animate only if the map attributes enable selection animation.
            float offsetY = isCluster ? 22 : 0;
            boolean animate = !isCluster && selectionState.getMapAttributes().animateSelection;

            selectionCallbacks.selectLocation(mpLocation, true, false, animate, offsetY, 0, null, true);

            return true;
        }
        return false;
    }

    private void onInfoWindowTap(mapmodel.MapCamera marker) {
        if(markerInfoListener != null) {
            markerInfoListener.onInfoWindowTap(marker);
        }
    }

    private void notifyMapLongClick(LatLng worldPoint) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(worldPoint);
        }
    }

    /**
     * Until this runs, every callback field it assigns is null.
     */
    final void createMapCallbacks() {
        this.mapClickCallback = latLng -> onMapClick(latLng);

        this.mapLongClickCallback = latLng -> notifyMapLongClick(latLng);

        this.markerClickCallback = marker -> onMarkerClick(marker);

        // Each drag stage is forwarded only when markerDragListener is set. The field is read at
        // event time, so it can be set after this call.
        this.markerDragCallback = new mapapi.MapController.OnMarkerDragListener() {
            @Override
            public final void onMarkerDrag(mapmodel.MapCamera marker) {
                if (markerDragListener != null) {
                    markerDragListener.onMarkerDrag(marker);
                }
            }

            @Override
            public final void onMarkerDragEnd(mapmodel.MapCamera marker) {
                if (markerDragListener != null) {
                    markerDragListener.onMarkerDragEnd(marker);
                }
            }

            @Override
            public final void onMarkerDragStart(mapmodel.MapCamera marker) {
                if (markerDragListener != null) {
                    markerDragListener.onMarkerDragStart(marker);
                }
            }
        };

        this.infoWindowClickCallback = marker -> onInfoWindowClick(marker);

        this.infoWindowCallback = marker -> onInfoWindowTap(marker);

        this.markerTapCallback = marker -> onMarkerTap(marker);

        this.zoomChangeCallback = zoom -> notifyCameraZoom(zoom);

        this.cameraStartedCallback = () -> notifyCameraStarted();

        this.cameraIdleCallback = () -> notifyCameraIdle();

        this.cameraStoppedCallback = () -> notifyCameraStopped();
    }

    private void selectLocation(MPLocation cpLocation) {
        handleLocationSelection(cpLocation, false);
    }

    /**
     * Selection is posted to the secondary thread, so it runs after this method has returned false
     * to its caller.
     */
    private boolean selectLocationAsync(MPLocation cpLocation) {
        ThreadManager.postSecondary( () -> selectLocation(cpLocation) );

       return false;
    }

    private void notifyCameraIdle() {

        // Each camera notifier first hands MapCallbacks its event code (zoom change 0, started 1,
        // idle 2, stopped 3), passing the zoom level only with code 0, then calls its listener
        // list.
        this.mapCallbacks.updateFromCameraEvent(2, 0);

        if (cameraIdleListeners != null) {

            for (mapapi.MapController.OnCameraIdleListener listener : cameraIdleListeners) {
                if (listener != null) {
                    listener.onCameraIdle();
                }
            }
        }

    }

    private void notifyCameraZoom(int zoom) {

        this.mapCallbacks.updateFromCameraEvent(0, zoom);

        if (cameraChangedListeners != null) {

            for (mapapi.MapController.OnCameraChangeListener listener : cameraChangedListeners) {
                if (listener != null) {
                    listener.onCameraChange(zoom);
                }
            }
        }
    }

    private void notifyCameraStarted() {

        this.mapCallbacks.updateFromCameraEvent(1, 0);

        if (cameraStartedListeners != null) {

            for (mapapi.MapController.OnCameraStartedListener listener : cameraStartedListeners) {
                if (listener != null) {
                    listener.onCameraStarted();
                }
            }
        }

    }


    private void notifyCameraStopped() {

        this.mapCallbacks.updateFromCameraEvent(3, 0);

        if (cameraStoppedListeners != null) {

            for (mapapi.MapController.OnCameraStoppedListener listener : cameraStoppedListeners) {
                if (listener != null) {
                    listener.onCameraStopped();
                }
            }
        }
    }

    final void addFloorUpdateListener(OnFloorUpdateListener listener) {
        // Listeners are added through Utils.addUnique rather than a plain add.
        Utils.addUnique(floorUpdateListeners, listener);
    }

    final void notifyLoadingDataReadyAsync(MIError error) {
        // Posts only when a listener is waiting and a context exists. The listener is checked
        // again on the secondary thread, so a second post after delivery does nothing.
        if (loadingDataListener != null && selectionState.getContext() != null) {
            ThreadManager.postSecondary( () -> notifyLoadingDataReady(error) );
        }
    }

    private void notifyLoadingDataReady(MIError error){
        if (loadingDataListener != null) {
            loadingDataListener.onLoadingDataReady(error);
            loadingDataListener = null;
        }
    }

    private void setupMapController(MIError error) {
        mapCallbacks.doInitialMapControllerSetup(error);
    }

    private void onFloorChanged(int floorIndex) {

        // Tile overlays switch to the new floor before any listener hears of it.
        TileOverlayManager tileOverlayProvider = selectionState.getMapState().tileOverlayManager;
        if (tileOverlayProvider != null) {
            tileOverlayProvider.showFloor(floorIndex);
        }

        MapState mapState = selectionState.getMapState();

        for (OnFloorUpdateListener listener : floorUpdateListeners) {
            if (listener != null) {
                // Each listener receives the map state's current floor along with the new index.
                listener.onFloorUpdate(mapState.currentFloor, floorIndex);
            }
        }

        if (mapState == null) {
            return;
        }

        boolean zIndexWasChanged = true;

        // updateMap gets false only when the index equals the current z-index: with current 2,
        // selecting 2 gives false and selecting 3 gives true.
        if (mapState.currentZIndex == floorIndex) {
            zIndexWasChanged = false;
        }

        this.mapCallbacks.updateMap(zIndexWasChanged);

    }

}

/*
 * Maps signal names to signal classes in one static table that is filled once, when the class is
 * first initialised.
 */
package com.renlevex.visiomoveessential.internal.signals;

import com.renlevex.abaf.api.AbstractSignal;
import com.renlevex.abaf.runtime.VgAfStateSignal;

import java.util.HashMap;

public class SignalRegistry {

    /**
     * Public, static and not final, so other code can read it, change its entries or replace the
     * map itself. The static block assigns it only once.
     */
    public static HashMap<String, Class<? extends AbstractSignal>> SIGNAL_CLASSES;

    static {
        // Entries go into a local map, and SIGNAL_CLASSES is assigned only after all of them are
        // in, so the field never refers to a partly filled map. Looking up a name that is not a
        // key makes HashMap.get return null.
        HashMap<String, Class<? extends AbstractSignal>> activityRegistry = new HashMap<>();
        activityRegistry.put("LocationTrackingModeRequest", LocationTrackingModeRequestSignal.class);
        activityRegistry.put("CameraReady", CameraReadySignal.class);
        activityRegistry.put("Error", ErrorSignal.class);
        activityRegistry.put("NavigationDestroyFinish", NavigationDestroyFinishSignal.class);
        activityRegistry.put("PlaceConsumedMapRequest", PlaceConsumedMapRequestSignal.class);
        activityRegistry.put("BundleReady", BundleReadySignal.class);
        activityRegistry.put("Instruction", InstructionChangeSignal.class);
        activityRegistry.put("LocationTrackingModeListener", LocationTrackingModeListenerSignal.class);
        activityRegistry.put("MapView", MapViewSignal.class);
        activityRegistry.put("PlaceDataAdded", PlaceDataAddedSignal.class);
        activityRegistry.put("CameraListener", CameraListenerSignal.class);
        activityRegistry.put("MapDragGesture", MapDragGestureSignal.class);
        activityRegistry.put("MapReadyForPlaceUpdateReply", MapReadyForPlaceUpdateReplySignal.class);
        // A key is the name used for lookup and need not match the mapped class's simple name.
        // Here "NavigationDisplayReady" gives DisplaySignal, and "ExploreRequest" gives
        // CameraUpdateSignal.
        activityRegistry.put("NavigationDisplayReady", DisplaySignal.class);
        activityRegistry.put("LocatePlaceRequest", LocatePlaceRequestSignal.class);
        activityRegistry.put("InstructionRequest", InstructionRequestSignal.class);
        activityRegistry.put("ExploreRequest", CameraUpdateSignal.class);
        activityRegistry.put("MapRequest", ClearRouteSignal.class);
        activityRegistry.put("NavigationOverlayDestroyed", NavigationOverlayDestroyedSignal.class);
        activityRegistry.put("SurfaceChanged", SurfaceChangedSignal.class);
        activityRegistry.put("LocationData", LocationDataSignal.class);
        activityRegistry.put("PlaceDataRemoved", PlaceDataRemovedSignal.class);
        activityRegistry.put("DidSelectPlaceMediatorReply", DidSelectPlaceMediatorReplySignal.class);
        // "FrameDrawn" and "MapLoaded" match the names in the @Signal annotations on
        // FrameDrawnSignal and MapLoadedSignal.
        activityRegistry.put("FrameDrawn", FrameDrawnSignal.class);
        activityRegistry.put("SurfaceRenderRequest", PauseResumeSignal.class);
        activityRegistry.put("CompassData", CompassDataSignal.class);
        activityRegistry.put("PlaceDataPosition", PlaceDataPositionSignal.class);
        activityRegistry.put("RouteSetupRequest", RouteSetupRequestSignal.class);
        activityRegistry.put("NavigationOverlayGenerated", NavigationOverlayGeneratedSignal.class);
        activityRegistry.put("ThemeUpdated", ResourcesLoadedSignal.class);
        activityRegistry.put("LocatePlaceFinish", LocatePlaceFinishSignal.class);
        activityRegistry.put("PlaceListener", PlaceListenerSignal.class);
        activityRegistry.put("StatisticsParamsUpdated", StatisticsParamsUpdatedSignal.class);
        activityRegistry.put("PlaceInfo", PlaceInfoSignal.class);
        activityRegistry.put("SurfaceStable", SurfaceStableSignal.class);
        activityRegistry.put("LocationTrackingButtonToggleModesRequest", LocationTrackingButtonToggleModesRequestSignal.class);
        activityRegistry.put("CompassState", CompassStateSignal.class);
        activityRegistry.put("PlaceDataUpdated", PlaceDataUpdatedSignal.class);
        activityRegistry.put("DeviceOrientation", DeviceOrientationSignal.class);
        activityRegistry.put("LocationTrackingModeState", LocationTrackingModeStateSignal.class);
        activityRegistry.put("InstructionsGenerated", InstructionsGeneratedSignal.class);
        activityRegistry.put("IssueReportListener", IssueReportListenerSignal.class);
        activityRegistry.put("DidSelectPlace", DidSelectPlaceSignal.class);
        // Looking up "RouteRequest" returns ThemeLoader, and "NavigationDisplayRequest" returns
        // ResourceManager. Whatever consumes this table gets exactly these classes for those
        // names.
        activityRegistry.put("RouteRequest", ThemeLoader.class);
        activityRegistry.put("CameraContextUpdate", CameraContextUpdateSignal.class);
        activityRegistry.put("RouteSetupFinish", RouteSetupFinishSignal.class);
        activityRegistry.put("CompassRequest", CompassRequestSignal.class);
        activityRegistry.put("ComputeRouteRequest", ComputeRouteRequestSignal.class);
        activityRegistry.put("MapReadyForPlaceUpdate", MapReadyForPlaceUpdateSignal.class);
        activityRegistry.put("RouteSetupViewFinish", RouteSetupViewFinishSignal.class);
        activityRegistry.put("ManipulatorReady", ManipulatorReadySignal.class);
        activityRegistry.put("PlaceDataLoaded", PlaceDataLoadedSignal.class);
        activityRegistry.put("ParametersLoaded", BuildingsLoadedSignal.class);
        activityRegistry.put("ComputeRouteFinish", ComputeRouteFinishSignal.class);
        activityRegistry.put("Explore", ExploreSignal.class);
        activityRegistry.put("MapListener", MapListenerSignal.class);
        activityRegistry.put("RouteSetupViewRequest", RouteSetupViewRequestSignal.class);
        activityRegistry.put("DidSelectPlaceMediatorRequest", DidSelectPlaceMediatorRequestSignal.class);
        // "SafeArea" is the lookup name for InsetsChangedSignal, and "ParametersLoaded" for
        // BuildingsLoadedSignal.
        activityRegistry.put("SafeArea", InsetsChangedSignal.class);
        activityRegistry.put("DatasetSelected", DatasetSelectedSignal.class);
        activityRegistry.put("MapLoaded", MapLoadedSignal.class);
        activityRegistry.put("MapTapGesture", HideSignal.class);
        activityRegistry.put("NavigationDestroyRequest", IdleSignal.class);
        activityRegistry.put("PositionUtilsReady", ConverterSignal.class);
        activityRegistry.put("DidSelectBuilding", DidSelectBuildingSignal.class);
        activityRegistry.put("BuildingListener", BuildingListenerSignal.class);
        activityRegistry.put("LifeCycleListener", LifeCycleListenerSignal.class);
        activityRegistry.put("NavigationDisplayRequest", ResourceManager.class);
        // "State" is the one entry whose class comes from the abaf runtime package rather than
        // this signals package.
        activityRegistry.put("State", VgAfStateSignal.class);
        SIGNAL_CLASSES = activityRegistry;
    }

}

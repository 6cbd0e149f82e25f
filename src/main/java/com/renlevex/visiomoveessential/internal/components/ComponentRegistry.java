/*
 * Builds a name-to-class table of the component types this package registers. It is built once,
 * when the class is initialized. Each string key is paired with a class extending
 * AbstractComponent, so code holding a name can find the matching class. Keys and class names
 * often differ, so a lookup must use the key string, not the class name.
 */
package com.renlevex.visiomoveessential.internal.components;

import com.renlevex.abaf.api.AbstractComponent;

import java.util.HashMap;

/**
 * Static registry mapping component names to their runtime component classes.
 */
public class ComponentRegistry {
    /**
     * Public, static and mutable, so any code can add or replace entries after the static block
     * has run. Looking up an unregistered name returns null from HashMap.get. Putting an existing
     * key replaces its class rather than adding a second entry.
     */
    public static HashMap<String, Class<? extends AbstractComponent>> componentClasses;

    static {
        // Filled in the static initializer, so the table is complete before any code can read
        // componentClasses through this class.
        componentClasses = new HashMap<String, Class<? extends AbstractComponent>>();
        // The key and the class name differ here, as they do for several entries below. Keys are
        // matched by String.equals, so a lookup must use this exact, case-sensitive key.
        componentClasses.put("VMEStyleAPIBridge", FontComponent.class);
        componentClasses.put("VMERouteSetupView", RouteSetupView.class);
        componentClasses.put("VMEPlaceSelectedDispatcher", PlaceSelectedDispatcher.class);
        componentClasses.put("VMERouteView", RouteView.class);
        componentClasses.put("VMEPlaceDataSource", PlaceDataSource.class);
        // The key "VMELocatePlaceButtonView" resolves to LocatePlaceButtonController, a class with
        // a different name.
        componentClasses.put("VMELocatePlaceButtonView", LocatePlaceButtonController.class);
        componentClasses.put("VMELocationTrackingModeListenerMediator", LocationTrackingModeListenerMediator.class);
        componentClasses.put("VMENavigationView", NavigationViewComponent.class);
        componentClasses.put("VMELayerManager", FloorLayerController.class);
        componentClasses.put("VMEComputeRouteAPIBridge", ComputeRouteAPIBridge.class);
        componentClasses.put("VMEDeviceOrientationDispatcher", DeviceOrientationDispatcher.class);
        componentClasses.put("VMELocationAPIBridge", LocationAPIBridge.class);
        // "VMEMapLoader" resolves to MapLoader, which owns the map surface and its loading
        // sequence.
        componentClasses.put("VMEMapLoader", MapLoader.class);
        componentClasses.put("VMEUtilsController", UtilsController.class);
        componentClasses.put("VMELocationTracker", LocationTracker.class);
        componentClasses.put("VMEBuildingManager", BuildingManager.class);
        componentClasses.put("VMETopSafeMarginView", TopSafeMarginView.class);
        componentClasses.put("VMESplashView", SplashViewComponent.class);
        componentClasses.put("VMECompassDataSource", CompassDataSource.class);
        componentClasses.put("VMEPlaceOverlay", PlaceOverlay.class);
        componentClasses.put("VMERouteController", RouteController.class);
        componentClasses.put("VMESafeAreaDispatcher", SafeAreaDispatcher.class);
        componentClasses.put("VMEBuildingListenerMediator", BuildingListenerMediator.class);
        componentClasses.put("VMELocatePlaceView", LocatePlaceView.class);
        componentClasses.put("VMEMapAPIBridge", MapAPIBridge.class);
        componentClasses.put("VMEMapListenerMediator", MapListenerMediator.class);
        componentClasses.put("VMEMarkerOverlay", MarkerOverlay.class);
        componentClasses.put("VMEStatisticsManager", StatisticsManager.class);
        componentClasses.put("VMESceneView", SceneViewComponent.class);
        componentClasses.put("VMEBundleFactory", BundleFactory.class);
        componentClasses.put("VMERouteComputer", RouteComputer.class);
        componentClasses.put("VMECompassView", CompassView.class);
        componentClasses.put("VMERouteSetupController", RouteSetupController.class);
        componentClasses.put("VMEBuildingOverlay", BuildingOverlay.class);
        componentClasses.put("VMEPlaceInfoView", PlaceInfoView.class);
        componentClasses.put("VMECameraListenerMediator", CameraListenerMediator.class);
        componentClasses.put("VMEUiChoreographer", UiChoreographer.class);
        componentClasses.put("VMELocationTrackerView", LocationTrackerView.class);
        // "VMEMapInteractionDispatcher" resolves to MapTouchComponent, which turns touches into
        // tap and drag signals.
        componentClasses.put("VMEMapInteractionDispatcher", MapTouchComponent.class);
        componentClasses.put("VMECameraDrivenExplorer", CameraDrivenExplorer.class);
        componentClasses.put("VMEPlaceInfoAPIBridge", PlaceInfoAPIBridge.class);
        componentClasses.put("VMEPlaceSelectedSolver", PlaceSelectedSolver.class);
        componentClasses.put("VMEErrorView", ErrorView.class);
        componentClasses.put("VMEPlaceListenerMediator", PlaceListenerMediator.class);
        componentClasses.put("VMENavigationController", NavigationController.class);
        componentClasses.put("VMEThemeLoader", ThemeLoader.class);
        componentClasses.put("VMEExploreSolver", ExploreSolver.class);
        componentClasses.put("VMELocatePlaceAPIBridge", LocatePlaceAPIBridge.class);
        componentClasses.put("VMELifeCycleListenerMediator", LifeCycleListenerMediator.class);
        // "VMEManipulator" resolves to ManipulatorLimitsComponent, which sets the boundary of the
        // 2D manipulator.
        componentClasses.put("VMEManipulator", ManipulatorLimitsComponent.class);
        componentClasses.put("VMELocationTrackingModeAPIBridge", LocationTrackingModeAPIBridge.class);
        componentClasses.put("VMENavigationInstructionSource", NavigationInstructionSource.class);
        componentClasses.put("VMECameraManager", CameraManager.class);
        componentClasses.put("VMEParametersLoader", ParametersLoader.class);
        componentClasses.put("VMEStatisticsAPIBridge", StatisticsAPIBridge.class);
        componentClasses.put("VMENavigationOverlay", NavigationOverlay.class);
        // "VMEOverlayViewManager" resolves to OverlayManager, another key whose class has a
        // different name.
        componentClasses.put("VMEOverlayViewManager", OverlayManager.class);
        componentClasses.put("VMELocationOverlay", LocationOverlay.class);
        componentClasses.put("VMEBundleSelector", BundleSelector.class);
        componentClasses.put("VMEResourceManager", ResourceManager.class);
        componentClasses.put("VMESelectorView", SelectorView.class);
    }
}

/*
 * Places, shows and fades the map's layers each time an ExploreSignal arrives: a base layer plus
 * one layer per floor of every building. Separate handlers first store the map view, the building
 * model and the position converter, and a dataset selection caches each engine layer's LOD factor
 * by name. The explore handler runs on the map view's event queue. It stores the signal, computes
 * one LayerState per layer, applies each to the engine layer of that name, and only then records
 * the signal's mode and context, so buildLayerStates compares the new view with the previous one.
 */
package com.renlevex.visiomoveessential.internal.components;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.libVisioMove.VgAnimationChannels;
import com.renlevex.libVisioMove.VgAnimationDescriptor;
import com.renlevex.libVisioMove.VgAnimationDescriptorRefPtr;
import com.renlevex.libVisioMove.VgAnimationRefPtr;
import com.renlevex.libVisioMove.VgFloatInterpolationFunctorDescriptor;
import com.renlevex.libVisioMove.VgFloatInterpolationFunctorDescriptorRefPtr;
import com.renlevex.libVisioMove.VgFunctorDescriptorRefPtr;
import com.renlevex.libVisioMove.VgIAnimationCallbackRefPtr;
import com.renlevex.libVisioMove.VgLayerManager;
import com.renlevex.libVisioMove.VgLayerRefPtr;
import com.renlevex.libVisioMove.VgLayerVector;
import com.renlevex.libVisioMove.VgPosition;
import com.renlevex.libVisioMove.VgSpatialRefPtr;
import com.renlevex.libVisioMove.VgStringPair;
import com.renlevex.libVisioMove.VgVectorInterpolationFunctorDescriptor;
import com.renlevex.libVisioMove.VgVectorInterpolationFunctorDescriptorRefPtr;
import com.renlevex.visiomoveessential.enums.VMEViewMode;
import com.renlevex.visiomoveessential.internal.decorators.Building2;
import com.renlevex.visiomoveessential.internal.decorators.BuildingModel;
import com.renlevex.visiomoveessential.internal.decorators.Floor2;
import com.renlevex.visiomoveessential.internal.decorators.LayerState;
import com.renlevex.visiomoveessential.internal.signals.BuildingsLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.ConverterSignal;
import com.renlevex.visiomoveessential.internal.signals.DatasetSelectedSignal;
import com.renlevex.visiomoveessential.internal.signals.ExploreSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.utils.PositionConverter;
import com.renlevex.visiomoveessential.internal.utils.SpatialAnimationCallback;
import com.renlevex.visiomoveessential.internal.views.MapView;
import com.renlevex.visiomoveessential.models.VMESceneContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class FloorLayerController extends VgAfComponent {

    private static final String LOG_TAG = "VisioMoveEssential";

    private MapView mapView = null; // not null if the map was loaded and not
    // disposed.

    private BuildingModel layerStore;
    /**
     * States computed for the last explore signal; dispose walks them to detach layer animations,
     * and the list stays null until the first explore signal is handled.
     */
    private ArrayList<LayerState> layerStates;
    private ExploreSignal viewState;
    /**
     * Mode and scene context of the previously applied explore signal, written only after the
     * layers are updated, so isFloorModeForBuilding can compare them with the incoming signal.
     */
    private VMEViewMode viewMode = VMEViewMode.UNKNOWN;
    private VMESceneContext sceneContext;
    private PositionConverter geometry;
    /**
     * Layer name to LOD factor as read from the engine on dataset selection; applied states set
     * some layers' factors to zero, so nonzero factors are read back from this cache rather than
     * from the layers.
     */
    private HashMap<String, Float> layerLodFactors = new HashMap<String, Float>();

    public FloorLayerController(VgAfStateMachine stateMachine, JSONObject config) throws JSONException {
        super(stateMachine, config);
    }

    /**
     * Lets a loop run over a collection that may still be null, such as layerStates when dispose
     * runs before any explore signal was handled.
     */
    public static <T> Iterable<T> emptyIfNull(Iterable<T> iterable) {
        return iterable == null ? Collections.<T> emptyList() : iterable;
    }

    /**
     * Computes target position, visibility, hosted visibility, LOD factor and animation flag for
     * the base layer and every floor layer. Positions are vertical offsets from the selected
     * floor, so that floor sits at altitude zero. FLOOR mode reads the selected floor's altitude,
     * so it expects the context to name a floor of a stored building.
     */
    private ArrayList<LayerState> buildLayerStates() {
        // compute view windows
        VMEViewMode mode = viewState.mode;
        Building2 building = layerStore.buildings.get(viewState.sceneContext.getBuildingID());
        Floor2 floor = building != null ? building.floors.get(viewState.sceneContext.getFloorID()) : null;

        List<Building2> buildingsAround;
        buildingsAround = layerStore.getBuildingsFor(building, floor);

        List<Floor2> floorsAround;
        floorsAround = layerStore.getFloorsFor(floor);

        // Animation is requested only when the previous view was already in FLOOR mode in the same
        // building, so entering from another building or the global view snaps the layers.
        boolean buildingMode = isFloorModeForBuilding();

        // determine state of each layer:
        ArrayList<LayerState> updatedLayerStates = new ArrayList<LayerState>();

        // base layer
        if (layerStore.baseLayerName.length() > 0) {
            // An empty base layer name means there is no base layer, so no state is added for it.
            LayerState state = new LayerState();
            state.layerName = layerStore.baseLayerName;
            state.visible = true;
            state.hostedVisible = true;
            state.animate = buildingMode;
            // Without a cached factor the state keeps LayerState's default lodFactor.
            if (layerLodFactors.containsKey(state.layerName)) {
                state.lodFactor = layerLodFactors.get(layerStore.baseLayerName).floatValue();
            }

            switch (mode) {
            case FLOOR:
                // The base layer is lowered by the selected floor's altitude: with the floor at
                // altitude 8, the base layer goes to z = -8.
                state.position = geometry.toPosition(0, 0, -floor.altitude);
                state.visible = true;
                boolean belowFloor = false;
                // If any nearby floor is underground (negative level), the base layer would cover
                // it, so it is moved up by half the camera altitude, hidden and given a zero LOD
                // factor.
                for (Floor2 floorAround : floorsAround) {
                    if (floorAround.level < 0) {
                        belowFloor = true;
                        break;
                    }
                }
                if (belowFloor) {
                    state.position = geometry.toPosition(0, 0, getHalfCameraAltitude());
                    state.visible = false;
                    state.lodFactor = 0.0f;
                    state.hostedVisible = false;
                }
                break;
            case GLOBAL:
                // In GLOBAL mode the base layer returns to zero offset and stays visible.
                state.position = geometry.toPosition(0, 0, 0);
                break;
            default:
                break;
            }
            updatedLayerStates.add(state);
        }

        // Hosted layers
        for (Building2 buildingInStore : layerStore.buildings.values()) {
            // Is building in User Window?
            boolean inBuildingsAround = buildingsAround.contains(buildingInStore);

            // First floor around the user that belongs to this building
            Floor2 closestFloor = null;
            // closestFloor is the first floor of this building in floorsAround, in that list's
            // order; the building's other floors are shown or hidden relative to its level.
            for (Floor2 floorAround : floorsAround) {
                if (layerStore.getBuildingById(floorAround.buildingId).equals(buildingInStore)) {
                    closestFloor = floorAround;
                    break;
                }
            }

            for (Floor2 floorInStore : buildingInStore.floors.values()) {
                LayerState state = new LayerState();
                state.layerName = floorInStore.layerName;
                state.animate = false;

                switch (mode) {
                case FLOOR:
                    if (inBuildingsAround) {
                        state.animate = buildingMode;

                        boolean inFloorsAround = floorsAround.contains(floorInStore);

                        // Since && binds before ||, a floor shows when it is in floorsAround or
                        // lies between level 0 and closestFloor's level. Example: with
                        // floorsAround holding only level 2, levels 0 and 1 stay visible below it
                        // without hosted content and with a zero LOD factor, level 3 is hidden
                        // above and level -1 hidden below.
                        if (inFloorsAround || floorInStore.level <= closestFloor.level && floorInStore.level >= 0) {
                            state.position = geometry.toPosition(0, 0, floorInStore.altitude - floor.altitude);
                            state.visible = true;
                            // Only floors inside the window show hosted content and use their
                            // cached LOD factor.
                            state.hostedVisible = inFloorsAround;
                            if (!inFloorsAround) {
                                state.lodFactor = 0.0f;
                            } else if (layerLodFactors.containsKey(floorInStore.layerName)) {
                                state.lodFactor = layerLodFactors.get(floorInStore.layerName).floatValue();
                            }
                        } else {
                            // Floors above the closest one move up by half the camera altitude and
                            // those below move down, so an animated hide slides each out of view
                            // in its own direction.
                            state.position = geometry.toPosition(0, 0, floorInStore.level > closestFloor.level ?
                                    getHalfCameraAltitude() : -getHalfCameraAltitude());
                            state.visible = false;
                            state.hostedVisible = false;
                            state.lodFactor = 0.0f;
                        }
                    } else {
                        // Floors of buildings outside the window keep their true relative height
                        // but are hidden with a zero LOD factor.
                        state.position = geometry.toPosition(0, 0, floorInStore.altitude - floor.altitude);
                        state.visible = false;
                        state.hostedVisible = false;
                        state.lodFactor = 0.0f;
                    }
                    break;
                case GLOBAL:
                    // In GLOBAL mode every floor layer is parked 1000 units up and hidden, leaving
                    // only the base layer shown.
                    state.position = geometry.toPosition(0, 0, 1000);
                    state.visible = false;
                    state.hostedVisible = false;
                    break;
                default:
                    break;
                }
                updatedLayerStates.add(state);
            }
        }
        return updatedLayerStates;
    }

    /**
     * Moves one engine layer to its state. LOD factor, load factor and hosted visibility are set
     * at once; position, visibility and alpha either jump to the target or run as a 0.6 second
     * animation stored on the layer under its own name.
     */
    private void applyLayerState(VgLayerRefPtr layer, LayerState state) {
        String layerName = state.layerName;
        VgPosition layerPosition = layer.getPosition();
        double distance = geometry.getDistance(layerPosition, state.position);

        // The current alpha is read from the layer's alpha channel into this one-element array;
        // the fade amount is its distance from 1 for a visible state or 0 for a hidden one.
        float[] layerAlpha = { 0 };
        layer.getAnimationChannelValue(
                VgAnimationChannels.getMscAlpha()).getFloat(layerAlpha);
        float endAlpha = state.visible ? 1.0f : 0;
        double deltaAlpha = Math.abs(endAlpha - layerAlpha[0]);

        VgAnimationRefPtr anim = layer.editAnimation(layerName);
        // Stopping the running animation first keeps an earlier transition from carrying on under
        // the new target.
        if (anim.isValid() && anim.isPlaying()) {
            anim.stop();
        }

        // Animation needs the signal to allow it, the state to ask for it, a change above 0.001 in
        // position or alpha, and a layer that ends visible or is visible now; a hidden layer
        // staying hidden is simply moved.
        boolean mustAnimate = viewState.animationEnabled
                && state.animate
                && (distance > 0.001 || deltaAlpha > 0.001)
                && (state.visible || layer.isVisible());

        layer.setLODFactor((float) state.lodFactor);
        layer.setLoadFactor((float) state.lodFactor);
        layer.setHostedVisible(state.hostedVisible);

        if (!mustAnimate) {
            layer.setPosition(state.position);
            layer.setVisible(state.visible);
            // Alpha is rewritten only when it differs from the target, through a near-instant
            // animation.
            if (deltaAlpha > 0.001) {
                setLayerAlpha(layer, layerName, endAlpha);
            }
            return;
        }

        final double QM_ANIMATION_DURATION = 0.6;
        VgAnimationDescriptorRefPtr animDesc = VgAnimationDescriptor.create();
        animDesc.setMDuration((float) QM_ANIMATION_DURATION);

        // Each channel gets a functor only when it changes, so a layer that only fades keeps its
        // position untouched.
        if (distance > 0.001) {
            VgVectorInterpolationFunctorDescriptorRefPtr functor = VgVectorInterpolationFunctorDescriptor.create();
            functor.setMStartPosition(layerPosition);
            functor.setMEndPosition(state.position);
            functor.setMCubic(true);
            animDesc.getMFunctorDescriptors().set(
                    VgAnimationChannels.getMscPositionChannel(),
                    new VgFunctorDescriptorRefPtr(functor));
        }

        // add alpha functor to descriptor
        if (deltaAlpha > 0.001) {
            VgFloatInterpolationFunctorDescriptorRefPtr functor = VgFloatInterpolationFunctorDescriptor.create();
            functor.setMStartValue(layerAlpha[0]);
            functor.setMEndValue(endAlpha);
            functor.setMStartTime(0);
            functor.setMEndTime((float) QM_ANIMATION_DURATION);
            animDesc.getMFunctorDescriptors().set(new VgStringPair("", VgAnimationChannels.getMscAlpha()),
                    new VgFunctorDescriptorRefPtr(functor));
        }

        // A layer becoming visible is shown before its fade in starts.
        if (state.visible) {
            layer.setVisible(true);
        } else {
            // hide at end of animation
            final VgSpatialRefPtr layerNode = new VgSpatialRefPtr(layer);
            SpatialAnimationCallback hideCallback = new SpatialAnimationCallback(layerNode);
            animDesc.setMCallback(new VgIAnimationCallbackRefPtr(hideCallback));
        }

        // Stored under the layer's name so the next call can find and stop it.
        anim = mapView.getApplication().editEngine().editInstanceFactory().instantiate(animDesc);
        layer.setAnimation(layerName, anim);
        anim.start();
    }

    /**
     * Sets alpha by running a 0.001 second animation whose start and end values are both the
     * target, replacing any animation stored under the layer's name.
     */
    private void setLayerAlpha(VgLayerRefPtr layer, String layerName, float value) {
        VgAnimationDescriptorRefPtr animDesc = VgAnimationDescriptor.create();
        animDesc.setMDuration((float) 0.001);

        VgFloatInterpolationFunctorDescriptorRefPtr functor = VgFloatInterpolationFunctorDescriptor.create();
        functor.setMStartValue(value);
        functor.setMEndValue(value);
        functor.setMStartTime(0);
        functor.setMEndTime((float) 0.001);
        animDesc.getMFunctorDescriptors().set(
                new VgStringPair("", VgAnimationChannels.getMscAlpha()),
                new VgFunctorDescriptorRefPtr(functor));

        VgAnimationRefPtr anim = mapView.getApplication().editEngine().editInstanceFactory().instantiate(animDesc);

        layer.setAnimation(layerName, anim);
        anim.start();
    }

    private void setViewState(ExploreSignal viewState) {
        this.viewState = viewState;
    }

    private void updateViewMode(VMESceneContext context, VMEViewMode mode) {
        this.viewMode = mode;
        this.sceneContext = context;
    }

    /**
     * Layers named in a state but absent from the engine are skipped.
     */
    private void applyAllLayerStates() {
        VgLayerManager layerManager = mapView.getApplication().editEngine().editLayerManager();
        for (LayerState layerState : layerStates) {
            VgLayerRefPtr layer = layerManager.editLayer(layerState.layerName);
            if (layer.isValid()) {
                applyLayerState(layer, layerState);
            }
        }
    }

    /**
     * True when the previous view was in FLOOR mode, the new context is inside a building, and
     * that building matches the previous one. On the first signal viewMode is UNKNOWN, so the
     * check stops before reading the still-null sceneContext.
     */
    private boolean isFloorModeForBuilding() {
        return viewMode == VMEViewMode.FLOOR && !viewState.sceneContext.isOutside() && viewState.sceneContext.getBuildingID().equals(
                sceneContext.getBuildingID());
    }

    /**
     * Half the camera's altitude is the vertical offset used to push hidden floors and the base
     * layer out of view.
     */
    private double getHalfCameraAltitude() {
        return mapView.getApplication().editEngine().editCamera().getPosition().getMZOrAltitude() / 2;
    }

    /**
     * Reads the engine layers on the map view's event queue, the same queue that applies layer
     * states, so explore updates queued after it see the filled cache.
     */
    private void cacheLodFactors() {
        mapView.queueEvent(new Runnable() {
            @Override
            public void run() {
                VgLayerVector layerVector = mapView.getApplication().editEngine().editLayerManager().editLayers();
                for (int i = 0; i < layerVector.size(); i++) {
                    layerLodFactors.put(layerVector.get(i).getName(), layerVector.get(i).getLODFactor());
                }
            }
        });
    }

    @Override
    public void dispose() {
        // Each known layer's animation is detached through the map view before that reference is
        // dropped; then the view state is released and all cached data cleared.
        super.dispose();
        for (LayerState layerState : emptyIfNull(layerStates)) {

            VgLayerRefPtr layer = mapView.getApplication().editEngine().editLayerManager().editLayer(layerState.layerName);
            if (layer.isValid()) {
                layer.setAnimation(layerState.layerName, VgAnimationRefPtr.getNull());
            }
        }
        mapView = null;
        sceneContext = null;
        viewMode = null;
        if (viewState != null) {
            viewState.dispose();
        }
        viewState = null;
        if (layerStates != null) {
            layerStates.clear();
            layerStates = null;
        }
        if (layerLodFactors != null) {
            layerLodFactors.clear();
            layerLodFactors = null;
        }
        geometry = null;
        layerStore = null;
    }

    /**
     * Keeps the map view through which the engine, its layers and its event queue are reached.
     */
    @SignalHandler(signal = MapLoadedSignal.class)
    public class MapViewUpdateHandler extends VgAfSignalHandler {

        @Override
        public void handleSignal(Object signal) {
            setMapView((MapLoadedSignal) signal);
        }

        public void setMapView(MapLoadedSignal signal) {
            mapView = signal.mapView;
        }
    }

    @SignalHandler(signal = BuildingsLoadedSignal.class)
    public class LayerStoreUpdateHandler extends VgAfSignalHandler {

        @Override
        public void handleSignal(Object signal) {
            setLayerStore((BuildingsLoadedSignal) signal);
        }

        public void setLayerStore(BuildingsLoadedSignal signal) {
            layerStore = signal.layerStore;
        }
    }

    @SignalHandler(signal = DatasetSelectedSignal.class)
    public class LayerRefreshHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object signal) {
            refreshLayers((DatasetSelectedSignal) signal);
        }

        public void refreshLayers(DatasetSelectedSignal signal) {
            cacheLodFactors();
        }
    }

    @SignalHandler(signal = ExploreSignal.class)
    public class ViewStateHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object signal) {
            onViewStateChanged((ExploreSignal) signal);
        }

        /**
         * Queued on the map view's event queue. The order matters: buildLayerStates needs the new
         * view state and the previous mode, and updateViewMode overwrites that mode only after the
         * layers are applied.
         */
        public void onViewStateChanged(final ExploreSignal signal) {
            mapView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    setViewState(signal);
                    layerStates = buildLayerStates();
                    applyAllLayerStates();
                    updateViewMode(viewState.sceneContext, viewState.mode);
                }
            });
        }
    }

    @SignalHandler(signal = ConverterSignal.class)
    public class GeometryUpdateHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object signal) {
            setGeometry((ConverterSignal) signal);
        }

        public void setGeometry(ConverterSignal signal) {
            geometry = signal.converter;
        }
    }
}

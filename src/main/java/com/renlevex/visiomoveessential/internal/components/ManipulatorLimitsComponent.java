/*
 * Gathers three dependencies from broadcast signals: a coordinate converter, the loaded map's 2D
 * manipulator and a place lookup. Once all three are present it broadcasts ManipulatorReadySignal.
 * When the surface becomes stable, it fits the manipulator's boundary to the footprint of the
 * place named "limits" and copies the resulting altitude range into public fields. isPointInBounds
 * asks the converter whether a view point lies inside the allowed area. The signals may arrive in
 * any order, because every setter re-checks readiness.
 */
package com.renlevex.visiomoveessential.internal.components;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.libVisioMove.VgIViewPoint;
import com.renlevex.libVisioMove.VgManipulator;
import com.renlevex.libVisioMove.VgPOIDescriptor;
import com.renlevex.libVisioMove.VgPosition;
import com.renlevex.libVisioMove.VgPositionVector;
import com.renlevex.visiomoveessential.internal.model.ViewPointSource;
import com.renlevex.visiomoveessential.internal.signals.ConverterSignal;
import com.renlevex.visiomoveessential.internal.signals.ManipulatorReadySignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.PlaceDataLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.SurfaceStableSignal;
import com.renlevex.visiomoveessential.internal.utils.PoiLookup;
import com.renlevex.visiomoveessential.internal.utils.PositionConverter;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class ManipulatorLimitsComponent extends VgAfComponent {
    private static final String TAG = "VisioMoveEssential";
    /**
     * Set from MapLoadedSignal; null until then and after dispose.
     */
    private VgManipulator manipulator;
    /**
     * Keeps these defaults, 0 and positive infinity, until readBounds succeeds. dispose sets both
     * to NaN.
     */
    public double minAltitude = 0.0;
    public double maxAltitude = Double.POSITIVE_INFINITY;
    private PositionConverter coordinateConverter;
    private PoiLookup poiSource;

    public ManipulatorLimitsComponent(VgAfStateMachine stateMachine, JSONObject jsonData) throws JSONException {
        super(stateMachine, jsonData);
    }

    /**
     * Uses the footprint of the "limits" place as the manipulator boundary. The boundary is only
     * set once both manipulator and poiSource are available.
     */
    private void updateBounds() {
        // If either dependency is missing, the boundary is left unchanged. This handler can run
        // before MapLoadedSignal or PlaceDataLoadedSignal has arrived.
        if (manipulator != null && poiSource != null) {
            VgPOIDescriptor buildingPoi = poiSource.findPoi("limits");
            if (buildingPoi != null) {
                // Builds a new vector holding one new VgPosition per footprint entry; an empty
                // footprint gives an empty vector.
                VgPositionVector coorData = new VgPositionVector();
                for (int i = 0; i < buildingPoi.getMBoundingPositions().size(); i++) {
                    VgPosition pos = new VgPosition(buildingPoi.getMBoundingPositions().get(i));
                    coorData.add(pos);
                }
                VgPosition zmin = new VgPosition();
                VgPosition zmax = new VgPosition();
                // When the manipulator reports its current boundaries, every footprint point takes
                // the current minimum altitude, so the new boundary lies flat at that height. If
                // the call returns false, the footprint's own altitudes are kept.
                if (manipulator.getBoundaries(zmin, zmax)) {
                    for (int i = 0; i < coorData.size(); i++) {
                        coorData.get(i).setMZOrAltitude(zmin.getMZOrAltitude());
                    }
                }
                // Applied whether or not the altitudes were flattened above.
                manipulator.setBoundaries(coorData, true);
            }
        }
        // Runs even without a manipulator, place data or a "limits" place, in which case the
        // previous altitudes stay in place.
        readBounds();
    }

    /**
     * Refreshes minAltitude and maxAltitude from the manipulator. If the manipulator is null or
     * getBoundaries returns false, the previous values stay. Example: boundaries with zmin 0 and
     * zmax 500 give minAltitude 0 and maxAltitude 500.
     */
    private void readBounds() {
        VgPosition zmin = new VgPosition();
        VgPosition zmax = new VgPosition();
        if (manipulator != null && manipulator.getBoundaries(zmin, zmax)) {
            minAltitude = zmin.getMZOrAltitude();
            maxAltitude = zmax.getMZOrAltitude();
        }
    }

    /**
     * Runs after each dependency arrives. Once all three are set, every further ConverterSignal,
     * MapLoadedSignal or PlaceDataLoadedSignal broadcasts the ready signal again.
     */
    private void notifyIfReady() {
        if (allDependenciesSet()) {
            broadcastReady();
        }
    }

    private Boolean allDependenciesSet() {
        Boolean result = false;
        if (poiSource != null && manipulator != null && coordinateConverter != null) {
            result = true;
        }
        return result;
    }

    private void broadcastReady() {
        ManipulatorReadySignal signal = new ManipulatorReadySignal(this);
        mStateMachine.sendBroadcast(signal);
    }

    /**
     * Needs coordinateConverter, set by ConverterSignal; before that signal, this call throws a
     * NullPointerException. The view point is first converted to a position, then tested by the
     * converter.
     */
    public Boolean isPointInBounds(ViewPointSource arg) {
        Boolean isInbounds = false;
        VgIViewPoint point = arg.getViewPoint();
        VgPosition position = coordinateConverter.toPosition(point);
        if (coordinateConverter.isInBounds(position)) {
            isInbounds = true;
        }
        return isInbounds;
    }

    /**
     * Clears the three dependencies and sets both altitudes to NaN, so any numeric comparison
     * against them is false.
     */
    @Override
    public void dispose() {
        super.dispose();
        this.manipulator = null;
        this.poiSource = null;
        this.coordinateConverter = null;
        this.minAltitude = Double.NaN;
        this.maxAltitude = Double.NaN;
    }

    @SignalHandler(signal = ConverterSignal.class)
    public class SetUtilsHandler extends VgAfSignalHandler {
        public void setUtils(ConverterSignal signal) {
            coordinateConverter = signal.converter;
            notifyIfReady();
        }

        @Override
        public void handleSignal(Object signal) {
            setUtils((ConverterSignal) signal);
        }
    }

    @SignalHandler(signal = MapLoadedSignal.class)
    public class SetManipulatorHandler extends VgAfSignalHandler {
        public void setManipulator(MapLoadedSignal signal) {
            // Takes the manipulator object named "2D" from the loaded application's manipulator
            // manager.
            manipulator = signal.application.editManipulatorManager().editManipulatorObject("2D");
            notifyIfReady();
        }

        @Override
        public void handleSignal(Object signal) {
            setManipulator((MapLoadedSignal) signal);
        }
    }

    /**
     * A stable surface is the only trigger for recomputing the boundary. Place data that arrives
     * later does not rerun updateBounds.
     */
    @SignalHandler(signal = SurfaceStableSignal.class)
    public class BoundsChangedHandler extends VgAfSignalHandler {
        public void handleBoundsChanged(SurfaceStableSignal signal) {
            updateBounds();
        }

        @Override
        public void handleSignal(Object signal) {
            handleBoundsChanged((SurfaceStableSignal) signal);
        }
    }

    @SignalHandler(signal = PlaceDataLoadedSignal.class)
    public class SetDataSourceHandler extends VgAfSignalHandler {
        public void setSource(PlaceDataLoadedSignal signal) {
            poiSource = signal.poiSource;
            notifyIfReady();
        }

        @Override
        public void handleSignal(Object signal) {
            setSource((PlaceDataLoadedSignal) signal);
        }
    }
}

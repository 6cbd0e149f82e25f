/*
 * Turns touches on the map container into map signals. A touch down is converted to a fraction of
 * the view's size and then, through the map view's event queue, to a map position. That position
 * is labelled with a place name and broadcast as HideSignal, while a move broadcasts
 * MapDragGestureSignal. Every event is then passed to the map view's own touch handling. The
 * converter, place lookup, selection model, scene context and map view each come from a separate
 * signal, and all must be present before the first tap is processed.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.libVisioMove.VgPOIDescriptor;
import com.renlevex.libVisioMove.VgPosition;
import com.renlevex.visiomoveessential.internal.decorators.BuildingModel;
import com.renlevex.visiomoveessential.internal.signals.BuildingsLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.ConverterSignal;
import com.renlevex.visiomoveessential.internal.signals.ExploreSignal;
import com.renlevex.visiomoveessential.internal.signals.HideSignal;
import com.renlevex.visiomoveessential.internal.signals.MapDragGestureSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.PlaceDataLoadedSignal;
import com.renlevex.visiomoveessential.internal.utils.PoiLookup;
import com.renlevex.visiomoveessential.internal.utils.PositionConverter;
import com.renlevex.visiomoveessential.internal.views.MapView;
import com.renlevex.visiomoveessential.models.VMEPosition;
import com.renlevex.visiomoveessential.models.VMESceneContext;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class MapTouchComponent extends VgAfComponent {

    private MapView mapView;
    private VMESceneContext sceneContext = null;
    private PoiLookup poiSource;
    private BuildingModel placeSelector;
    private PositionConverter coordinateConverter;
    /**
     * Returns the map view's own result, so MapView.onTouch decides whether the event counts as
     * consumed.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Normalises the touch to a fraction of the view: x = 270 on a view 1080
                    // pixels wide gives 0.25. The division is floating-point, so a zero-sized view
                    // yields infinity or NaN rather than an exception.
                    double xRatio = event.getX() / (view.getRight() - view.getLeft());
                    double yRatio = event.getY() / (view.getBottom() - view.getTop());
                    dispatchTap(xRatio, yRatio);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Sent on every move event, so a single drag broadcasts many signals.
                    MapDragGestureSignal signal = new MapDragGestureSignal();
                    mStateMachine.sendBroadcast(signal);
                    break;
                default:
                    break;
            }

            return mapView.onTouch(mapView, event);
        }
    };

    private void dispatchTap(double x, double y) {
        queueTap(x,y);
    }

    private void attachTouchListener(View view) {
        view.setOnTouchListener(touchListener);
    }

    /**
     * The conversion runs through the map view's runOrQueueEvent rather than directly in the touch
     * callback. The coordinates are final so the runnable can capture them.
     */
    private void queueTap(final double x, final double y) {
        mapView.runOrQueueEvent(new Runnable() {
            @Override
            public void run() {
                emitTapPosition(x,y);
            }
        });
    }

    private void emitTapPosition(double x, double y) {

        VgPosition position = new VgPosition();

        VMEPosition transformedPosition;
        // convert fills position from the ratios and returns a boolean. When it returns false, the
        // HideSignal carries null instead of a position.
        if (coordinateConverter.convert(x, y, position)) {

            // The default name is the selected place's label, or the one-character string when
            // nothing is selected.
            String placeName = placeSelector.isSelected() ? placeSelector.label : "'";

            // Looks up the current building's place. A tap inside its footprint replaces the
            // default with the name placeSelector gives for the current scene.
            VgPOIDescriptor buildingPoi = poiSource.findPoi(sceneContext.getBuildingID());
            if (buildingPoi != null) {
                if (coordinateConverter.isInside(position, buildingPoi.getMBoundingPositions())) {
                    placeName = placeSelector.getName(sceneContext);
                }
            }
            transformedPosition = coordinateConverter.toPosition(position, placeName);

        } else {
            transformedPosition = null;
        }

        // Sent for every touch down, including failed conversions; MapListenerMediator forwards it
        // to the client as a tap.
        HideSignal hideSignal = new HideSignal(transformedPosition);
        mStateMachine.sendBroadcast(hideSignal);

    }

    public MapTouchComponent(VgAfStateMachine stateMachine, JSONObject jsonData) throws JSONException {
        super(stateMachine, jsonData);
    }

    @SignalHandler(signal = PlaceDataLoadedSignal.class)
    public class SetSourceHandler extends VgAfSignalHandler {
        public void setSource(PlaceDataLoadedSignal signal) {
            poiSource = signal.poiSource;
        }

        @Override
        public void handleSignal(Object signal) {
            setSource((PlaceDataLoadedSignal) signal);
        }
    }

    @SignalHandler(signal = ConverterSignal.class)
    public class SetUtilsHandler extends VgAfSignalHandler {
        public void setUtils(ConverterSignal signal) {
            coordinateConverter = signal.converter;
        }

        @Override
        public void handleSignal(Object signal) {
            setUtils((ConverterSignal) signal);
        }
    }

    @SignalHandler(signal = ExploreSignal.class)
    public class SetSceneContextHandler extends VgAfSignalHandler {
        public void setSceneContext(ExploreSignal signal) {
            sceneContext = signal.sceneContext;
        }

        @Override
        public void handleSignal(Object signal) {
            setSceneContext((ExploreSignal) signal);
        }
    }

    @SignalHandler(signal = BuildingsLoadedSignal.class)
    public class SetPlaceHandler extends VgAfSignalHandler {
        public void setPlace(BuildingsLoadedSignal signal) {
            placeSelector = signal.place;
        }

        @Override
        public void handleSignal(Object signal) {
            setPlace((BuildingsLoadedSignal) signal);
        }
    }

    @SignalHandler(signal = MapLoadedSignal.class)
    public class AttachViewHandler extends VgAfSignalHandler {
        /**
         * The listener goes on the container frame, while mapView is kept to receive forwarded
         * events and queued work.
         */
        public void attachView(MapLoadedSignal signal) {
            attachTouchListener(signal.frameLayout);
            mapView = signal.mapView;
        }

        @Override
        public void handleSignal(Object signal) {
            attachView((MapLoadedSignal) signal);
        }
    }

    /**
     * Needs mapView, which MapLoadedSignal sets; without it getParent throws a
     * NullPointerException. Also detaches the map view from its parent.
     */
    @Override
    public void dispose() {
        super.dispose();
        touchListener = null;
        poiSource = null;
        coordinateConverter = null;
        sceneContext = null;
        ViewGroup vg = (ViewGroup) mapView.getParent();
        if (vg != null) {
            vg.removeView(mapView);
        }
        placeSelector = null;
    }
}

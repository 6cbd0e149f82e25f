/*
 * Relays map events to a client VMEMapListener. ExploreSignal becomes a mapSceneDidUpdate call and
 * HideSignal becomes a mapDidReceiveTapGesture call, each passing the stored map view. The
 * listener and view come from MapListenerSignal. Events that arrive before that signal, or after
 * dispose, are dropped by the null checks.
 */
package com.renlevex.visiomoveessential.internal.components;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.internal.signals.ExploreSignal;
import com.renlevex.visiomoveessential.internal.signals.HideSignal;
import com.renlevex.visiomoveessential.internal.signals.MapListenerSignal;
import com.renlevex.visiomoveessential.listeners.VMEMapListener;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class MapListenerMediator extends VgAfComponent {

    private VMEMapView mapView;
    private VMEMapListener listener;

    public MapListenerMediator(VgAfStateMachine stateMachine, JSONObject jsonData) throws JSONException {
        super(stateMachine, jsonData);
    }

    @SignalHandler(signal = MapListenerSignal.class)
    public class SetMapHandler extends VgAfSignalHandler {
        /**
         * A later MapListenerSignal replaces both values. A signal carrying a null listener stops
         * forwarding.
         */
        public void setMap(MapListenerSignal signal) {
            mapView = signal.mapView;
            listener = signal.listener;
        }

        @Override
        public void handleSignal(Object signal) {
            setMap((MapListenerSignal) signal);
        }
    }

    @SignalHandler(signal = ExploreSignal.class)
    public class SceneUpdateHandler extends VgAfSignalHandler {
        public void onSceneUpdate(ExploreSignal signal) {
            if (listener != null) {
                listener.mapSceneDidUpdate(mapView, signal.sceneContext, signal.sceneState);
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onSceneUpdate((ExploreSignal) signal);
        }
    }

    @SignalHandler(signal = HideSignal.class)
    public class TapHandler extends VgAfSignalHandler {
        public void onTap(HideSignal signal) {
            // The position is null when MapTouchComponent could not convert the touch to a map
            // position, and the listener then receives null.
            if (listener != null) {
                listener.mapDidReceiveTapGesture(mapView,signal.position);
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onTap((HideSignal) signal);
        }
    }


    @Override
    public void dispose() {
        super.dispose();
        // Drops the references so the client listener and view are no longer held after disposal.
        listener = null;
        mapView = null;
    }

}

// Stand-in for VisioMove Essential's VMEMapView (com.renlevex.visiomoveessential, not served): the
// map view an app places in its layout. loadMap() runs the wrapper's components on a state
// machine through the loading steps (bundle, map, dataset) over the stand-in engine, shows the
// splash and then the engine surface, and tells the listener once the map is drawn.
package com.renlevex.visiomoveessential;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.internal.components.FontComponent;
import com.renlevex.visiomoveessential.internal.components.MapListenerMediator;
import com.renlevex.visiomoveessential.internal.components.MapLoader;
import com.renlevex.visiomoveessential.internal.components.SceneViewComponent;
import com.renlevex.visiomoveessential.internal.components.SplashViewComponent;
import com.renlevex.visiomoveessential.internal.components.ThemeComponent;
import com.renlevex.visiomoveessential.internal.decorators.AppState;
import com.renlevex.visiomoveessential.internal.model.MapConfig;
import com.renlevex.visiomoveessential.internal.signals.BundleReadySignal;
import com.renlevex.visiomoveessential.internal.signals.DatasetSelectedSignal;
import com.renlevex.visiomoveessential.internal.signals.ErrorSignal;
import com.renlevex.visiomoveessential.internal.signals.MapListenerSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.PauseResumeSignal;
import com.renlevex.visiomoveessential.listeners.VMEMapListener;
import com.renlevex.visiomoveessential.models.VMECameraUpdate;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class VMEMapView extends RelativeLayout {
    private static final String TAG = "VisioMoveEssential";

    private String mapHash;
    private int mapSecretCode;
    private VMEMapListener mapListener;
    private VgAfStateMachine stateMachine;
    private SceneViewComponent sceneView;
    private SplashViewComponent splashView;
    private VMECameraUpdate camera;

    public VMEMapView(Context context) {
        super(context);
    }

    public void setMapHash(String mapHash) {
        this.mapHash = mapHash;
    }

    public void setMapSecretCode(int mapSecretCode) {
        this.mapSecretCode = mapSecretCode;
    }

    public void setMapListener(VMEMapListener mapListener) {
        this.mapListener = mapListener;
        if (stateMachine != null) stateMachine.sendBroadcast(new MapListenerSignal(this, mapListener));
    }

    public void loadMap() {
        if (stateMachine != null) return;
        VgAfStateMachine machine = new VgAfStateMachine(getContext());
        stateMachine = machine;
        JSONObject none = new JSONObject();
        try {
            machine.addComponent("themeLoader", new ThemeComponent(machine, none));
            machine.addComponent("styleAPIBridge", new FontComponent(machine, none));
            machine.addComponent("mapListenerMediator", new MapListenerMediator(machine, none));
            machine.addComponent("mapLoader", new MapLoader(machine, none));
            machine.addComponent("sceneView", sceneView = new SceneViewComponent(machine, none));
            machine.addComponent("splashView", splashView = new SplashViewComponent(machine, none));
            machine.addComponent("loadSteps", new LoadSteps(machine, none));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        splashView.attachTo(this, fullSize());
        machine.sendBroadcast(new MapListenerSignal(this, mapListener));
        machine.setState(AppState.UPDATE_BUNDLE);
        machine.sendBroadcast(new BundleReadySignal(new MapConfig(mapHash, "", null)));
        machine.setState(AppState.LOAD_PARAMETERS);
        machine.setState(AppState.LOAD_MAP);
    }

    public void unloadMap() {
        VgAfStateMachine machine = stateMachine;
        if (machine == null) return;
        stateMachine = null;
        removeAllViews();
        for (String name : new String[]{"loadSteps", "splashView", "sceneView", "mapLoader", "mapListenerMediator", "styleAPIBridge", "themeLoader"}) {
            ((VgAfComponent) machine.getComponent(name)).dispose();
        }
        sceneView = null;
        splashView = null;
    }

    /** The stand-in engine has no camera to move: the update is kept as the camera's target. */
    public void updateCamera(VMECameraUpdate update) {
        camera = update;
    }

    /** The stand-in engine's maps have no places. */
    public List<String> queryAllPlaceIDs() {
        return Collections.emptyList();
    }

    public void onResume() {
        if (stateMachine != null) stateMachine.sendBroadcast(new PauseResumeSignal(true));
    }

    public void onPause() {
        if (stateMachine != null) stateMachine.sendBroadcast(new PauseResumeSignal(false));
    }

    private static LayoutParams fullSize() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Moves the map through its loading steps as each one ends. */
    public class LoadSteps extends VgAfComponent {
        LoadSteps(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
            super(stateMachine, parameters);
        }

        @SignalHandler(signal = MapLoadedSignal.class)
        public class MapLoadedHandler extends VgAfSignalHandler {
            @Override
            public void handleSignal(Object signal) {
                sceneView.attachTo(VMEMapView.this, fullSize());
                splashView.detachFrom(VMEMapView.this);
                splashView.attachTo(VMEMapView.this, fullSize());
                mStateMachine.setState(AppState.SELECT_DATASET);
            }
        }

        @SignalHandler(signal = DatasetSelectedSignal.class)
        public class DatasetSelectedHandler extends VgAfSignalHandler {
            @Override
            public void handleSignal(Object signal) {
                mStateMachine.setState(AppState.LOAD_PLACE_DATA);
                splashView.detachFrom(VMEMapView.this);
                mStateMachine.setState(AppState.EXPLORE);
                if (mapListener != null) mapListener.mapDidLoad(VMEMapView.this);
            }
        }

        @SignalHandler(signal = ErrorSignal.class)
        public class ErrorHandler extends VgAfSignalHandler {
            @Override
            public void handleSignal(Object signal) {
                Log.e(TAG, ((ErrorSignal) signal).message);
            }
        }
    }
}

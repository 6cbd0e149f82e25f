/*
 * Owns the map surface and drives map loading in steps triggered by signals and state changes. The
 * constructor creates the MapView and a container frame, and BundleReadySignal supplies the
 * configuration. The LOAD_MAP state loads that configuration on the render thread and broadcasts
 * MapLoadedSignal or ErrorSignal. The SELECT_DATASET state selects the first dataset, hides all
 * layers and installs a post-draw callback. That callback broadcasts DatasetSelectedSignal once
 * the engine reports itself loaded, or one second after the last draw that found it still loading,
 * and the first SurfaceChangedSignal sets the camera field of view and broadcasts
 * SurfaceStableSignal.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.abaf.runtime.VgAfStateSignal;
import com.renlevex.libVisioMove.VgIApplication;
import com.renlevex.libVisioMove.VgIEngineContext;
import com.renlevex.libVisioMove.VgIEnginePostDrawCallback;
import com.renlevex.libVisioMove.VgIEnginePostDrawCallbackRefPtr;
import com.renlevex.libVisioMove.VgLayerVector;
import com.renlevex.visiomoveessential.internal.decorators.AppState;
import com.renlevex.visiomoveessential.internal.model.MapConfig;
import com.renlevex.visiomoveessential.internal.signals.BundleReadySignal;
import com.renlevex.visiomoveessential.internal.signals.DatasetSelectedSignal;
import com.renlevex.visiomoveessential.internal.signals.ErrorSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.SurfaceChangedSignal;
import com.renlevex.visiomoveessential.internal.signals.SurfaceStableSignal;
import com.renlevex.visiomoveessential.internal.views.MapView;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class MapLoader extends VgAfComponent {
    private static final String TAG = "VisioMoveEssential";
    private MapView surfaceView = null;
    private MapConfig config;
    /**
     * Lets initCamera run its body only once per component, however many times the surface
     * changes.
     */
    private boolean cameraInitialized = false;
    /**
     * Sent in MapLoadedSignal together with the map view; MapTouchComponent attaches its touch
     * listener to this frame.
     */
    private FrameLayout container = new FrameLayout(mStateMachine.getContext());

    private class PostDrawCallback extends VgIEnginePostDrawCallback {
        /**
         * Bound to the main looper, so the fallback runnable runs on the main thread while
         * postDraw runs on whatever thread the engine calls it from.
         */
        Handler handler = new Handler(Looper.getMainLooper());

        void onMapReady() {
            // Cancels any pending fallback. The return when surfaceView is null covers a fallback
            // that fires after unloadMap or dispose.
            handler.removeCallbacksAndMessages(null);
            if (surfaceView == null) {
                return;
            }
            // Removes this callback from the engine so later frames no longer call postDraw.
            getApplication().editEngine().removePostDrawCallback(new VgIEnginePostDrawCallbackRefPtr(this));
            mStateMachine.sendBroadcast(new DatasetSelectedSignal());
        }

        public void postDraw(VgIEngineContext engineContext) {
            VgIApplication application = getApplication();
            if (application != null) {
                int[] tickTime = new int[1];
                int[] numberOfLayersLeftToLoad = new int[1];
                int[] groundTotalTileSent = new int[1];
                int[] groundTilesLoaded = new int[1];
                // The four one-element arrays receive output values from isLoaded, but only its
                // boolean result is used here.
                if(application.editEngine().isLoaded(tickTime, numberOfLayersLeftToLoad, groundTotalTileSent, groundTilesLoaded)){
                    onMapReady();
                } else {
                    // Each unfinished frame restarts the one-second timer, so the fallback fires
                    // only after a full second with no further draw. Example: draws at 0 ms and
                    // 400 ms while still loading leave a single pending call at 1400 ms.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onMapReady();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Throws a NullPointerException once unloadMap or dispose has cleared surfaceView.
     */
    public VgIApplication getApplication() {
        return surfaceView.getApplication();
    }

    @SignalHandler(signal = SurfaceChangedSignal.class)
    public class InitCameraHandler extends VgAfSignalHandler {
        public void onInitRequested(SurfaceChangedSignal signal) {
            initCamera();
        }

        @Override
        public void handleSignal(Object signal) {
            onInitRequested((SurfaceChangedSignal) signal);
        }
    }

    @SignalHandler(signal = VgAfStateSignal.class)
    public class StateChangeHandler extends VgAfSignalHandler {
        public void onStateChanged(VgAfStateSignal signal) {
            // The cast assumes the state machine's states are AppState values. Any state other
            // than the two cases below is ignored.
            AppState state = (AppState) signal.mNewState;
            switch (state) {
                case LOAD_MAP:
                    loadMapConfiguration();
                    break;
                case SELECT_DATASET:
                    selectDataset2();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onStateChanged((VgAfStateSignal) signal);
        }
    }

    /**
     * Passes the screen density in dpi to the font manager, for example 480 on a high-density
     * screen.
     */
    private void applyDisplayDensity() {
        DisplayMetrics metrics = mStateMachine.getContext().getResources().getDisplayMetrics();
        surfaceView.getApplication().editEngine().editFontManager().setFontDpi(metrics.densityDpi);
    }

    /**
     * Needs config from BundleReadySignal before the LOAD_MAP state, because the queued runnable
     * reads it. The load runs on the GL thread through queueEvent, and its result is broadcast
     * from there.
     */
    private void loadMapConfiguration() {

        surfaceView.queueEvent(new Runnable() {
            public void run() {
                boolean loadStatus = surfaceView.getApplication().editEngine().editDatabase().loadConfiguration(config.getDatasetId(), config.getBundlePath(), "");

                if (loadStatus) {
                    applyDisplayDensity();
                    mStateMachine.sendBroadcast(new MapLoadedSignal(surfaceView, container));
                } else {
                    String errorString = surfaceView.getApplication().editEngine().getErrorString(
                            surfaceView.getApplication().editEngine().getLastError());
                    mStateMachine.sendBroadcast(new ErrorSignal("Could not load map: "+errorString));
                }
            }
        });
    }

    private void selectDataset2() {
        surfaceView.queueEvent(new Runnable() {
            public void run() {
                // Selects the dataset at index 0, and on success hides every layer before
                // installing the post-draw callback.
                if (surfaceView.getApplication().editEngine().editDatabase().selectDataset(0)) {
                    hideAllLayers();
                    surfaceView.getApplication().editEngine().addPostDrawCallback(new VgIEnginePostDrawCallbackRefPtr(new PostDrawCallback()));
                } else {
                    String errorString = surfaceView.getApplication().editEngine().getErrorString(
                            surfaceView.getApplication().editEngine().getLastError());
                    errorString = "ERROR: Failed to select dataset with error: " + errorString;
                    Log.e(TAG, errorString);
                    mStateMachine.sendBroadcast(new ErrorSignal(errorString));
                }
            }
        });
    }

    private void hideAllLayers() {
        // The requestRender call is needed because the view draws only on demand, as set in the
        // constructor.
        surfaceView.runOrQueueEvent(new Runnable() {
            @Override
            public void run() {
                VgLayerVector layers = surfaceView.getApplication().editEngine().editLayerManager().getLayers();
                for(int i=0; i < layers.size(); i++){
                    layers.get(i).setVisible(false);
                }
                surfaceView.requestRender();
            }
        });
    }

    /**
     * Needs a non-null surfaceView, since getApplication dereferences it.
     */
    private void initCamera() {
        if (!cameraInitialized) {
            getApplication().editEngine().editCamera().setFovX(45.0);
            cameraInitialized = true;
            mStateMachine.sendBroadcast(new SurfaceStableSignal());
        }

    }

    public MapLoader(VgAfStateMachine stateMachine, JSONObject jsonData) throws JSONException {
        super(stateMachine, jsonData);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        container.setLayoutParams(params);
        container.setClipChildren(false);

        surfaceView = new MapView(mStateMachine.getContext(), null);
        surfaceView.setLayoutParams(params);
        surfaceView.setStateMachine(mStateMachine);

        // Frames are drawn only on request, so postDraw runs only when something asks for a
        // render.
        surfaceView.setRenderOnDemand(true);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @SignalHandler(signal = BundleReadySignal.class)
    public class SetConfigHandler extends VgAfSignalHandler {
        public void setConfig(BundleReadySignal signal) {
            // Only stores the configuration; loading waits for the LOAD_MAP state. A later
            // BundleReadySignal replaces the config that the next load uses.
            config = signal.getConfig();
        }

        @Override
        public void handleSignal(Object signal) {
            setConfig((BundleReadySignal) signal);
        }
    }

    /**
     * Unloads the engine configuration, detaches the surface from any parent and drops it; a
     * second call does nothing. Afterwards getApplication, initCamera and the state handlers would
     * fail on the null surface.
     */
    public void unloadMap(){
        if (surfaceView != null) {
            surfaceView.getApplication().editEngine().editDatabase().unloadConfiguration();
            ViewGroup vg = (ViewGroup) surfaceView.getParent();
            if (vg != null) {
                vg.removeView(surfaceView);
            }
            surfaceView = null;
        }
    }

    /**
     * Performs the same unload and detach as unloadMap and also empties the container. The null
     * checks let it run after unloadMap.
     */
    @Override
    public void dispose() {
        super.dispose();
        config = null;
        if (surfaceView != null) {
            surfaceView.getApplication().editEngine().editDatabase().unloadConfiguration();
            ViewGroup vg = (ViewGroup) surfaceView.getParent();
            if (vg != null) {
                vg.removeView(surfaceView);
            }
            surfaceView = null;
        }
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}

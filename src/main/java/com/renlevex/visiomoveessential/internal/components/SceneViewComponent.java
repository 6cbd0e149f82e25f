/*
 * Places the map's rendering view and its overlay frame inside a container inflated from a layout,
 * and adds that container to a parent view group on request. It also passes pause and resume on to
 * the map view. Both views arrive with the MapLoadedSignal. attachTo reads sceneView immediately,
 * so it depends on that signal having been handled first.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.PauseResumeSignal;
import com.renlevex.visiomoveessential.internal.utils.ComponentView;
import com.renlevex.visiomoveessential.internal.views.MapView;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
@Component
public class SceneViewComponent extends VgAfComponent implements ComponentView {

  private static final String TAG = "VisioMoveEssential";
  private ViewGroup sceneContainer = null;
  private MapView sceneView = null;
  private FrameLayout overlayLayout = null;

  public SceneViewComponent(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
    super(stateMachine, parameters);
  }

  @Override
  public int getViewId() {
    return R.id.sceneView;
  }

  @Override
  public void detachFrom(ViewGroup parent) {
    parent.removeView(sceneContainer);
  }

  @Override
  public void attachTo(ViewGroup parent, RelativeLayout.LayoutParams params) {
    // The container is inflated and filled only once, then reused, and it is added only when it
    // has no parent. The layout params are applied on every call, even when the map is already
    // shown.
    if (!sceneView.isShown()) {

      if (sceneContainer == null) {
        LayoutInflater inflater =
                (LayoutInflater) mStateMachine.getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.vme_scene_view, null, false);
        sceneContainer = (FrameLayout) layout;
        sceneContainer.addView(sceneView);
        sceneContainer.addView(overlayLayout);
      }

      if (sceneContainer.getParent() == null) {
        parent.addView(sceneContainer);
      }
    }
    sceneContainer.setLayoutParams(params);
  }

  @Override
  public boolean onKeyEvent(View v, int keyCode, KeyEvent event) {
    // Returns false, so key events are never consumed here.
    return false;
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = MapLoadedSignal.class)
  public class SceneReadySignalHandler extends VgAfSignalHandler {

    public void onSceneReady(MapLoadedSignal mapLoadedSignal) {
      sceneView = mapLoadedSignal.mapView;
      overlayLayout = mapLoadedSignal.frameLayout;
    }

    @Override
    public void handleSignal(Object o) {
      onSceneReady((MapLoadedSignal) o);
    }
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = PauseResumeSignal.class)
  public class PauseResumeSignalHandler extends VgAfSignalHandler {

    public void onResumePause(PauseResumeSignal signal) {
      // A pause or resume that arrives before the map has loaded is ignored.
      if (sceneView == null) {
        return;
      }
      // Call onPause/onResume from the underlying MapView.
      if (signal.resumed) {
        // The two branches mirror each other: onResume comes before resumeRendering, and
        // pauseRendering comes before onPause.
        sceneView.onResume();
        // Resume Rendering
        sceneView.resumeRendering();
      } else {
        // Pause rendering
        sceneView.pauseRendering();
        sceneView.onPause();
      }
    }

    @Override
    public void handleSignal(Object o) {
      onResumePause((PauseResumeSignal) o);
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    sceneView = null;
    // Emptying the overlay and the container detaches their children, including the map view,
    // before the references are dropped.
    if (overlayLayout != null) {
      overlayLayout.removeAllViews();
      overlayLayout = null;
    }
    if (sceneContainer != null) {
      sceneContainer.removeAllViews();
      sceneContainer = null;
    }
  }
}

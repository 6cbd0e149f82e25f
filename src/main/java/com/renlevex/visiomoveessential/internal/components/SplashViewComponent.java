/*
 * Shows a splash layout with a gray progress bar and a status line while the app moves through its
 * startup states. The layout is inflated once in the constructor, so it exists before any attach,
 * and attachTo and detachFrom add it to or remove it from a parent. Each state-change signal sets
 * the status text from the new AppState: a fixed string for each of five loading stages and empty
 * text for any other state.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.abaf.runtime.VgAfStateSignal;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.internal.decorators.AppState;
import com.renlevex.visiomoveessential.internal.utils.ComponentView;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class SplashViewComponent extends VgAfComponent implements ComponentView {

  private TextView statusText = null;
  private LinearLayout splashLayout = null;

  public SplashViewComponent(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
    super(stateMachine, parameters);
    initViews();
  }

  private void initViews() {
    LayoutInflater inflater =
            (LayoutInflater) mStateMachine.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflater.inflate(R.layout.vme_splash_view, null);
    splashLayout = (LinearLayout) layout;
    statusText = (TextView) splashLayout.findViewById(R.id.statusText);
    // Gray progress bar
    ProgressBar bar = (ProgressBar) splashLayout.findViewById(R.id.progressBar);
    // MULTIPLY blends gray with the drawable's own colors rather than replacing them.
    bar.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
  }

  @Override
  public int getViewId() {
    return R.id.splashView;
  }

  @Override
  public void detachFrom(ViewGroup parent) {
    parent.removeView(splashLayout);
  }

  @Override
  public void attachTo(ViewGroup parent, RelativeLayout.LayoutParams params) {
    // The layout is added only when it is neither shown nor already in a parent, so repeated calls
    // never add it twice. The layout params are set only on such an attach, and later calls leave
    // them unchanged.
    if (!splashLayout.isShown() && (splashLayout.getParent() == null)) {
      splashLayout.setLayoutParams(params);
      if (splashLayout.getParent() == null) {
        parent.addView(splashLayout);
      }

    }
  }

  @Override
  public boolean onKeyEvent(View v, int keyCode, KeyEvent event) {
    // Returns false, so key events are never consumed.
    return false;
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = VgAfStateSignal.class)
  public class SplashStateSignalHandler extends VgAfSignalHandler {

    public void updateStatusText(VgAfStateSignal newStateSignal) {

      // The cast assumes every state the machine reports is an AppState.
      AppState newState = (AppState) newStateSignal.mNewState;

      switch (newState) {

        case UPDATE_BUNDLE: {
          statusText.setText(R.string.SplashView_UpdatingBundle);
        }
        break;

        case LOAD_PARAMETERS: {
          statusText.setText(R.string.SplashView_LoadingParameters);
        }
        break;

        case SELECT_DATASET: {
          statusText.setText(R.string.SplashView_SelectingDataset);
        }
        break;

        case LOAD_MAP: {
          statusText.setText(R.string.SplashView_LoadingMap);
        }
        break;

        case LOAD_PLACE_DATA: {
          statusText.setText(R.string.SplashView_LoadingPlaceData);
        }
        break;

        // Clear the status for any other state.
        default: {
          statusText.setText("");
        }
        break;

      }
    }

    @Override
    public void handleSignal(Object o) {
      updateStatusText((VgAfStateSignal) o);
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    // Removing the children detaches the status text and the progress bar before the layout is
    // dropped; a second dispose finds the field null and skips this step.
    if (splashLayout != null) {
      splashLayout.removeAllViews();
      splashLayout = null;
    }
  }

}

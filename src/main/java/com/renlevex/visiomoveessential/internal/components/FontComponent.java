/*
 * Lets callers change the map font by passing an asset path to the engine's font manager and
 * returning its boolean result unchanged. The manager is fetched only when a MapLoadedSignal
 * arrives, and dispose clears it again. setFont therefore depends on that signal having been
 * handled and on dispose not having run, because either gap leaves the field null.
 */
package com.renlevex.visiomoveessential.internal.components;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.libVisioMove.VgFontManager;
import com.renlevex.visiomoveessential.internal.interfaces.FontSettable;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class FontComponent extends VgAfComponent implements FontSettable {

  private VgFontManager fontManager;

  public FontComponent(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
    super(stateMachine, parameters);
  }

  @Override
  public boolean setFont(String assetPath) {
    return fontManager.setFont(assetPath);
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = MapLoadedSignal.class)
  public class EngineReadySignalHandler extends VgAfSignalHandler {

    public void onEngineReady(MapLoadedSignal engineReadySignal) {
      fontManager = engineReadySignal.application.editEngine().editFontManager();
    }

    @Override
    public void handleSignal(Object o) {
      onEngineReady((MapLoadedSignal) o);
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    fontManager = null;
  }
}

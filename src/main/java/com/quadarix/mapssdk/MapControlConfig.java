/*
 * Holds per-map settings for a MapControl, starting with the app's highlight color and zero
 * padding.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.QuadaRixException;

final class MapControlConfig {
    boolean initialized;
    boolean visible = true;

    HighlightStyle highlight;
    MapPadding padding;

    MapControl mapControl;

    MapControlConfig(MapControl mapControl) {
        this.highlight = new HighlightStyle(QuadaRix.getHighLightColor(), mapControl.highlightSettings);
        this.padding = new MapPadding(0, 0, 0, 0);
        this.mapControl = mapControl;
    }

    //-----------------------
    // Cache Configuration
    //-----------------------
    final void setTileSize(TileSize size) {
        // Lifecycle state 0 stores the size for later setup. State 1 changes the tile overlay
        // manager, which only affects tile providers created afterwards. Other states throw in
        // developer mode and otherwise do nothing.
        if (mapControl.lifecycle.getState() == 0) {
            mapControl.tileSize = size;
        } else if (mapControl.lifecycle.getState() == 1) {
            mapControl.renderer.tileOverlayManager.tileSize = size;
        } else {
            if(dbglog.isDeveloperMode()) {
                throw new QuadaRixException("" + dbglog.GENERAL_TAG + "Must be invoked BEFORE calling MapControl.init()");
            }
        }
    }
}

/*
 * Manages the tile overlays of the current venue, keeping one CachingTileProvider and one overlay
 * per floor, keyed by floor and venue id. showFloor makes the requested floor's overlay visible
 * and hides the previous one, creating the provider and overlay the first time a floor is shown.
 * setMapStyle clears every overlay and provider, and for a replaced non-default style also its
 * cached tiles. It then shows the current floor again, so new overlays are built with the new
 * style.
 */
package com.quadarix.mapssdk;

import android.util.Range;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

//
//  Keeps one tile overlay per floor and venue and switches between them.
//
final class TileOverlayManager {
    MapStyle mapStyle;
    TileOverlay activeOverlay;

    final HashMap<String, TileOverlay> overlaysByKey = new HashMap<>();
    final HashMap<String, CachingTileProvider> tileProvidersByKey = new HashMap<>();

    TileSize tileSize = TileSize.X2;
    TileCacheStrategy cacheStrategy = TileCacheStrategy.PERSISTENT;

    private String styleFolder = null;
    boolean enabled = true;

    private GoogleMap googleMap;
    private String cacheDir;
    private boolean isDefaultStyle;
    private Venue venue;
    private int floor;

    /**
     * Floor 2 in a venue with id abc gives the key 2+abc.
     */
    private static String tileKey(int floor, Venue venue) {
        return floor + "+" + venue.getId();
    }

    private CachingTileProvider getOrCreateTileProvider(int floor) {
        String key = tileKey(floor, venue);

        if (tileProvidersByKey.get(key) == null) {
            String tilesUrl = venue.getTilesUrl();
            String styleFolder = mapStyle.getFolder();
            CachingTileProvider tileProvider = new CachingTileProvider(cacheDir, tilesUrl,
                    styleFolder, floor, tileSize, isDefaultStyle);
            tileProvidersByKey.put(key, tileProvider);
        }
        return tileProvidersByKey.get(key);
    }

    private TileOverlay createTileOverlay(CachingTileProvider tileProvider, int floor) {
        Range<Integer> tileOverlayRange = MPConstants.ZINDEX_RANGE_FOR_QUADARIX_TILE_LAYERS;
        // The integer midpoint of the z-index range plus the floor, so higher floors draw above
        // lower ones; with a range of 100 to 200, floor 3 would get 153.
        int middleMapTileOverlayInRangeZIndex = (tileOverlayRange.getLower() + tileOverlayRange.getUpper()) / 2;
        TileOverlayOptions tpo = new TileOverlayOptions().tileProvider(tileProvider).zIndex(middleMapTileOverlayInRangeZIndex + floor)
                .i(enabled);

        return googleMap.addTileOverlay(tpo);
    }

    private TileOverlay findTileOverlay(int floor, Venue venue) {
        return overlaysByKey.get(tileKey(floor, venue));
    }

    TileOverlayManager(String cacheDir, GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.cacheDir = cacheDir;
    }

    /**
     * With the floor reset to -1, the next showFloor for a real floor number finds or builds an
     * overlay for this venue instead of reusing the old active one.
     */
    final void setVenue(Venue venue) {
        this.venue = venue;
        this.floor = -1;
    }

    final void setMapStyle(MapStyle mapStyle) {
        if(this.mapStyle != null && this.mapStyle.equals(mapStyle)) {
            return;
        }
        if(mapStyle == null && this.venue != null && this.venue.getDefaultMapStyle() != null) {
            isDefaultStyle = true;
            this.mapStyle = this.venue.getDefaultMapStyle();
        }
        // A style not in the venue leaves mapStyle unchanged but still clears all tiles.
        // styleFolder takes the previous style's folder only when that style was not the venue
        // default, and clearTiles then deletes that folder's cached files.
        if(this.venue != null && mapStyle != null && isStyleInVenue(mapStyle)) {
            isDefaultStyle = mapStyle.equals(this.venue.getDefaultMapStyle());
            boolean hasStyleChanged = this.mapStyle != null;
            if(hasStyleChanged) {
                //if name is the same, last one was default.
                styleFolder = this.mapStyle.equals(this.venue.getDefaultMapStyle()) ?
                        null : this.mapStyle.getFolder();
            }
            this.mapStyle = mapStyle;
        }
        clearTiles();
    }

    private boolean isStyleInVenue(MapStyle mapStyle) {
        if(this.venue != null) {
            return this.venue.getMapStyles().contains(mapStyle);
        }
        return false;
    }

    private void clearTiles() {
        for (Map.Entry<String, TileOverlay> entry: overlaysByKey.entrySet()) {
            TileOverlay overlay = entry.getValue();
            overlay.clearTileCache();
            overlay.remove();
        }
        overlaysByKey.clear();
        tileProvidersByKey.clear();
        activeOverlay = null;
        if(styleFolder != null) {
            String tilesFolder = cacheDir + File.separator +
                    "tiles" + File.separator + styleFolder.replace('/', '_');
            FileCache.getInstance().deleteFolder(tilesFolder);
        }
        // activeOverlay is null at this point, so showFloor rebuilds the overlay for the current
        // floor instead of just making it visible.
        showFloor(floor);
    }

    final void showFloor(int floor) {
        if(floor == this.floor && activeOverlay != null) {
            activeOverlay.setVisible(true);
            return;
        }
        if(venue == null) { return; }
        TileOverlay oldOverlay = activeOverlay;
        this.floor = floor;

        // Without a style, setMapStyle(null) picks the venue default. Its clearTiles call
        // re-enters showFloor, which builds this floor's overlay, so the lookup below then finds
        // it in overlaysByKey.
        if(mapStyle == null) {
            if(venue.getDefaultMapStyle() == null) { return; }
            setMapStyle(null);
        }

        TileOverlay newOverlay = findTileOverlay(floor, venue);
        if(newOverlay == null) {
            CachingTileProvider tileProvider = getOrCreateTileProvider(floor);
            newOverlay = createTileOverlay(tileProvider, floor);
            overlaysByKey.put(tileKey(floor, venue), newOverlay);
        }
        if(oldOverlay != null) {
            oldOverlay.setVisible(false);
        }
        newOverlay.setVisible(true);
        activeOverlay = newOverlay;
    }
}

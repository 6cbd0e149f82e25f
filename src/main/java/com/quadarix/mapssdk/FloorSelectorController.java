/*
 * Keeps one floor selection as a z-index that is shared between an attached selector view, a
 * floor-selected listener and a z-index listener. applyFloor, setSelectedZIndex and the selector's
 * own callback each update selectedZIndex and then report it to the z-index listener.
 * Integer.MAX_VALUE in selectedZIndex marks that no floor has been chosen yet.
 */
package com.quadarix.mapssdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Handles a floor selector instance when attached.
 */

final class FloorSelectorController {

    FloorSelectorInterface floorSelector;
    // Listener for selected floor.
    FloorSelectorManagerListener floorSelectedListener;

    ZIndexListener zIndexListener;

    boolean enabled;
    int selectedZIndex;
    Building building;


    FloorSelectorController(ZIndexListener zListener) {
        zIndexListener = zListener;
        enabled = true;
        // Integer.MAX_VALUE means no choice has been made yet. Later, findFloor falls back to the
        // default or nearest floor, and getSelectedZIndex reports 0.
        selectedZIndex = Integer.MAX_VALUE;
        building = null;
        if(zIndexListener != null)
            zIndexListener.onZIndexChanged(selectedZIndex);
    }

    final void attach(FloorSelectorInterface floorSelectorIn, ViewGroup container) {
        floorSelector = floorSelectorIn;
        if(floorSelectorIn == null)
            return;

        // Attach the floor selector view to the container.
        if (container != null) {
            View floorSelectorView = floorSelector.getView();
            if (floorSelectorView != null) {
                container.addView(floorSelectorView);
            }
        }
        floorSelector.setOnFloorSelectionChangedListener(selectionListener);
        // The list and floor come from the building field. With no building, the selector gets a
        // null list and is hidden, and applyFloor changes nothing.
        updateFloorList(building);

        applyFloor(building);
    }

    final boolean isReady() {
        return enabled && (floorSelector != null) && (building != null);
    }

    /**
     * The building parameter hides the field. When no floor is found, selectedZIndex, the selector
     * and the listener are all left untouched.
     */
    final void applyFloor(Building building) {
        Floor floor = findFloor(selectedZIndex, building);
        if(floor != null) {
            selectedZIndex = floor.getZIndex();
            if(floorSelector != null) {
                floorSelector.setSelectedFloor(floor);
            }
            if(zIndexListener != null) {
                zIndexListener.onZIndexChanged(selectedZIndex);
            }
        }
    }

    final int getSelectedZIndex() {
        return selectedZIndex != Integer.MAX_VALUE ? selectedZIndex : 0;
    }

    final void setFloorSelectedListener(FloorSelectorManagerListener listener) {
        if(listener == null)
            floorSelectedListener = null;
        else
            floorSelectedListener = listener;
    }

    final void onZoomLevelChanged(float zoomLevel) {
        if(isReady())
            floorSelector.zoomLevelChanged(zoomLevel);
    }

    /**
     * The selector is moved only when it is ready and auto floor change is on, animation is asked
     * for, or the z-index differs. The z-index listener is told in every case, even when nothing
     * changed.
     */
    final void setSelectedZIndex(int zIndex, boolean animate) {
        boolean hasChanged = (selectedZIndex != zIndex);
        selectedZIndex = zIndex;
        if(isReady()) {
            if (floorSelector.isAutoFloorChangeEnabled() || animate || hasChanged)
                floorSelector.setSelectedFloorByZIndex(zIndex);
        }
        if(zIndexListener != null)
            zIndexListener.onZIndexChanged(selectedZIndex);
    }

    final void updateFloorList(Building building) {
        if((floorSelector == null))
            return;
        if((building == null) || building.getFloors().isEmpty()) {
            floorSelector.setList(null);
        } else {
            List<Floor> fl = building.getFloors();
            floorSelector.setList(fl);
        }

        // Visibility follows isReady, which reads the building field rather than the argument, so
        // a list can be set while the selector stays hidden.
        if(isReady())
            floorSelector.show(true, true);
        else
            floorSelector.show(false, true);
    }

    // Listens to the selector saying it's been changed.
    private OnFloorSelectionChangedListener selectionListener = new OnFloorSelectionChangedListener() {
        @Override
        public void onFloorSelectionChanged(Floor floor) {
            // With no floor-selected listener set, a pick in the selector leaves selectedZIndex
            // unchanged and notifies no one.
            if(floorSelectedListener != null) {
                selectedZIndex = floor.getZIndex();
                floorSelectedListener.onFloorSelected(floor);
                if(zIndexListener != null)
                    zIndexListener.onZIndexChanged(selectedZIndex);
            }
        }
    };


    private static Floor findFloor(int zIndex, Building building) {
        if(building == null)
            return null;
        if (building.hasFloorIndex(zIndex))
            return building.getFloorByZIndex(zIndex);
        // An exact z-index match wins; otherwise the building's default floor is used; otherwise
        // the nearest z-index. For example, keys -1, 0 and 3 with zIndex 2 give distances 3, 2 and
        // 1, so floor 3 is chosen. In a tie, the floor met first in map order is kept.
        long delta = Long.MAX_VALUE;
        int defaultIndex = building.getDefaultFloorIndex();
        Floor floor = null;
        if (defaultIndex != Integer.MAX_VALUE) {
            floor = building.getDefaultFloor();
        } else {
            for (Map.Entry<Integer, Floor> entry : building.getFloorMap().entrySet()) {
                // The difference is taken in long so that MAX_VALUE minus a negative key cannot
                // overflow.
                long k = Math.abs((long) entry.getKey() - zIndex);
                if (k < delta) {
                    floor = entry.getValue();
                    delta = k;
                }
            }
        }
        return floor;
    }

}

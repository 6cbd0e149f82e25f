/*
 * Shows or hides the map's floor selector, and does nothing while mapControl is null.
 */
package com.teldelor.demo.floorplan.mapsindoor

internal fun FloorPlanMIFragment.observeFloorSelectorEnabled(
    enabled: Boolean
) {
    this.mapControl?.enableFloorSelector(enabled)
}

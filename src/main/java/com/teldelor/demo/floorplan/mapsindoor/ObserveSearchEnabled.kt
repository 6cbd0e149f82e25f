/*
 * Sets whether search is enabled, then invalidates the activity's options menu so it is rebuilt
 * with the new state.
 */
package com.teldelor.demo.floorplan.mapsindoor

internal fun FloorPlanMIFragment.observeSearchEnabled(
    enabled: Boolean
) {
    this.setEnableSearch(enabled)
    activity?.invalidateOptionsMenu()
}

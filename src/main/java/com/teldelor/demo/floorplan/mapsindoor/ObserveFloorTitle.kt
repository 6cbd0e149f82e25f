package com.teldelor.demo.floorplan.mapsindoor

import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.R
import com.quadarix.mapssdk.Floor

/**
 * Nothing changes unless the host is an AppCompatActivity with an action bar.
 */
internal fun FloorPlanMIFragment.observeFloorTitle(
    title: Floor?
) {
    // Falls back to the generic floor plan title when no floor name is known
    (activity as? AppCompatActivity)?.supportActionBar?.title =
        title?.displayName ?: getString(R.string.floor_plan)
}

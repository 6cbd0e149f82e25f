package com.teldelor.demo.floorplan.mapsindoor

/** Host of the navigation sheet: shows the route leg the user moved to. */
interface FloorPlanMIInterface {
    fun setRouteLegIndex(index: Int)
}

package com.teldelor.demo.floorplan.mapsindoor

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
class FloorPlanMIOwnerProducer(
    private val thisViewModels: Fragment
) : () -> Fragment by { thisViewModels }

package com.teldelor.demo.floorplan.mapsindoor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner supplied by [ownerProducer].
 */
class FloorPlanMIViewModelStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore by {
    (ownerProducer() as ViewModelStoreOwner).viewModelStore
}

package com.teldelor.demo.floorplan.mapsindoor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the [ViewModelProvider.Factory] of the owner supplied by [ownerProducer],
 * falling back to the fragment's default factory.
 */
class FloorPlanMIFactoryProducer(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory by {
    /**
     * The owner is fetched on every call. An owner without a default factory falls back to the
     * fragment's own.
     */
    val owner = ownerProducer()
    (owner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
}

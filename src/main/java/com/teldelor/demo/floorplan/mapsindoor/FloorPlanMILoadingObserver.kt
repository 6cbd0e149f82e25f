/*
 * Maps the view model's loading state onto the fragment. While loading, the info container is
 * shown. On success it is hidden and the maps are set up, and an error state shows the initialise
 * error.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.view.View

// region Loading State
internal suspend fun FloorPlanMIFragment.observeLoadingState(
    state: FloorPlanMIViewModel.LoadingState,
) {
    when (state) {
        FloorPlanMIViewModel.LoadingState.Loading -> {
            binding.infoContainer.visibility = View.VISIBLE
        }

        FloorPlanMIViewModel.LoadingState.Success -> {
            binding.infoContainer.visibility = View.GONE
            // Within this function, map setup runs only in the Success branch, after the info
            // container is hidden.
            initialiseMaps()
        }

        FloorPlanMIViewModel.LoadingState.Error -> showInitialiseError()
        else -> Unit
    }
}
// endregion

/*
 * Applies each view-model State to the floor-plan fragment's map and route panel. A Location state
 * selects the location on the map control and, when zoom is set, moves the camera there. None
 * clears any route and hides the route panels. A Route state fills the origin and destination
 * titles, then either shows the selected stands or updates the panel by RouteMode. Most branches
 * pass true to viewModel.updateEnable; it gets false only when a route is being set with both
 * ends, or in RouteMode.None.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.android.gms.maps.CameraUpdateFactory

internal suspend fun FloorPlanMIFragment.observeState(
    state: FloorPlanMIViewModel.State,
) {
    if (state is FloorPlanMIViewModel.State.Location) {
        viewModel.updateEnable(true)
        // Both boolean flags are the inverse of zoom, because when zoom is true the camera is
        // moved directly below instead.
        mapControl?.selectLocation(state.location, !state.zoom, !state.zoom, true)
        if (state.zoom) {
            // Any running camera animation is stopped before the instant move to zoom level 21.
            mGoogleMap?.stopAnimation()
            mGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(state.location.point.latLng, 21f)
            )
        }
    } else if (state == FloorPlanMIViewModel.State.None) {
        viewModel.updateEnable(true)
        clearRoute()
        binding.destinationBlock.gone()
        binding.routeWaitingHint.gone()
    } else if (state is FloorPlanMIViewModel.State.Route) {
        val originAccount = state.source?.first
        // The title is the account's externalId, or its name when that is null, plus the
        // comma-joined company names. For example, externalId "A12" with companies X and Y gives
        // "A12: X, Y", and with no companies gives "A12".
        val originTitle = when {
            state.source == null || originAccount == null -> ""
            else -> originAccount.externalId ?: originAccount.name
        }.plus(
            state.source?.second?.map { it.companyname }?.joinToString().let {
                when {
                    // This catches both a null company list and an empty one, since joining an
                    // empty list yields "".
                    it.isNullOrEmpty() -> ""
                    else -> ": $it"
                }
            }
        )
        binding.origin.setText(originTitle)
        val destinationAccount = state.destination?.first
        // Built the same way as the origin title.
        val destinationTitle = when {
            state.destination == null || destinationAccount == null -> ""
            else -> destinationAccount.externalId ?: destinationAccount.name
        }.plus(
            state.destination?.second?.map { it.companyname }?.joinToString().let {
                when {
                    it.isNullOrEmpty() -> ""
                    else -> ": $it"
                }
            }
        )
        binding.destination.setText(destinationTitle)
        // apply returns the non-null stands, so the RouteMode branch below runs only when
        // selectedStands is null.
        state.selectedStands?.apply {
            viewModel.updateEnable(true)
            setEnableStandLocationListener(false)
            mapControl?.displaySearchResults(this)
        } ?: when (state.mode) {
            FloorPlanMIViewModel.RouteMode.SelectOriginPoint -> {
                binding.routeType.setText("${getString(R.string.select)} ${getString(R.string.origin)}")
                binding.destinationBlock.gone()
                binding.routeWaitingHint.visible()
                viewModel.updateEnable(true)
            }

            FloorPlanMIViewModel.RouteMode.SelectDestinationPoint -> {
                binding.routeType.setText("${getString(R.string.select)} ${getString(R.string.destination)}")
                binding.destinationBlock.gone()
                binding.routeWaitingHint.visible()
                viewModel.updateEnable(true)
            }

            FloorPlanMIViewModel.RouteMode.Route -> {
                // Routing starts only when both ends are present; otherwise updateEnable(true) is
                // sent and nothing is drawn.
                if (state.source != null && state.destination != null) {
                    viewModel.updateEnable(false)
                    binding.destinationBlock.gone()
                    binding.routeWaitingHint.gone()
                    // Only the account halves of the pairs are passed; the company lists are used
                    // just for the titles.
                    setRouting(state.source.first, state.destination.first)
                } else {
                    viewModel.updateEnable(true)
                }
            }

            // RouteMode.None is the only case here that shows the destination block.
            FloorPlanMIViewModel.RouteMode.None -> {
                viewModel.updateEnable(false)
                binding.destinationBlock.visible()
                binding.routeWaitingHint.gone()
            }

            else -> Unit
        }
    } else if (state is FloorPlanMIViewModel.State.SelectedLocation) {
        // Same display path as the selected stands in a Route state.
        viewModel.updateEnable(true)
        setEnableStandLocationListener(false)
        mapControl?.displaySearchResults(state.locations)
    }
}

/*
 * Opens a stand selection sheet when a location's accounts arrive: invoke builds a
 * FloorPlanSelectStandFragment for the held location, passing a null list as an empty one, and
 * adds it to the floor plan's bottom sheet.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.quadarix.mapssdk.MPLocation

internal class ConfigMapsListenerStands(
    private val location: MPLocation,
    private val floorPlan: FloorPlanMIFragment
) : (List<AccountEntity>?) -> Unit {

    override fun invoke(locationAccounts: List<AccountEntity>?) {
        val bottomSheetFragment =
            FloorPlanSelectStandFragment.newInstance(
                this.location,
                locationAccounts
                    ?: emptyList()
            )

        floorPlan.addFragmentToBottomSheet(bottomSheetFragment)
    }
}

/*
 * Behaves exactly like ConfigMapsListenerStands: invoke builds a FloorPlanSelectStandFragment for
 * the held location, with a null account list passed as empty, and adds it to the floor plan's
 * bottom sheet.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.quadarix.mapssdk.MPLocation

internal class ConfigMapsListenerStandsChecked(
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

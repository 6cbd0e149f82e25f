/*
 * Passes the map from each location to its accounts straight to the fragment's updateTitles.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.quadarix.mapssdk.MPLocation

internal fun FloorPlanMIFragment.observeTitles(
    titles: Map<MPLocation, List<AccountEntity>>
) {
    this.updateTitles(titles)
}

/*
 * Picks which floor-plan screen to open for the current event and launches it from the given
 * activity. Settings are matched by the current event id, and the first matching RenleVex or
 * MapsPeople entry decides the screen. Without either entry, the hall plan for the given hall and
 * stand opens instead.
 */
package com.teldelor.demo.floorplan

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.ServiceMenuFragmentActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.tools.db.entity.helpers.Exhibitor

object FloorplanHelper {

    fun openFloorPlan(activity: Activity?, stand: Exhibitor?, hallId: Long, data: String?, selectedSectors: List<String>?) {
        // A null id here matches no entry unless that entry's event is null too.
        val eventId = AppDelegate.instance.event?.id

        val webGL = AppDelegate.instance.commonSettings.floorPlan?.renleVex?.firstOrNull { it.event == eventId }
        val mapsPeople = AppDelegate.instance.commonSettings.floorPlan?.mapsPeople?.firstOrNull { it.event == eventId }

        when {
            // A RenleVex entry for the current event wins over MapsPeople, and the hall plan is
            // the fallback. Only the first selected sector is used, and nulls become empty strings
            // here.
            webGL != null -> activity?.also {
                ServiceMenuFragmentActivity.openServiceMenu(
                    it,
                    ApplicationMenuType.FloorplanRenleVex,
                    FloorPlanRenlevexFragment.newInstance(selectedSectors?.firstOrNull() ?: "", data ?: "")
                )
            }
            // Unlike the other two branches, this one passes the activity, sector and data on even
            // when they are null.
            mapsPeople != null -> MainActivity.openMenu(
                activity,
                AppDelegate.instance.config?.appMenuFloorplan,
                ApplicationMenuType.FloorplanMapsPeople,
                FloorPlanMIFragment.newInstance(selectedSectors?.firstOrNull(), data)
            )
            else -> activity?.also {
                // The hall plan takes no sector or data, and a null stand passes a null id.
                with(HallPlanActivity) { it.openHall(hallId, stand?.id) }
            }
        }
    }
}

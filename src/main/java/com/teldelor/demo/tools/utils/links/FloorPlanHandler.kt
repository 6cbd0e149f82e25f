package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class FloorPlanHandler(private val uri: Uri) : LocalLinkFabric() {
    companion object {
        private val TAG = FloorPlanHandler::class.java.simpleName
    }

    override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The full URI is forwarded under "uri".
            val args = bundleOf(Pair("uri", uri.toString()))
            val eventId = AppDelegate.instance.event?.id
            // Prefer the floor plan provider configured for the current event
            val type = when {
                // RenleVex is checked before MapsPeople, so it wins when both list the current
                // event. A null event id matches only entries whose event is also null.
                AppDelegate.instance.commonSettings.floorPlan?.renleVex?.any { it.event == eventId } == true ->
                    ApplicationMenuType.FloorplanRenleVex
                AppDelegate.instance.commonSettings.floorPlan?.mapsPeople?.any { it.event == eventId } == true ->
                    ApplicationMenuType.FloorplanMapsPeople
                else -> ApplicationMenuType.Floorplan
            }

            MainActivity.openMenu(activity, AppDelegate.instance.config?.appMenuFloorplan, type, args)

            // Always reports true, even when appMenuFloorplan is null.
            callback.invoke(true)
        }
    }
}

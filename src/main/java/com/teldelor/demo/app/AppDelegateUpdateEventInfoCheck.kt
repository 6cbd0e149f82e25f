/*
 * Downloads the app's event list and compares the current event's server config with the local one
 * to pick a reset level. It then stores the downloaded events. NoAction means nothing needs
 * resetting.
 */
package com.teldelor.demo.app

import android.util.Log
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun AppDelegate.updateEventInfoCheck(language: String): UpdateEventInfoStatus {

    var status: UpdateEventInfoStatus = UpdateEventInfoStatus.NoAction
    val eventId = event?.id
    val localConfigValue = config?.isLocalServer
    val lastServerVersionTS = config?.lastServerVersionTS
    val response = ApiSimpleRepository().eventsList(commonSettings.appId, language)
    // On an error or loading status, the method only logs or does nothing, and it returns
    // NoAction.
    when (val responseStatus = response.status) {
        Resource.Status.Success -> {
            val events = response.data?.exhibitions
            // The current event is matched by id. Without a local event id nothing matches, and
            // the status stays NoAction.
            events
                ?.find { eventId != null && it.id == eventId }
                ?.let {
                    // The branches are checked in order, so a changed server mode gives
                    // FullResetDb even if the version stamps also differ.
                    when {
                      localConfigValue != null
                         && it.config?.isLocalServer != localConfigValue -> { status = UpdateEventInfoStatus.FullResetDb}

                      // With a local stamp of 5 and a server stamp of 6 the result is ClearDb. A
                      // null local stamp never causes a clear.
                      lastServerVersionTS != null
                         && lastServerVersionTS != it.config?.lastServerVersionTS -> {
                        status = UpdateEventInfoStatus.ClearDb
                      }
                    }
                }
            // Events are stored whenever the list is present, even if the current event was not
            // found.
            events?.let { updateEvents(it) }
        }
        is Resource.Status.Error -> Log.e("Synchronization", "AppDelegate. updateEventInfo-> error", responseStatus.error.exception)
        Resource.Status.Loading -> {}
    }
    return status
}

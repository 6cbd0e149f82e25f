/*
 * Loads stand titles for exhibitor ids on the IO dispatcher, then passes them with the location to
 * prepareLocations.
 */
package com.teldelor.demo.meeting.request.viewmodel

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingRequestViewModel.standsHandleForExhibitors(idList: List<Long>, location: String?) {
    Log.d(MeetingRequestViewModel.TAG, "standsHandleForExhibitors($idList)")
    // Empty ids skip the lookup and pass null instead.
    val list = if (idList.isEmpty()) null else withContext(Dispatchers.IO) { standsListForIds(idList) }
    prepareLocations(list, location)
}

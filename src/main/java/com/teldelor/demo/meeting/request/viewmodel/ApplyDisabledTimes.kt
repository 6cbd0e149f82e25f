/*
 * Stores the new disabled times on the view model, then calls updateTime() to refresh the time
 * state.
 */
package com.teldelor.demo.meeting.request.viewmodel

import android.util.Log

import com.teldelor.demo.meeting.request.viewmodel.container.LocationSpinnerContainer

internal fun MeetingRequestViewModel.applyDisabledTimes(
    disabled: List<Long>,
    hosts: List<Long>,
    guests: List<Long>,
    durationLoc: Int,
    locationLoc: LocationSpinnerContainer?
) {
    // Hosts, guests, duration and location only reach this log line; only the disabled list
    // changes state.
    Log.d(MeetingRequestViewModel.TAG, "updateCheckTimes()->$hosts, $guests, $durationLoc, $locationLoc, disabledTimes: $disabled")
    disabledTimes = disabled
    updateTime()
}

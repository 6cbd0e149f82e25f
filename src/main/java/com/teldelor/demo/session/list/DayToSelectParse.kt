/*
 * Parses a day string with the view model's dayFormatter and returns the start of that day in the
 * event's time zone.
 */
package com.teldelor.demo.session.list

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import java.time.LocalDate
import java.time.ZonedDateTime

internal fun dayToSelectParse(date: String): ZonedDateTime? {
    var result: ZonedDateTime? = null
    try {
        LocalDate.parse(date, SessionsListViewModel.dayFormatter)?.apply {
            result = this.atStartOfDay(AppDelegate.instance.eventZoneId)
        }

    } catch (ex: Exception) {
        // A parse failure is logged here, and the function returns null instead of throwing.
        Log.e(SessionsListViewModel.TAG, "ZonedDateTime.parse($date, ${SessionsListViewModel.dayFormatter})", ex)
    }
    return result
}

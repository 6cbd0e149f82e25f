/*
 * Restarts the sessions request from the given time in whole epoch seconds.
 */
package com.teldelor.demo.session.list

import java.time.ZonedDateTime

internal suspend fun OnDemandListViewModel.onChannelNearestTime(time: ZonedDateTime) {
    restartSessionsRequest(time.toInstant().epochSecond)
}

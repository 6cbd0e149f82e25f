/*
 * Asks the meeting API to cancel the meeting with the given id and reason, creating a new
 * repository instance for each call.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestResponse
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun cancelMeetingApiCall(meeting: Long, reason: String): Resource<MeetingRequestResponse> {
    return ApiMeetingRepository().cancel(meeting, reason)
}

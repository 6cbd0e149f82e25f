/*
 * Converts the meeting fields into the form the save endpoint takes and runs the request on the IO
 * dispatcher, returning the Resource it produces.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.demo.tools.request.response.MeetingCreateResponse
import com.teldelor.libraries.utils.networking.Resource
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RepositoryUpdate.requestMeetingSave(
    id: Long,
    start: ZonedDateTime,
    hosts: List<Long>,
    guests: List<Long>,
    subject: String,
    description: String,
    location: String?,
    isOnline: Boolean,
    duration: Int,
    products: List<Long>,
    images: List<Long>,
    videos: List<Long>,
): Resource<MeetingCreateResponse?> {
    return withContext(Dispatchers.IO) {
        val repo = ApiMeetingRepository()

        repo.save(
            id,
            start.toInstant().epochSecond,
            hosts.joinToString(","),
            guests.joinToString(","),
            subject,
            description,
            location ?: if (isOnline) "online" else "",
            duration,
            products,
            images,
            videos
        )
    }
}

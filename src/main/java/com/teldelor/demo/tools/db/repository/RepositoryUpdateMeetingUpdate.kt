/*
 * Saves a meeting on the server and, once the server accepts it, copies it into the local
 * database. The outcome goes to the callback: null means success, and a string carries the error
 * message.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.libraries.utils.networking.Resource
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

suspend fun RepositoryUpdate.meetingUpdate(
    scope: CoroutineScope,
    callback: (String?) -> Unit,
    id: Long,
    startUTC: ZonedDateTime,
    hosts: List<Long>,
    guests: List<Long>,
    subject: String,
    description: String,
    location: String?,
    isOnline: Boolean,
    duration: Int,
    products: List<Long>,
    images: List<Long>,
    medias: List<Long>,
    host: Long?,
    guest: Long?,
) {
    val resource = requestMeetingSave(
        id,
        startUTC,
        hosts,
        guests,
        subject,
        description,
        location,
        isOnline,
        duration,
        products,
        images,
        medias
    )

    when (val status = resource.status) {
        Resource.Status.Success -> {
            val res = resource.data
            if (res != null) {
                if (res.status) {
                    // The local row is keyed by the id the server returned, not the id passed in,
                    // so the local row matches what the server stored.
                    val meetingId = res.id
                    launchPersistMeeting(
                        scope,
                        meetingId,
                        host,
                        guest,
                        subject,
                        description,
                        location,
                        startUTC,
                        duration,
                        isOnline,
                        hosts,
                        guests,
                        products,
                        images,
                        medias
                    )
                    // This runs right after the launch, before the background write has
                    // necessarily finished. A reader of the database may briefly miss the meeting.
                    callback(null)
                } else {
                    callback(res.message)
                }
            }
        }
        is Resource.Status.Error -> {
            callback(status.error.message)
        }
        else -> {

        }
    }
}

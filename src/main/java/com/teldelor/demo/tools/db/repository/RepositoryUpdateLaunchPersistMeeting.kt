/*
 * Starts a local save of a meeting without waiting for it: a coroutine is launched in the given
 * scope, and it passes every argument unchanged to persistMeeting on the IO dispatcher.
 */
package com.teldelor.demo.tools.db.repository

import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun RepositoryUpdate.launchPersistMeeting(
    scope: CoroutineScope,
    id: Long,
    host: Long?,
    guest: Long?,
    subject: String,
    description: String,
    location: String?,
    start: ZonedDateTime,
    duration: Int,
    isOnline: Boolean,
    hosts: List<Long>,
    guests: List<Long>,
    products: List<Long>,
    images: List<Long>,
    videos: List<Long>,
) {
    // This returns as soon as the job is launched, so callers can't tell when or whether the write
    // finished. Cancelling the scope can stop the write.
    scope.launch {
        withContext(Dispatchers.IO) {
            persistMeeting(
                id,
                host,
                guest,
                subject,
                description,
                location,
                start,
                duration,
                isOnline,
                hosts,
                guests,
                products,
                images,
                videos
            )
        }
    }
}

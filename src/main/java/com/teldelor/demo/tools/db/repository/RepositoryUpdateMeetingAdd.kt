/*
 * Creates a meeting on the server and, when the server accepts it, writes a matching local copy of
 * the meeting and its related rows. The API call runs on the IO dispatcher. On acceptance, an
 * analytics event is sent and the local write is launched in the caller's scope. The callback then
 * reports success right away, without waiting for that write. Rejections and errors reach the
 * callback as a message string.
 */
package com.teldelor.demo.tools.db.repository

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

/**
 * The callback receives null on success or a message on failure; a successful response with no
 * data invokes no callback at all.
 */
suspend fun RepositoryUpdate.meetingAddRequest(
    scope: CoroutineScope,
    callback: (String?) -> Unit,
    start: ZonedDateTime?,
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
    val resource = withContext(Dispatchers.IO) {
        // A null start is sent as epoch second 0. Hosts and guests are sent as comma-joined text,
        // so [3, 7] becomes "3,7". A null location becomes "online" when isOnline is set,
        // otherwise an empty string.
        ApiMeetingRepository().create(
            start?.toInstant()?.epochSecond ?: 0L,
            hosts.joinToString(","),
            guests.joinToString(","),
            subject,
            description,
            location ?: (if (isOnline) "online" else ""),
            duration,
            products,
            images,
            medias
        )
    }
    // Only Success and Error are handled; any other status leaves the callback uncalled.
    when (val status = resource.status) {
        Resource.Status.Success -> {
            // A successful transport can still carry a rejection (result.status false), whose
            // message is passed to the callback at the else branch.
            resource.data?.let { result ->
                if (result.status) {

                    // The server-assigned id keys the local meeting and every relation row built
                    // below.
                    val meetingId = result.id

                    // The analytics target is the first guest, or null when the guest list is
                    // empty.
                    AppDelegate.getInstance().sendAnalytics(
                        AnalyticSourceData(
                            AnalyticAction.Create,
                            AnalyticObjectType.Meeting,
                            meetingId,
                            null,
                            guests.firstOrNull()
                        )
                    )

                    // This coroutine is not awaited, so the callback fires before the local write
                    // has finished or even started.
                    scope.launch {
                        withContext(Dispatchers.IO) {
                            // The end time is start plus duration minutes, so 10:00 with 45 gives
                            // 10:45, and a null start leaves both null. Locally, location stays as
                            // given, not the "online" text sent to the API, and status starts as
                            // Pending.
                            val updateEntity = UserMeetingEntity(
                                meetingId,
                                false,
                                null,
                                host,
                                guest,
                                subject,
                                description,
                                location,
                                start,
                                start?.plusMinutes(duration.toLong()),
                                MeetingStatus.Pending,
                                isOnline
                            )
                            // Nested pairs of relation lists: hosts, guests, products, images, medias
                            val updateRelations =
                                hosts.map { participant ->
                                    UserMeetingHostRelationEntity(meetingId, participant)
                                } to
                                guests.map { participant ->
                                    UserMeetingGuestRelationEntity(meetingId, participant)
                                } to
                                products.map { product ->
                                    UserMeetingProductEntity(meetingId, product)
                                } to
                                images.map { image ->
                                    UserMeetingImageRelationEntity(meetingId, image)
                                } to
                                medias.map { asset ->
                                    UserMeetingMediaRelationEntity(meetingId, asset)
                                }
                            try {
                                // Running inside one transaction keeps the meeting and all its
                                // relation lists written together.
                                db.runInTransaction {
                                    // The nested pairs unpack as ((((hosts, guests), products),
                                    // images), medias), so the accessor chains must stay in this
                                    // order to match update's parameters.
                                    update(
                                        db.userMeetingDAO(),
                                        updateEntity,
                                        updateRelations.first.first.first.first,
                                        updateRelations.first.first.first.second,
                                        updateRelations.first.first.second,
                                        updateRelations.first.second,
                                        updateRelations.second
                                    )
                                }
                            } catch (e: Exception) {
                                // A failed local write is only logged; the caller has already been
                                // told the creation succeeded.
                                Log.e(RepositoryUpdate.TAG, "db.userMeetingDAO().update", e)
                            }
                        }
                    }
                    // Success is reported here, independent of the local write's outcome.
                    callback.invoke(null)
                } else {
                    callback.invoke(result.message)
                }
            }
        }
        is Resource.Status.Error -> callback.invoke(status.error.message)
        else -> {}
    }
}

/*
 * Writes user changes to the local database and starts server requests for ratings, meetings,
 * notifications, accounts and the session basket. Most public methods are fire-and-forget: each
 * starts its own coroutine in a new CoroutineScope(Dispatchers.IO) or MainScope and hands off to a
 * top-level request function, which reports back through the caller's callbacks. Session ratings
 * share a stored flag. store saves the rating locally first, sends it, then saves it again with
 * stored = true. resendSessionRatings later sends whatever getUnsended still returns.
 */
package com.teldelor.demo.tools.db.repository

import android.util.Log
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.update.AccountSignatureUpdate
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.repository.exportScans as exportScansRequest
import com.teldelor.demo.tools.db.repository.matchingRelevantRequest as matchingRelevant
import com.teldelor.demo.tools.db.repository.saveMeetingRate as saveMeetingRateRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

class RepositoryUpdate(internal val db: AppDatabase) {

    companion object {
        internal val TAG: String = RepositoryUpdate::class.java.simpleName
    }

    fun resendSessionRatings() {
        // A new scope is built on every call and nothing keeps it, so callers cannot cancel or
        // await the resend.
        CoroutineScope(Dispatchers.IO).launch {
            resendSessionRating()
        }
    }

    // Sends the stored unsent ratings one after another until none is left or a request fails
    private suspend fun resendSessionRating() {
        // A null result ends the chain. The recursion ends only if getUnsended stops returning a
        // rating once it has been written back with stored = true.
        db.userSessionRatingDAO().getUnsended()?.let { ratingEntity ->
            val result = ApiServiceRepository.apiAuthorizedRepository.storeRating(ratingEntity)
            // Any non-success status stops the loop, so later unsent ratings wait for the next
            // resendSessionRatings call.
            if (result.status == Resource.Status.Success) {
                db.userSessionRatingDAO().insert(ratingEntity.copy(stored = true))
                // Each rating sent adds one nested suspend call, so ten unsent ratings mean ten
                // levels of recursion.
                resendSessionRating()
            }
        }
    }

    /**
     * These six helpers pass the shared progress DAO the entity DAO it should change, along with
     * the id and flags unchanged. Unlike updateAccountSignature, they do not switch dispatcher and
     * run in the caller's coroutine context.
     */
    suspend fun updateProductConnection(id: Long, favorite: Boolean?, progress: Boolean) {
        db.userProgressDAO().updateProductConnection(db.userProductDAO(), id, favorite, progress)
    }

    suspend fun updateImageFavorite(id: Long, favorite: Boolean?, progress: Boolean) {
        db.userProgressDAO().updateImageFavorite(db.userImageDAO(), id, favorite, progress)
    }

    suspend fun updateMediaFavorite(id: Long, favorite: Boolean?, progress: Boolean) {
        db.userProgressDAO().updateMediaFavorite(db.userMediaDAO(), id, favorite, progress)
    }

    suspend fun updateSessionFavorite(id: Long, favorite: Boolean?, progress: Boolean) {
        db.userProgressDAO().updateSessionFavorite(db.userSessionDAO(), id, favorite, progress)
    }

    suspend fun updateBrandConnection(id: Long, favorite: Boolean?, progress: Boolean) {
        db.userProgressDAO().updateBrandConnection(db.userBrandDAO(), id, favorite, progress)
    }

    suspend fun updateAccountConnection(id: Long, favorite: Boolean?, progress: Boolean) {
        db.userProgressDAO().updateAccountConnection(db.userConnectionDAO(), id, favorite, progress)
    }

    suspend fun updateAccountSignature(id: Long, signature: String?) {
        withContext(Dispatchers.IO) {
            // A nullable signature is passed through as is, and the wrapper carries only the id
            // and signature.
            db.accountDao().updateSignature(AccountSignatureUpdate(id, signature))
        }
    }

    fun saveMeetingRate(
        rating: UserMeetingRatingEntity,
        callback: (result: String?, error: String?) -> Unit
    ) {
        // Because of MainScope, saveMeetingRateRequest starts on the main dispatcher. The scope is
        // created per call and is not cancelled here.
        MainScope().launch {
            saveMeetingRateRequest(rating, callback)
        }
    }

    fun cancelMeeting(
        meetingID: Long,
        reason: String,
        callback: (error: String?) -> Unit
    ) {
        MainScope().launch {
            // The repository itself is passed, not the coroutine scope, unlike meetingAdd and
            // meetingUpdate.
            cancelMeetingCallback(this@RepositoryUpdate, callback, meetingID, reason)
        }
    }

    fun confirmMeeting(
        meetingID: Long,
        callback: (error: String?) -> Unit
    ) {
        MainScope().launch {
            confirmMeetingResult(callback, meetingID)
        }
    }

    fun matchingRelevantRequest(
        account: Long,
        relevant: Boolean
    ) {
        // No callback is taken, so the caller gets no result or error from this request.
        CoroutineScope(Dispatchers.IO).launch {
            matchingRelevant(account, relevant)
        }
    }

    fun checkinMeeting(
        meetingID: Long,
        code: String,
        callback: (result: Long?, error: String?) -> Unit
    ) {
        MainScope().launch {
            checkinMeetingResult(callback, meetingID, code)
        }
    }

    fun exportScans(callback: (error: String?) -> Unit) {
        MainScope().launch {
            exportScansRequest(callback)
        }
    }

    fun meetingAdd(
        host: Long?,
        guest: Long?,
        hosts: List<Long>,
        guests: List<Long>,
        subject: String,
        description: String,
        location: String?,
        duration: Int,
        datetime: ZonedDateTime?,
        isOnline: Boolean,
        productIds: List<Long>,
        imageIds: List<Long>,
        mediaIds: List<Long>,
        callback: (error: String?) -> Unit
    ) {
        MainScope().launch {
            // Here this is the launched coroutine's scope. The callee's argument order differs
            // from this method's parameters: datetime comes before the lists, and host and guest
            // come last. Edits must follow the callee's order.
            meetingAddRequest(this, callback, datetime, hosts, guests, subject, description, location,
                isOnline, duration, productIds, imageIds, mediaIds, host, guest)
        }
    }

    fun meetingUpdate(
        meetingId: Long,
        host: Long?,
        guest: Long?,
        hosts: List<Long>,
        guests: List<Long>,
        subject: String,
        description: String,
        location: String?,
        duration: Int,
        datetime: ZonedDateTime,
        isOnline: Boolean,
        productIds: List<Long>,
        imageIds: List<Long>,
        mediaIds: List<Long>,
        callback: (error: String?) -> Unit
    ) {
        MainScope().launch {
            // The first argument is a CoroutineScope, so this call cannot match this member's own
            // signature and resolves to a different meetingUpdate function, not to itself.
            meetingUpdate(this, callback, meetingId, datetime, hosts, guests, subject, description, location,
                isOnline, duration, productIds, imageIds, mediaIds, host, guest)
        }
    }

    // Replaces the meeting and its relations; empty or missing lists are skipped
    internal fun update(
        dao: UserMeetingDAO,
        meeting: UserMeetingEntity,
        hosts: List<UserMeetingHostRelationEntity>?,
        guests: List<UserMeetingGuestRelationEntity>?,
        products: List<UserMeetingProductEntity>?,
        images: List<UserMeetingImageRelationEntity>?,
        medias: List<UserMeetingMediaRelationEntity>?
    ) {
        dao.run {
            // Only host and guest relations are deleted before the insert. Product, image and
            // media rows are inserted without a prior delete. Passing an empty hosts list
            // therefore leaves the meeting with no host relations.
            deleteHostRelationByMeeting(meeting.id)
            deleteGuestRelationByMeeting(meeting.id)
            insert(meeting)
            hosts?.takeIf { it.isNotEmpty() }?.let { hosts ->
                insertHostRelations(hosts)
            }
            guests?.takeIf { it.isNotEmpty() }?.let { guests ->
                insertGuestRelations(guests)
            }
            products?.takeIf { it.isNotEmpty() }?.let { products ->
                insertProducts(products)
            }
            images?.takeIf { it.isNotEmpty() }?.let { images ->
                insertImages(images)
            }
            medias?.takeIf { it.isNotEmpty() }?.let { medias ->
                insertMedias(medias)
            }
        }
    }

    fun updateReadNotification(notificationId: Int) {
        try {
            // The call is not suspend and not moved to another dispatcher, so it runs on the
            // caller's thread.
            db.userNotificationDAO().updateRead(UserNotificationEntity.UserNotificationReadedUpdate(notificationId, true))
        } catch (e: Exception) {
            // Failures are recorded to Crashlytics and then dropped, so the caller never sees an
            // exception.
            FirebaseCrashlytics.getInstance().log("RepositoryUpdate.updateNotificationRead($notificationId)")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The overloads are picked by argument type: Account goes to insertAccount, and AccountEntity
     * goes to insert.
     */
    fun store(account: Account) {
        CoroutineScope(Dispatchers.IO).launch {
            db.accountDao().insertAccount(account)
        }
    }

    fun store(account: AccountEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            db.accountDao().insert(account)
        }
    }

    fun store(ratingEntity: UserSessionRatingEntity) {
        MainScope().launch {
            // The rating is saved before sending, so if the request fails or stays loading, the
            // local row is still there for resendSessionRatings to pick up.
            withContext(Dispatchers.IO) {
                db.userSessionRatingDAO().insert(ratingEntity)
            }

            // Both the network call and the database writes are moved to Dispatchers.IO, while the
            // status handling and logging run on the main dispatcher.
            val result = withContext(Dispatchers.IO) {
                ApiServiceRepository.apiAuthorizedRepository.storeRating(ratingEntity)
            }

            // Only Error carries a value, which is why it is matched with is while Success and
            // Loading are compared directly. Neither Error nor Loading marks the row as stored.
            when (val status = result.status) {
                Resource.Status.Success -> {
                    withContext(Dispatchers.IO) {
                        db.userSessionRatingDAO().insert(ratingEntity.copy(stored = true))
                    }
                }
                is Resource.Status.Error -> {
                    Log.d(TAG, "store ratingEntity->error: ${status.error.message}")
                }
                Resource.Status.Loading -> {
                    Log.d(TAG, "store ratingEntity->loading")
                }
            }
        }
    }

    fun addToBasket(
        session: SessionEntity,
        success: ((session: SessionEntity) -> Unit),
        failure: ((session: SessionEntity, error: String?) -> Unit)
    ) {
        // The server's basket (POST api/session/basket/add) takes the session first; the local
        // basket row follows its success.
        CoroutineScope(Dispatchers.IO).launch {
            // The launch uses Dispatchers.IO, not MainScope, so addToBasketSession begins off the
            // main thread.
            addToBasketSession(session, success, failure)
        }
    }

    internal suspend fun addSessionToBasketDBRequest(session: SessionEntity) {
        // The session id fills both the first constructor argument and sessionId. Adding the same
        // session twice therefore builds identical entities.
        db.userSessionBasketDAO().insert(UserSessionBasketEntity(session.id, sessionId = session.id))
    }

    internal suspend fun updateSession(session: SessionEntity) {
        // The whole session entity is handed to the DAO's suspend update.
        db.sessionDAO().updateSuspend(session)
    }
}

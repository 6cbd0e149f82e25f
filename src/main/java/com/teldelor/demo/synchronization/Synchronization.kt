/*
 * Runs one data synchronisation pass with a backend for the event stored in the database. It pulls
 * three streamed feeds in order: common data, then paged visitors, then the logged-in user's data.
 * Each feed is parsed into the database inside a transaction, and progress and outcome are
 * published through a state flow. Two Retrofit services are built up front: one for event-level
 * calls, and one that also carries the user's identity. Every feed loop stops, and writing is
 * skipped, once the database reports a different event (or, for user data, a different user) than
 * the one read at construction.
 */
package com.teldelor.demo.synchronization

import android.content.Context
import android.util.Log

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.AppStatus
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.extension.extendedLogD
import com.teldelor.demo.tools.json.JsonAccountsHandler
import com.teldelor.demo.tools.json.JsonCommonHandler
import com.teldelor.demo.tools.json.JsonUserDataHandler
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.repository.BMRequestRepositoryImpl
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import com.teldelor.libraries.utils.networking.UnauthorizedException
import com.teldelor.libraries.utils.networking.UserIdentifyInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

import java.io.IOException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import net.grandcentrix.tray.AppPreferences

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Runs as a scope on the main dispatcher, and task() hands this scope to the database reset paths.
 * The work itself moves to the IO dispatcher inside executeTask.
 */
class Synchronization(
        private val mContext: Context,
        db: AppDatabase,
        private val apiUrl: String,
        serverAuth: String?
) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    val sharedPreferences = AppPreferences(mContext)

    /**
     * The creation time is appended to every log tag, so the log lines of one instance can be told
     * apart from those of another.
     */
    private val logTimeStamp = System.currentTimeMillis()

    private val _progressState: MutableStateFlow<SynchroState> = MutableStateFlow(SynchroState.Unknown)
    /**
     * Exposes the same flow instance as the private field, typed as mutable.
     */
    val progressState: MutableStateFlow<SynchroState> = _progressState

    private val db = db
    private val updateRepository: RepositoryUpdate = RepositoryUpdate(db)

    private var supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Running count of items read across all feeds, used as the base for each new request's
     * progress. It stays null in maxProgress unless the first-sync size request succeeds with a
     * size.
     */
    private var progress: Int = 0
    private var maxProgress: Int? = null

    /**
     * These values are read once from the database at construction. The loops compare them with
     * the live database values to detect an event or user switch in mid-sync.
     */
    private val eventId: Long
    private val placeId: Long
    private val userId: Long?
    private val userToken: String?

    private val apiService: ApiSynchronisation
    /**
     * Null when the database had no user at construction. In that case user data requests return
     * nothing.
     */
    private val apiServiceUser: ApiSynchronisation?

    init {
        // A missing event or place becomes 0, and that value is sent by the event interceptor.
        eventId = db.event ?: 0L
        placeId = db.place ?: 0L
        userId = db.user
        userToken = db.token

        // The auth interceptor exists only when serverAuth is given. It is added after the other
        // interceptors on both clients.
        val clientAuth = serverAuth?.let { AuthInterceptor(it) }

        val eventInterceptor = EventIdentifyInterceptor(eventId, placeId)

        val clientStandard = OkHttpClient.Builder()
                .addInterceptor(eventInterceptor)
                .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                .readTimeout(timeoutSocket, TimeUnit.SECONDS)
                .enableTls12()

        if (clientAuth != null) {
            clientStandard.addInterceptor(clientAuth)
        }

        // The same Gson instance is shared by both services. It decodes booleans, time-zone types,
        // dates and the encrypted contact string variants through custom adapters.
        val gson = GsonBuilder().registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                .create()

        val retrofit = Retrofit.Builder()
                .client(clientStandard.build())
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        apiService = retrofit.create(ApiSynchronisation::class.java)

        if (userId != null) {
            // The user client adds the user id and token interceptor ahead of the event
            // interceptor. Otherwise it matches the standard client, including the 240-second
            // connect and read timeouts.
            val clientUser = OkHttpClient.Builder()
                    .addInterceptor(UserIdentifyInterceptor(userId, userToken))
                    .addInterceptor(eventInterceptor)
                    .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                    .readTimeout(timeoutSocket, TimeUnit.SECONDS)
                    .enableTls12()

            if (clientAuth != null) {
                clientUser.addInterceptor(clientAuth)
            }

            val retrofitUser = Retrofit.Builder()
                    .client(clientUser.build())
                    .baseUrl(apiUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()

            apiServiceUser = retrofitUser.create(ApiSynchronisation::class.java)
        } else {
            apiServiceUser = null
        }
    }

    companion object {
        private const val TAG = "Synchronization"

        /**
         * Values are in seconds, as passed to OkHttp with TimeUnit.SECONDS.
         */
        private const val timeoutConnection = 240L
        private const val timeoutSocket = 240L
    }

    /**
     * The caller waits for the whole pass, since this switches to IO and returns only when it
     * ends. Failures never leave this method. An unauthorized error ends in UnAuthorizedAccess,
     * any other exception ends in TryToRepeat, and success ends in Finish.
     */
    private suspend fun executeTask(language: String) {
        withContext(Dispatchers.IO) {
            Log.w("$TAG.$logTimeStamp", "transaction start")
            _progressState.value = SynchroState.PrepareData

            // The sync counts as first if any one of the three stored timestamps is missing. Only
            // then is the total size fetched, so a progress bar has a maximum.
            val isFirstSync = db.commonLastTimestamp == null || db.visitorLastTimestamp == null || db.userLastTimestamp == null
            if (isFirstSync) {
                // for first sync get data size
                val response = ResponseHandler().handleRequest {
                    apiService.synchroSize(eventId)
                }
                val status = response.status
                when (status) {
                    is Resource.Status.Success -> {
                        response.data?.let {
                            it.size?.let { size ->
                                maxProgress = size
                            }
                        }
                    }
                    is Resource.Status.Error -> {
                        // A failed size request is only logged, and the sync still proceeds with
                        // maxProgress left null.
                        Log.e("$TAG.$logTimeStamp", "request size", status.error.exception)
                    }
                    else -> {}
                }
            }

            var notifications: ArrayList<UserNotificationEntity>? = null

            try {
                // build handler
                val handlerCommon = JsonCommonHandler(db, apiUrl)
                // The timestamp saved in preferences, or 0 if none is saved, seeds the database
                // value that the loop below reads.
                val lastTimestamp: Long = sharedPreferences.getLong(AppSystemEntity.AppSystemParam.CommonTimeStamp.name, 0L)
                db.putCommonTime(lastTimestamp)

                var timestamp: Long
                // Repeats while the timestamp read at the top of a pass was 0, so a sync that
                // starts from nothing always makes at least two requests: a full one, then one
                // with the timestamp stored by that pass. It stops once a pass starts from a
                // nonzero timestamp, or once the database no longer holds this event.
                do {
                    timestamp = db.commonLastTimestamp ?: 0L
                    Log.d("$TAG.$logTimeStamp", "synchroniseCommonData->timestamp: $timestamp")
                    synchroniseCommonData(handlerCommon, timestamp, language)
                    Log.d("$TAG.$logTimeStamp", "synchroniseCommonData->timestamp: $timestamp")
                } while (timestamp == 0L && db.event == eventId)

                _progressState.value = SynchroState.PrepareData

                // build handler
                var hasMorePages = true

                // Visitor paging also starts from the preference-stored timestamp.
                val lastUserVisitor: Long = sharedPreferences.getLong(AppSystemEntity.AppSystemParam.VisitorTimeStamp.name, 0L)
                db.putVisitorTime(lastUserVisitor)

                val handlerAccounts = JsonAccountsHandler(db, userId)
                // Repeats while the first pass started from 0 or the handler has not seen the last
                // page. The loop stops early if the database switches to another event.
                do {
                    timestamp = db.visitorLastTimestamp ?: 0L
                    Log.d("$TAG.$logTimeStamp", "synchroniseVisitors->timestamp: $timestamp")
                    hasMorePages = synchroniseVisitors(handlerAccounts, timestamp, language)
                    Log.d("$TAG.$logTimeStamp", "timestamp=$timestamp, hasMorePages=$hasMorePages")
                } while ((timestamp == 0L || hasMorePages) && db.event == eventId)

                // Checked only after all visitor pages are read. The exception takes the same
                // unauthorized path as a 401 response.
                if (handlerAccounts.userAccountDelete) {
                    throw UnauthorizedException("User account deleted")
                }

                if (userId != null && userToken != null) {
                    _progressState.value = SynchroState.PrepareData

                    // build handler; a team member's scans are leads: the database's flag, or on the first
                    // sync, before the app has read the user's account, that account's team role
                    val handlerUserData = JsonUserDataHandler(
                            db, AppDelegate.getInstance().scanStoreManager,
                            eventId, placeId, userId, userToken,
                            db.isLead == true || db.accountDao().getAccountEntity(userId)?.exhibitorRole != null
                    )
                    // Notifications are sent only if user data was synced before. This is read
                    // before putUserTime below overwrites the value.
                    handlerUserData.enableSendNotification = db.userLastTimestamp != null

                    val lastUser: Long = sharedPreferences.getLong(AppSystemEntity.AppSystemParam.UserTimeStamp.name, 0L)
                    db.putUserTime(lastUser)

                    // Repeats under the same rule as the common loop. It also stops if the
                    // logged-in user in the database changes.
                    do {
                        timestamp = db.userLastTimestamp ?: 0L
                        Log.d("$TAG.$logTimeStamp", "synchroniseUserData->timestamp: $timestamp")
                        synchroniseUserData(handlerUserData, timestamp, language)
                    } while (timestamp == 0L && db.event == eventId && db.user == userId)

                    handlerUserData.deepLink?.let { deepLink ->
                        AppDelegate.getInstance().deepLink = deepLink
                    }
                    // This stays null if there is no user or token, or if an exception came first.
                    // In those cases no notifications are shown.
                    notifications = handlerUserData.notifications
                }

                Log.w("$TAG.$logTimeStamp", "transaction success")
                _progressState.value = SynchroState.Finish

            } catch (e: UnauthorizedException) {
                e.extendedLog("$TAG.$logTimeStamp")
                unauthorizedAccess()
            } catch (e: Exception) {
                Log.e("$TAG.$logTimeStamp", "exception in transaction", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                _progressState.value = SynchroState.TryToRepeat
            }

            // Notifications are prepared on a separate scope, so this pass does not wait for them.
            notifications?.let { list ->
                CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                    // prepare/show received notifications
                    FCMHandler.prepareNotification(mContext, list)
                }
            }

            // Follow-up requests run even after a failed sync, but only if the event is unchanged.
            // The user-specific ones also need the same logged-in user.
            if (db.event == eventId) {
                if (userId != null && userId == db.user) {
                    // request BM data
                    BMRequestRepositoryImpl(db).fetchData()

                    // update lead capture permission
                    AppDelegate.getInstance().updateLeadCapturePermission()

                    updateRepository.resendSessionRatings()

                    AppDelegate.getInstance().recommendationManager?.requestUpdateData()
                }
                // request check version
                AppDelegate.getInstance().checkVersionManager.checkAppVersionRequest()
            }
        }
    }

    /**
     * Called from the JSON handlers' read callbacks with a running total. It emits a new Progress
     * state each time, carrying maxProgress, which may be null.
     */
    internal fun setProgress(value: Int) {
        progress = value
        _progressState.value = SynchroState.Progress(progress, maxProgress)
    }

    /**
     * Publishes the unauthorized state and asks the app to close its activities with that reason.
     */
    private fun unauthorizedAccess() {
        _progressState.value = SynchroState.UnAuthorizedAccess
        AppDelegate.getInstance().finishActivities(FinishActivitiesState.UnAuthorizedAccess)
        supervisorJob.cancel()
    }

    /**
     * Returns false without syncing when the device is offline. Otherwise it returns true after
     * task() completes, whatever the sync outcome.
     */
    suspend fun startBGSynchro(): Boolean {
        Log.w("$TAG.$logTimeStamp", "startBGSynchro")

        val isOnline = AppStatus.getInstance(mContext).isOnline
        if (!isOnline) {
            return false
        }

        task()

        return true
    }


    @Throws(Exception::class)
    fun synchroniseCommonData(handler: JsonCommonHandler, lastTime: Long, language: String): Boolean {
        Log.d("$TAG.$logTimeStamp", "synchroniseCommonData -> start, language: $language")
        val result = apiService.commonSynchronise(time = lastTime, lang = language).execute()

        // Progress base for this request. For example, baseProgress = 1200 and readed = 300 report
        // Progress(1500, maxProgress).
        val baseProgress = progress

        if (!result.isSuccessful) {
            val msg = result.errorBody()
            Log.e("$TAG.$logTimeStamp", "synchroniseCommonData -> error: $msg")
            throw HttpException(result)
        }

        val body = result.body()

        if (body != null) {
            Log.d("$TAG.$logTimeStamp", "common-> db.event: ${db.event}, eventId: $eventId")

            // The body is written only if the database still holds this event. Otherwise it is
            // closed unread, so the connection is released.
            if (db.event == eventId) {
                db.runInTransaction {
                    try {
                        body.byteStream().use { stream ->
                            Log.d("$TAG.$logTimeStamp", "before readJsonStream")
                            handler.readJsonStream(stream) { readed -> setProgress(baseProgress + readed) }
                            Log.d("$TAG.$logTimeStamp", "after readJsonStream")
                        }
                    } catch (e: IOException) {
                        Log.e("$TAG.$logTimeStamp", "synchroniseCommonData -> readJson", e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                body.close()
            }
        }

        // Requests a garbage collection after each streamed feed.
        Runtime.getRuntime().gc()
        Log.w("$TAG.$logTimeStamp", "synchroniseCommonData -> completed")
        return true
    }

    @Throws(Exception::class)
    fun synchroniseUserData(handler: JsonUserDataHandler, lastTime: Long, language: String): Boolean {
        Log.w("$TAG.$logTimeStamp", "synchroniseUserData# start")

        userId ?: run {
            Log.w("$TAG.$logTimeStamp", "synchroniseUserData# userId no set")
            return false
        }

        val baseProgress = progress

        Log.w("$TAG.$logTimeStamp", "synchroniseUserData# apiServiceUser")

        val result = apiServiceUser?.userSyncronise(time = lastTime, lang = language)?.execute()
        if (result != null) {
            if (!result.isSuccessful) {
                "synchroniseUserData# error: ${result.errorBody()}".extendedLogD("$TAG.$logTimeStamp")
                // A 401 becomes UnauthorizedException, which executeTask routes to
                // unauthorizedAccess. Any other failure code becomes HttpException.
                if (result.code() == ErrorCodes.UnAuthorizedCode) {
                    throw UnauthorizedException("${result.code()}: ${result.message()}")
                }
                throw HttpException(result)
            }
            val body = result.body()

            if (body != null) {
                "users-> db.event: ${db.event}, eventId: $eventId, db.user: ${db.user}, userId: $userId".extendedLogD("$TAG.$logTimeStamp")

                // Writes only if both the event and the user are unchanged since construction.
                if (db.event == eventId && db.user == userId) {
                    db.runInTransaction {

                        // Unlike the other two feeds, an IOException here is not caught in this
                        // method.
                        body.byteStream().use { stream ->
                            Log.d("$TAG.$logTimeStamp", "before readJsonStream")
                            handler.readJsonStream(stream) { readed -> setProgress(baseProgress + readed) }
                            Log.d("$TAG.$logTimeStamp", "after readJsonStream")
                        }

                    }
                } else {
                    body.close()
                }
            }
        }
        Log.w("$TAG.$logTimeStamp", "synchroniseUserData# end")
        return true
    }

    @Throws(Exception::class)
    fun synchroniseVisitors(handler: JsonAccountsHandler, lastTime: Long, language: String): Boolean {
        val baseProgress = progress
        handler.setLoggedVisitorId(userId)

        val result = apiService.visitorSynchronise(time = lastTime, lang = language).execute()
        if (!result.isSuccessful) {
            val msg = result.errorBody()
            Log.e("$TAG.$logTimeStamp", "synchroniseVisitors -> error: $msg")
            throw HttpException(result)
        }

        val body = result.body()

        // It stays true when the body is null, so the caller asks again.
        var hasMorePages = true

        if (body != null) {
            Log.d("$TAG.$logTimeStamp", "visitors->db.event: ${db.event}, eventId: $eventId")

            if (db.event == eventId) {
                db.runInTransaction {
                    try {
                        body.byteStream().use { stream ->
                            Log.d("$TAG.$logTimeStamp", "before readJsonStream")
                            handler.readJsonStream(stream) { readed -> setProgress(baseProgress + readed) }
                            Log.d("$TAG.$logTimeStamp", "after readJsonStream")
                        }
                    } catch (e: IOException) {
                        Log.e("$TAG.$logTimeStamp", "synchroniseVisitors -> readJsonObjects", e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else {
                body.close()
            }
            // Read whether or not the body was written; once the event has changed the caller
            // stops paging.
            hasMorePages = !handler.lastPage
            Log.w("$TAG.$logTimeStamp", "synchroniseVisitors -> lastPage: ${handler.lastPage}")
        }

        Runtime.getRuntime().gc()

        Log.w("$TAG.$logTimeStamp", "synchroniseVisitors -> completed")
        return hasMorePages
    }

    /**
     * Refreshes event info first, and its status decides how the sync runs. ClearDb and
     * FullResetDb pass the sync as a callback to the app's reset routines, while NoAction runs it
     * directly. Any other status runs no sync at all.
     */
    suspend fun task() {
        Log.w("$TAG.$logTimeStamp", "#task")
        // The language is read once, so every request in this pass uses the same value.
        val language = AppDelegate.getInstance().locale.language
        val action: suspend () -> Unit = { executeTask(language) }
        when (AppDelegate.getInstance().updateEventInfo(language)) {
            UpdateEventInfoStatus.ClearDb -> {
                Log.w("$TAG.$logTimeStamp", "clearDatabase")
                AppDelegate.getInstance().clearDatabase(this@Synchronization, action)
            }
            UpdateEventInfoStatus.FullResetDb -> {
                Log.w("$TAG.$logTimeStamp", "fullResetDatabase")
                AppDelegate.getInstance().fullResetDatabase(this@Synchronization, action)
            }
            UpdateEventInfoStatus.NoAction -> {
                Log.w("$TAG.$logTimeStamp", "executeTask")
                action()
            }
            else -> {}
        }
    }

    interface ApiSynchronisation {
        @GET("appuserdata")
        @Streaming
        fun userSyncronise(
                @Query("timestamp") time: Long = 0L,
                @Query("lang") lang: String
        ): Call<ResponseBody>

        @GET("visitors?getSynchronise=true")
        @Streaming
        fun visitorSynchronise(
                @Query("timestamp") time: Long = 0L,
                @Query("lang") lang: String
        ): Call<ResponseBody>

        @GET("profileappnew?getSynchronise=true")
        @Streaming
        fun commonSynchronise(
                @Query("timestamp") time: Long = 0L,
                @Query("lang") lang: String
        ): Call<ResponseBody>

        /**
         * The only suspend call. It is made through ResponseHandler, which wraps its result in a
         * Resource.
         */
        @GET("app/syncsize")
        suspend fun synchroSize(
                @Query("event_id") event: Long
        ): SizeResponse
    }


    /**
     * A null size leaves maxProgress unset.
     */
    data class SizeResponse(
            val size: Int? = null,
    )

}

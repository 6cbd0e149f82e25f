/*
 * Collects analytics events and screen-to-screen timing records into a local database and hands
 * them on for sending through a periodic WorkManager job and an optional socket. One shared
 * instance is created through the companion's invoke under a lock. Construction builds two
 * Retrofit services from one OkHttp setup, enqueues the periodic worker, starts an IP lookup and
 * starts the timing clock. Session fields are set by update and reset by clearUserData, and
 * sendAnalytics stores events only while all of them are set. Work is launched on a SupervisorJob
 * scope, so one failed save is logged by the handler without cancelling other launches.
 */
package com.teldelor.demo.tools.analytics

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teldelor.demo.tools.analytics.db.AnalyticDatabase
import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity
import com.teldelor.demo.tools.analytics.db.DbRepository
import com.teldelor.demo.tools.analytics.db.DbRepositoryImpl
import com.teldelor.demo.tools.analytics.network.AnalyticApi
import com.teldelor.demo.tools.analytics.network.AnalyticWorker
import com.teldelor.demo.tools.analytics.network.IpApi
import com.teldelor.demo.tools.analytics.network.IpInfoEntity
import com.teldelor.libraries.utils.json.BooleanInt
import com.teldelor.libraries.utils.json.BooleanIntSerializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.MissingResourceException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * The default exceptionHandler only logs. Because the scope uses a SupervisorJob, an exception in
 * one launched coroutine leaves the scope and its sibling coroutines running.
 */
internal class AnalyticManager private constructor(
    context: Context,
    url: String,
    private val appId: Int,
    userAgent: String,
    private var firebaseExceptionListener: FirebaseExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "coroutine exception", throwable)
    }
): CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler),
    AnalyticSocketResponseInterface {

    // Session state is written by update, reset by clearUserData and read when events are built in
    // sendAnalytics and saveSponsorAnalytics.
    private var account: Long? = null
    private var accountTypes: ObjectTypes? = null
    private var event: Long? = null
    // This is filled asynchronously by updateIpInfo, so events saved before the lookup succeeds
    // carry a null country and ip.
    private var ipInfo: IpInfoEntity? = null
    private var socketHandler: AnalyticSocketSendInterface? = null
    private var token: CryptedString.Token? = null

    internal val db: AnalyticDatabase = AnalyticDatabase(context)
    val repository: DbRepository = DbRepositoryImpl(db)

    // This is null when key setup throws IOException or GeneralSecurityException, or when no
    // keyset handle is produced, so every reader must handle null.
    internal val cryptAEAD: Aead? = generateAEAD(context)
    // Both contexts carry exceptionHandler, so coroutines started in separate scopes with them
    // still log uncaught failures.
    private val contextDefault: CoroutineContext = Dispatchers.Default + exceptionHandler
    private val contextIO: CoroutineContext = Dispatchers.IO + exceptionHandler

    private val gson = GsonBuilder()
        .registerTypeAdapter(BooleanInt::class.java, BooleanIntSerializer())
        .create()

    // The worker runs every AnalyticWorker.DelayMinutes, only when the battery is not low, and
    // receives appId under "app.id". It retries with exponential backoff starting at DelayBackOff
    // minutes. Its id is later used to observe workInfo.
    private val periodicWorkRequest = PeriodicWorkRequest.Builder(AnalyticWorker::class.java, AnalyticWorker.DelayMinutes, TimeUnit.MINUTES)
        .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build())
        .setInputData(Data.Builder().putInt("app.id", appId).build())
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,AnalyticWorker.DelayBackOff, TimeUnit.MINUTES)
        .build()
    val apiService: AnalyticApi
    private val ipApiService: IpApi

    private val workManager: WorkManager
    private val workInfo: LiveData<WorkInfo>

    // Time is kept in whole seconds since the epoch. The source starts as "/", so the first timing
    // record always has "/" as its origin.
    private var lastTimingInfoTime: Long
    private var lastTimingSource: String

    init {
        // Both Retrofit clients are built from this one builder, so both get the User-Agent header
        // and the 30-second connect and read timeouts.
        val okBuilder = OkHttpClient.Builder()
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(
                        chain.request().newBuilder()
                            .header("User-Agent", userAgent)
                            .build()
                    )
                }
            })
            .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
            .readTimeout(timeoutSocket, TimeUnit.SECONDS)

        // The Boolean adapter is registered only for the main analytics API. The IP service uses a
        // plain Gson converter.
        val retrofitApi = Retrofit.Builder()
            .client(okBuilder.build())
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                .create()
            ))
            .build()

        val retrofitIpApi = Retrofit.Builder()
            .client(okBuilder.build())
            .baseUrl(IP_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        apiService = retrofitApi.create(AnalyticApi::class.java)
        ipApiService = retrofitIpApi.create(IpApi::class.java)

        workManager = WorkManager.getInstance(context)
        // REPLACE cancels any work already queued under WorkName and queues this request in its
        // place.
        workManager.enqueueUniquePeriodicWork(
            WorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWorkRequest
        )

        workInfo = workManager.getWorkInfoByIdLiveData(periodicWorkRequest.id)
        // This runs in its own new scope, not in the manager's SupervisorJob scope, so cancelling
        // the manager's scope does not stop this lookup.
        CoroutineScope(contextDefault).launch {
            updateIpInfo()
        }

        // The first timing record therefore measures the time from the manager's creation to the
        // first destination.
        lastTimingInfoTime = System.currentTimeMillis() / 1000
        lastTimingSource = "/"
    }

    // AeadConfig.register must run before getPrimitive, so that the AEAD key types are registered
    // when the primitive is looked up.
    private fun generateAEAD(context: Context): Aead? {
        return try {
            AeadConfig.register()

            val keysetHandle = getOrGenerateNewKeysetHandle(context)
            keysetHandle?.getPrimitive(Aead::class.java)

        } catch (e: IOException) {
            Log.e(TAG, "init crypto config", e)
            null
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "init crypto config", e)
            null
        }
    }

    private fun getResponseHandler(): ResponseHandler {
        return ResponseHandler()
    }

    // This reads the pending timing rows on the IO dispatcher and wraps each row with appId for
    // the socket side.
    override suspend fun analyticInfoForSend(): List<AnalyticSocketMessage> {
        return withContext(contextIO) {
            repository.timingToSend().map {
                AnalyticSocketMessage(it, appId)
            }
        }
    }

    // The fields are cleared at once, so later sendAnalytics calls drop their events. Dropping
    // socketHandler stops timing sends. The timing table is purged asynchronously.
    fun clearUserData() {
        account = null
        event = null
        token = null
        accountTypes = null
        socketHandler = null

        launch {
            withContext(contextIO) {
                repository.clearTimingData()
            }
        }
    }

    // Only an acknowledged send deletes its row. When success is false the row stays, and
    // analyticInfoForSend returns it again.
    override fun handleAnalyticResponse(uuid: String, success: Boolean) {
        launch {
            if (success) {
                repository.deleteTiming(uuid)
            }
        }
    }

    // This fetches rows with info(false) and then marks their ids as prepared in a second IO step.
    // It returns the list as it was read, before the marking.
    suspend fun infoForSend(): List<AnalyticEntity> {
        val info = withContext(contextIO) {
            repository.info(false)
        }

        withContext(contextIO) {
            repository.updatePrepared(info.map { it.id })
        }

        return info
    }

    fun remove(list: List<Long>) {
        launch {
            repository.removeItemsByIdList(list)
        }
    }

    // Unlike sendAnalytics, this saves even when the session fields are null, and sponsorId is
    // stored as a string.
    fun saveSponsorAnalytics(action: AnalyticAction, sponsorId: Long, place: AnalyticSponsorPlace) {
        launch {
            repository.saveInfo(AnalyticEntity(account, token, event, accountTypes, AnalyticSponsorActionItem(action, sponsorId.toString(), place)))
        }
    }

    // The event is logged to Crashlytics first. The coroutine then copies the four session fields
    // into locals, so a concurrent clearUserData cannot null them between the check and their use.
    // If any of them is null, the event is dropped without notice.
    fun sendAnalytics(infoObject: AnalyticSourceData) {
        "sendAnalytics($infoObject)"
        FirebaseCrashlytics.getInstance().log("info: $infoObject")

        launch {
            val account = account
            val token = token
            val event = event
            val accountType = accountTypes

            if (account != null && token != null && accountType != null && event != null) {

                val entity = AnalyticActionItem(
                    action = infoObject.action,
                    objectType = infoObject.objectType,
                    objectId = infoObject.elementId,
                    additionalId = infoObject.additionalId,
                    data = AnalyticActionItem.AnalyticData(
                        objectTypes = infoObject.additionalObjectTypes,
                        country = ipInfo?.countryCode,
                        ip = ipInfo?.ip
                    )
                )

                val analyticEntity = AnalyticEntity(
                    account,
                    token,
                    event,
                    accountType,
                    entity
                )

                "AnalyticEntity: $analyticEntity"
                FirebaseCrashlytics.getInstance().log("save action item: $analyticEntity")

                withContext(contextIO) {
                    repository.saveInfo(analyticEntity)
                }
            }
        }
    }

    // Nothing is recorded when timingAnalyticName is null.
    fun sendTimingAnalytic(destination: AnalyticsTimingInfoInterface) {
        destination.timingAnalyticName?.let {
            sendTimingAnalytic(it)
        }
    }

    // The method returns this, so the socket side can report acknowledgments through
    // handleAnalyticResponse. Passing null detaches the socket.
    fun setSocketService(socket: AnalyticSocketSendInterface?): AnalyticSocketResponseInterface {
        socketHandler = socket
        return this
    }

    fun update(eventId: Long, accountId: Long, token: String, accountTypes: ObjectTypes) {
        event = eventId
        account = accountId
        this.token = CryptedString.Token(token)
        this.accountTypes = accountTypes
    }

    // ipInfo changes only on a successful response whose body status is Success. A Fail status is
    // wrapped in a MissingResourceException and reported to the listener. Every other outcome
    // leaves ipInfo at its previous value.
    suspend fun updateIpInfo() {
        val response = withContext(contextIO) {
            getResponseHandler().handleRequest {
                ipApiService.getIpInfo()
            }
        }

        when (response.status) {
            Resource.Status.Success -> {
                response.data?.let { info ->
                    when (info.status) {
                        IpInfoEntity.Status.Success -> {
                            "ifInfo: $info"
                            ipInfo = info
                        }
                        IpInfoEntity.Status.Fail -> {
                            val exception = MissingResourceException(info.message, TAG, "ip-api")
                            Log.e(TAG, "if-api error: ${info.message}")
                            firebaseExceptionListener?.onFirebaseException(exception)
                        }
                        else -> { }
                    }
                }
            }
            else -> { }
        }
    }

    // The lock on this makes the compare and update of lastTimingSource and lastTimingInfoTime
    // atomic. The return inside synchronized leaves the whole function. For example, with a start
    // at t=1000 from "/", a call with "home" at 1012 records "/"→"home" for 1000..1012. A second
    // call with "home" records nothing. A call with "settings" at 1030 then records
    // "home"→"settings" for 1012..1030.
    fun sendTimingAnalytic(destination: String) {
        val entity = synchronized(this) {
            if (lastTimingSource == destination) return
            "source: $lastTimingSource, destination: $destination"

            val currentTime = System.currentTimeMillis() / 1000

            val timing = AnalyticTimingEntity(
                uuid = UUID.randomUUID().toString(),
                original = lastTimingSource,
                destination = destination,
                start = lastTimingInfoTime,
                finish = currentTime
            )

            lastTimingSource = destination
            lastTimingInfoTime = currentTime
            timing
        }

        // The row is stored before the socket send. If the send is never acknowledged, the row
        // stays for later delivery.
        launch {
            withContext(contextIO) {
                repository.addTiming(entity)
            }

            socketHandler?.sendAnalyticInfo(
                AnalyticSocketMessage(entity, appId)
            )
        }
    }

    // Fields not passed here take the defaults of AnalyticSourceData.
    fun sendAnalytics(action: AnalyticAction, objectType: AnalyticObjectType, id: Long) {
        sendAnalytics(
            AnalyticSourceData(
                action = action,
                objectType = objectType,
                elementId = id
            )
        )
    }

    // Every field of the description is copied, so each operable object decides its own type, ids
    // and extra object types.
    fun sendAnalytics(action: AnalyticAction, infoObject: AnalyticOperable) {
        val description = infoObject.analyticDescriptionData

        sendAnalytics(
            AnalyticSourceData(
                action = action,
                objectType = description.objectType,
                elementId = description.elementId,
                elementObjectTypes = description.elementObjectTypes,
                additionalId = description.additionalId,
                additionalObjectTypes =  description.additionalObjectTypes
            )
        )
    }

    companion object {
        private const val IP_API_URL = "http://ip-api.com"

        private val TAG: String = AnalyticManager::class.java.simpleName
        private const val PREF_FILE_NAME = "Analytic_app_pref"
        private const val MASTER_KEY_URI = "android-keystore://Analytic_app_master_key"
        private const val TINK_KEYSET_NAME = "Analytic_app_keyset"
        private const val WorkName: String = "AnalyticManager send analytics"

        private const val timeoutConnection: Long = 30 //seconds
        private const val timeoutSocket: Long = 30 //seconds

        @Volatile
        internal var instance: AnalyticManager? = null
        private val LOCK = Any()

        /**
         * The keyset is kept in shared preferences and created from the AES-256-GCM template when
         * none exists. On API 23 and above it is protected by an Android Keystore master key.
         * Below API 23 it is stored without the keystore.
         */
        private fun getOrGenerateNewKeysetHandle(context: Context): KeysetHandle? {
            val builder = AndroidKeysetManager.Builder()
                .withSharedPref(context, TINK_KEYSET_NAME, PREF_FILE_NAME)
                .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.withMasterKeyUri(MASTER_KEY_URI)
            } else {
                builder.doNotUseKeystore()
            }.build().keysetHandle
        }

        /**
         * Only the first call builds the manager. Later calls return the existing instance and
         * ignore their context, url, appId, userAgent and listener arguments.
         */
        operator fun invoke(context: Context, url: String, appId: Int, userAgent: String, listener: FirebaseExceptionListener?): AnalyticManager =
            synchronized(LOCK) {
                if (instance == null) {
                    instance = AnalyticManager(context, url, appId, userAgent, listener)
                }
                instance!!
            }
    }
}

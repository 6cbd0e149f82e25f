/*
 * Holds process-wide app state as a lazily created singleton: the current event, user, config,
 * database and the managers built on the database, kept in AppPreferences and published through
 * StateFlows. prepare(context) has to run before anything touches dbRoom. It restores the event
 * list, event and encrypted user from preferences, moves per-event database files to one shared
 * file name, and opens the database and its managers. Then it calls setEvent and setUser. setEvent
 * and updateEventFrom send config through setConfig, which rebuilds the menu, resets colors, loads
 * fonts and publishes it. Permission flags from the user's account are written over that config.
 * Login, userLaunch, userStop and logout start and cancel the user-bound jobs, socket and push
 * handling. Registered activities keep the bound synchronization service running while at least
 * one is present.
 */
package com.teldelor.demo.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.security.keystore.KeyProperties
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.teldelor.demo.R
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.ContactCategory
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.ArrayString
import com.teldelor.demo.models.badge.StringSetDeserializer
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.config.CommonSettings
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.MeetingConfig
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperable
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.FirebaseExceptionListener
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.RecommendationManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.request.socket.WSChatSocketApi
import com.teldelor.demo.tools.scanstore.ExceptionListener
import com.teldelor.demo.tools.scanstore.ScanStoreManager
import com.teldelor.demo.tools.services.SynchroBoundedService
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.BannerManager
import com.teldelor.demo.tools.utils.links.LinkHashRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.security.GeneralSecurityException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.grandcentrix.tray.AppPreferences
import org.json.JSONArray

@Keep
class AppDelegate : FirebaseExceptionListener, ExceptionListener {

    companion object {
        private const val TAG = "AppDelegate"
        private val LOCK = Any()

        @Volatile
        private var delegateInstance: AppDelegate? = null

        val instance: AppDelegate
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): AppDelegate {
            // Creation happens under LOCK, so concurrent first callers share one instance. The
            // constructor reads EPApplication.epApp and preferences, so the application object
            // must already exist when this first runs.
            synchronized(LOCK) {
                var delegate = delegateInstance
                if (delegate == null) {
                    delegate = AppDelegate()
                    delegateInstance = delegate
                }
                return delegate
            }
        }

        private const val LAST_VERSION = "last app version"

        private const val EVENTS_LIST_KEY = "exhibitions list"
        /**
         * Stores event.toString(), which prepare reads back with Event.parseEvent, so the two
         * formats must stay in step.
         */
        private const val EVENT_KEY = "com.teldelor.AppDelegate.getInstance().event"

        private const val TAG_NEED_START_AUTHORIZATION = "com.teldelor.authorized"

        const val LANGUAGE_SYNCHRONIZATION = "languageSynchronization"

        private const val SYNCHRONIZE_STOPPED = "synchronise_stopped"

        /**
         * Holds the user as JSON produced by User.toJson with cryptAEAD and the event id; prepare
         * rebuilds it with the same AEAD and event id.
         */
        private const val USER_KEY = "com.teldelor.user"
        private const val LAST_EXHIBITION_ID = "lastExhibitionId"
        private const val DeviceUniqueId = "com.teldelor.AppDelegate.getInstance().device_unique_id"
        private const val PUSH_TOKEN = "FCM token"

        const val NotificationDeleteAction = "com.teldelor.ntravel.app1.NOTIFICATION_DISMISSED"

        /**
         * Used as a prefix with the event id appended, one entry per event; the social info and
         * common/visitor timestamp keys follow the same pattern.
         */
        private const val FloorplanUrl = "Floorplan URL"
        private const val SYSTEM_NOTIFICATION_KEY = "system.notification.id"
        private const val PREF_FILE_NAME = "EP_app_pref"

        private const val CLIENT_CATEGORIES = "clientAuthorized categories"
        private const val BENEFITS_KEY = "stored benefits"

        private const val TAG_PREFERENCE_BADGE_LIST = "user badge list"
        private const val TAG_SELECTED_MY_BADGE_ID = "selected_my_badge_id"
        private const val TAG_SOCIAL_INFO = "social infos"

        private const val TIMESTAMP_COMMON_DB_SYNCHRONIZATION = "lastDbSynchronization"
        private const val TIMESTAMP_VISITOR_SYNCHRONIZATION = "lastVisitorSynchronization"
        private const val TIMESTAMP_LAST_USER_SYNCHRONIZATION = "lastUserSynchronization"

        /**
         * Computed once by UserAgentLambda on first read and shared by the analytics manager, scan
         * store and chat socket.
         */
        val UserAgent: String by lazy(UserAgentLambda)

        /**
         * The Tink keyset lives in the PREF_FILE_NAME preferences under this name; on API 23 and
         * above it is wrapped by the Keystore key at MASTER_KEY_URI.
         */
        private const val TINK_KEYSET_NAME = "EP_app_keyset"
        private const val MASTER_KEY_URI = "android-keystore://EP_app_master_key"
        private const val HTTPS = "https://"

    }

    //region Properties area
    var systemNotificationId = 0
        /**
         * Written only through setSystemNotificationId, which also persists it; the second init
         * block restores it at startup.
         */
        private set

    /**
     * Passed into withContext by updateEventInfo, requestBadgeDescription and
     * updateNotificationReadStatus so failures there reach this handler.
     */
    private val exceptionHandler = AppDelegateExceptionHandler(CoroutineExceptionHandler)

    /**
     * Although lazy, it is created during construction, because the needStartAuthorization, locale
     * and checkVersionManager initializers already read it.
     */
    val sharedPreferences: AppPreferences by lazy {
        AppPreferences(EPApplication.epApp)
    }

    var titleTypeFace: MutableStateFlow<Typeface?> = MutableStateFlow(null)
    var textTypeFace: MutableStateFlow<Typeface?> = MutableStateFlow(null)

    /**
     * Keys are normalized font names. A font that fails to load is cached as standardTextTypeFace,
     * so a missing asset is looked up only once.
     */
    internal val typefaceCache: HashMap<String, Typeface> = HashMap<String, Typeface>()

    internal val _userAccountState = MutableStateFlow<UserAccount?>(null)
    val userAccountState = _userAccountState.asStateFlow()

    private val _configLiveData = MutableStateFlow<Config?>(null)
    val configLiveData = _configLiveData.asStateFlow()

    private val _meetingConfig = MutableStateFlow(MeetingConfig())
    val meetingConfig = _meetingConfig.asStateFlow()

    val badgeList = MutableStateFlow<List<UserBadgeDescription>?>(null)

    /**
     * Computed on first read. It registers the AEAD primitives and gets the keyset from
     * getOrGenerateNewKeysetHandle. On an IOException or GeneralSecurityException it logs and
     * stays null for the life of the process, since lazy does not retry.
     */
    val cryptAEAD: Aead? by lazy {
        var aead: Aead? = null
        try {
            AeadConfig.register()

            aead = getOrGenerateNewKeysetHandle()?.getPrimitive(Aead::class.java)
        } catch (ex: IOException) {
            ex.extendedLog(TAG, "init crypto config")
        } catch (ex: GeneralSecurityException) {
            ex.extendedLog(TAG, "init crypto config")
        }

        aead
    }

    val deviceUID: String by lazy {
        // The first read with nothing stored generates a random UUID and persists it. Later reads,
        // including after a restart, return the same id until preferences are cleared.
        var uuid = sharedPreferences.getString(DeviceUniqueId, null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.put(DeviceUniqueId, uuid)
        }
        uuid
    }

    /**
     * Set to CriticalUpdate by the version check callback below; observers decide what finishing
     * means for each state.
     */
    internal val _finishActivitiesState = MutableStateFlow<FinishActivitiesState>(FinishActivitiesState.None)
    val finishActivitiesState: StateFlow<FinishActivitiesState> = _finishActivitiesState.asStateFlow()

    /**
     * Starts at construction time and is bumped by updateEventFrom when track colors change, so
     * collectors can re-read colors from the cleared ColorManager.
     */
    private val _colorTimeSignature = MutableStateFlow(System.currentTimeMillis())
    val colorTimeSignature: StateFlow<Long> = _colorTimeSignature.asStateFlow()

    /**
     * Assigned only in prepare; getters such as dbRepository, updateRepository and
     * stopSynchronization throw UninitializedPropertyAccessException if called before it.
     */
    lateinit var dbRoom: AppDatabase

    /**
     * These three fields are filled by the startSynchroService callback and reset together in
     * tryToCloseServiceSynchronisation.
     */
    private var serviceConnection: ServiceConnection? = null
    private var isServiceBounded: Boolean = false
    private var synchroService: SynchroBoundedService? = null
    internal var messageSocketService: WSChatSocketApi? = null
        private set

    var deepLink: DeepLinkParent? = null

    val sponsorsCount: Int = 4

    var user: User? = null
        private set
    var event: Event? = null
        private set
    var availableMenuList: List<ApplicationMenuItemBase>? = null
        private set
    var eventsListFiltered: List<Event>? = null
        private set

    var hostForHandleLocal: String? = null
        private set
    var linkHashRepository: LinkHashRepository? = null
        private set


    lateinit var scanStoreManager: ScanStoreManager

    var recommendationManager: RecommendationManager? = null
        private set

    lateinit var bannerManager: BannerManager

    /**
     * On API 23 and above this is an AES generator from the AndroidKeyStore provider; below that,
     * from the default provider.
     */
    private val keyGenerator =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } else {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        }

    /**
     * Holds simple class names, not instances. Two live activities of one class share one entry,
     * so removing either one empties that entry.
     */
    private val activitiesSynchroSet = HashSet<String>()
    //endregion

    private val _quadaRixKey = MutableStateFlow<String?>(null)

    /**
     * Paired with the decrement in the second init block, so Espresso waits while every property
     * declared between the two blocks is initialized. Declaration order decides what runs inside
     * that window.
     */
    init {
        EspressoIdlingResource.increment()
    }

    private val synchroWorkManager: SynchroManager = SynchroManager.instance

    /**
     * Must be declared before locale, because initializeLocale reads commonSettings.languages
     * during construction.
     */
    val commonSettings = CommonSettings.prepareConfig()

    var locale: Locale = initializeLocale()
        private set

    /**
     * The lambda runs when the check demands a critical update and switches finishActivitiesState
     * to CriticalUpdate.
     */
    val checkVersionManager = CheckRequiredVersion(
        commonSettings.appId,
        "1.0.0.2",
        sharedPreferences,
        {
            _finishActivitiesState.value = FinishActivitiesState.CriticalUpdate
        },
        this
    )

    /**
     * Built from commonSettings and UserAgent; this object is its listener, so its Firebase errors
     * go to Crashlytics.
     */
    internal val analyticManager = AnalyticManager.invoke(
        context = EPApplication.epApp,
        url = commonSettings.apiUrl,
        appId = commonSettings.appId,
        userAgent = UserAgent,
        listener = this
    )

    /**
     * Starts as true on a fresh install and turns false only through setStartAuthorized.
     */
    private var needStartAuthorization: Boolean =
        sharedPreferences.getBoolean(TAG_NEED_START_AUTHORIZATION, true)

    /**
     * Returns the stored flag whenever commonSettings.startAuthorization is non-null, even when
     * that setting is false; only a null setting yields false.
     */
    fun getNeedStartAuthorization() = commonSettings.startAuthorization
        ?.let { needStartAuthorization } ?: false

    /**
     * Loaded eagerly; createFromAsset throws if the asset is missing, and that would fail
     * construction of the singleton.
     */
    val fontAwesomeTypeface: Typeface = Typeface.createFromAsset(
        EPApplication.epApp.resources.assets,
        "fonts/fontawesome-webfont.ttf"
    )

    val materialTypeface = ResourcesCompat
        .getFont(EPApplication.epApp.applicationContext, R.font.material)

    /**
     * Read once at construction from a resource qualifier, so it reflects the configuration at
     * that moment.
     */
    var isTabletSize: Boolean = EPApplication.epApp.resources.getBoolean(R.bool.isTablet)

    val standardTitleTypeFace: Typeface by lazy {
        Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

    val standardTextTypeFace: Typeface by lazy {
        Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

    internal val requestRepository by lazy {
        ApiServiceRepository()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun initializeLocale(): Locale = (sharedPreferences
        .getString(LANGUAGE_SYNCHRONIZATION, null)
        ?.let { language ->
            try {
                // A stored language is kept only if it appears in commonSettings.languages.
                // Example: stored "de" with languages ["en","de"] gives Locale("de"); stored "fr",
                // or a null list, gives "en". With nothing stored the result is Locale.ENGLISH,
                // and the chosen language is written back.
                val lang = commonSettings.languages?.firstOrNull { it == language } ?: "en"
                Locale(lang)
            } catch (ex: Exception) {
                ex.extendedLog(TAG, "initializeLocale")
                null
            }
        }
        ?: Locale.ENGLISH).also {
            sharedPreferences.put(LANGUAGE_SYNCHRONIZATION, it.language)
        }

    /**
     * Ids 0 to 3 are fixed. Names are resolved on every call, so they follow the current resources
     * locale.
     */
    fun getCategories() = with(EPApplication.epApp) { listOf(
            ContactCategory(0, getString(R.string.category_potential_client)),
            ContactCategory(1, getString(R.string.category_potential_partner)),
            ContactCategory(2, getString(R.string.category_supplier)),
            ContactCategory(3, getString(R.string.category_other))
    ) }

    /**
     * Shared cache for callers; nothing here fills it.
     */
    val formatterMap = HashMap<String, DateTimeFormatter>()

    // region service functions
    private fun setEvent(value: Event?) {
        // The id and the string form are persisted before any other work, so prepare can restore
        // this event even if a later step throws.
        event = value
        sharedPreferences[LAST_EXHIBITION_ID] = value?.id
        sharedPreferences[EVENT_KEY] = value.toString()
        FirebaseCrashlytics.getInstance()
            .log("AppDelegate#setEvent#ApiRequest.updateEventInterceptor: event: ${value?.id}/${value?.placeId}")
        ApiRequest.updateEventInterceptor(value)

        // The incoming config is changed in place, so the permission flags derived from the
        // current user are already set when setConfig publishes it. Without a user every disable
        // flag falls back: buyers, matchmaking and visitors false, meetings and messages true.
        value?.config?.also {
            it.disableBuyers = user?.account?.exhibitor?.category?.disableBuyersList ?: false
            it.disableMatchmaking = user?.account?.visitorCategory?.hideMatchmaking ?: false
            it.disableVisitorsList = user?.account?.visitorCategory?.hideDelegates ?: false
            it.disableMeetings = !(user?.enableMeeting ?: false)
            it.disableMessages = !(user?.enableMessaging ?: false)
        }
        setConfig(value?.config)

        // Lowercased host of the event web URL, or null when there is no event or no URL.
        hostForHandleLocal = value?.webUrl?.let { Uri.parse(it).host?.lowercase(Locale.ROOT) }

        // The old repository is cancelled before it is replaced; without a web URL the field
        // becomes null and no custom block menu is parsed.
        linkHashRepository?.cancel()
        linkHashRepository = value?.webUrl?.let {
            LinkHashRepository(dbRoom, it)
        }
        linkHashRepository?.parseCustomBlockMenu(value?.config?.menu, application = EPApplication.epApp, titleUppercase = commonSettings.titleUppercase)

        // Analytics get the event id only when both an event and a user are present; a null event
        // leaves the analytics state as it was.
        value?.also {
            commonSettings.updateFromConfig(it.config)
            user?.also {
                    user -> analyticManager.update(eventId = it.id, accountId = user.accountId, token = user.token, accountTypes = user.objectTypes)
            }
        }

        // The QuadaRix key changes only when an entry matches this event. Otherwise, including
        // when the event is null, the previous key stays.
        commonSettings.floorPlan
            ?.mapsPeople
            ?.firstOrNull { it.event == value?.id }
            ?.apiKey
            ?.let {
                _quadaRixKey.value = it
            }
    }

    private fun setFontName(name: String?, callBack: (Typeface?) -> Unit) {
        MainScope().launch {
            // Example: "Open Sans-Bold" becomes "open_sans_bold" and loads
            // fonts/open_sans_bold.ttf. Each call launches on the main thread, so the callback
            // runs later, not before this method returns, and a null name calls back with null.
            val fontName = name
                ?.lowercase(Locale.ROOT)
                ?.replace(" ", "_")
                ?.replace("-", "_")
            val typeface = fontName?.let { key ->
                typefaceCache[key] ?: run {
                    val loadedTypeface = try {
                        Typeface.createFromAsset(EPApplication.epApp.resources.assets, "fonts/$key.ttf")
                    } catch (ex: Exception) {
                        standardTextTypeFace
                    }
                    loadedTypeface.also { typefaceCache[key] = it }
                }
            }
            callBack(typeface)
        }
    }

    private fun setTextFontName(name: String?) {
        // Uses the same normalization and cache as setFontName but sets textTypeFace at once on
        // the calling thread.
        val fontName = name
            ?.lowercase(Locale.ROOT)
            ?.replace(" ", "_")
            ?.replace("-", "_")
        textTypeFace.value = fontName?.let { key ->
            typefaceCache[key] ?: run {
                val typeface = try {
                    Typeface.createFromAsset(EPApplication.epApp.resources.assets, "fonts/$key.ttf")
                } catch (ex: Exception) {
                    standardTextTypeFace
                }
                typeface.also { loadedTypeface ->
                    typefaceCache[key] = loadedTypeface
                }
            }
        }
    }

    private fun setUser(value: User?) {
        // The Crashlytics log masks the token as "***" so it is never written in plain text.
        // Interceptors are updated before the user is persisted.
        user = value
        FirebaseCrashlytics.getInstance()
            .log("AppDelegate#setUser#ApiRequest.updateUserInterceptor(${value?.accountId}, '${value?.token?.let { "***" }}')")
        ApiRequest.updateUserInterceptor(value)

        // Persisted JSON goes through cryptAEAD with the current event id, or 0 without an event.
        // The event must therefore be set before the user for prepare to read it back with the
        // same id.
        sharedPreferences[USER_KEY] = value?.toJson(cryptAEAD, event?.id ?: 0L)
    }

    private fun tryToCloseServiceSynchronisation() {
        // Only a bound service is unbound and stopped; afterwards all three fields are cleared, so
        // the next start call can bind again.
        if (isServiceBounded) {
            serviceConnection?.also {
                val app = EPApplication.epApp
                app.unbindService(it)
                app.stopService(Intent(app, SynchroBoundedService::class.java))
            }
            serviceConnection = null

            synchroService = null

            isServiceBounded = false
        }
    }
    private fun tryToStartServiceSynchronization() {
        // A non-null connection means a start is already done. Bound is recorded as true only when
        // the callback delivers a service instance.
        if (serviceConnection == null) {
            SynchroBoundedService.startSynchroService(EPApplication.epApp) { connection, service ->
                serviceConnection = connection

                synchroService = service

                isServiceBounded = service != null
            }
        }
    }

    /**
     * Synchronized on this object. Nothing happens while config is null. Otherwise a copy with the
     * new flags is published through setConfig, which also rebuilds the menu and reloads fonts.
     */
    @Synchronized
    internal fun updateConfigPermissions(
        disableBuyers: Boolean,
        disableMatchmaking: Boolean,
        disableVisitorsList: Boolean,
        disableMeetings: Boolean,
        disableMessages: Boolean
    ) {
        config?.copy(
            disableBuyers = disableBuyers,
            disableMatchmaking = disableMatchmaking,
            disableVisitorsList = disableVisitorsList,
            disableMeetings = disableMeetings,
            disableMessages = disableMessages,
        )?.also {
            setConfig(it)
        }
    }

    /**
     * The running lead-capture job; updateLeadCapturePermission cancels it before starting
     * another, so only the latest result is applied.
     */
    private var updateCaptureScope: Job? = null

    private fun updateLeadCaptureJob() = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        // Returns without a request when the user has no person or the exhibitor id is not
        // positive. Errors are only logged and leave enableLeadCapture as it was.
        user?.also { user ->
            val person = user.person
                ?: return@also

            val id = person.exhibitor
                ?.toLong()
                ?.takeIf { it > 0L }
                ?: return@also

            val response = withContext(Dispatchers.IO) {
                requestRepository.leadCapture(id)
            }
            when (val status = response.status) {
                is Resource.Status.Error -> {
                    Log.e(TAG, "updateLeadCaptureJob:  ${status.error.message}", status.error.exception)
                }
                Resource.Status.Success -> {
                    // The isActive check keeps a cancelled job from overwriting the value from a
                    // newer job; a success without data sets it to false.
                    if (isActive) {
                        user?.enableLeadCapture = response.data ?: false
                    }
                }
                Resource.Status.Loading -> Unit
            }
        }
    }

    fun updateLeadCapturePermission() {

        // Cancels any earlier request first. Without a user no new job starts, and the field keeps
        // the cancelled job.
        updateCaptureScope?.cancel()
        user?.also {
            updateCaptureScope = updateLeadCaptureJob()
        }
    }

    fun userLaunch(value: User) {
        // Both user jobs are cancelled before new ones start, so an account flow for a previous
        // user stops updating state.
        userJob?.cancel()
        userJob = null

        updateCaptureScope?.cancel()
        updateCaptureScope = null

        updateLeadCapturePermission()

        FirebaseCrashlytics.getInstance().setUserId(value.accountId.toString()).also {
            // Collects the account rows for this user on IO and passes each one to
            // userLaunchAccount. When the database is closed dbRepository is null and nothing is
            // collected.
            userJob = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                dbRepository?.userAccountFlow(value.accountId)
                    ?.flowOn(Dispatchers.IO)
                    ?.onEach { account ->
                        userLaunchAccount(account, this, value)
                    }
                    ?.launchIn(this)
            }
        }

        event?.also { event ->
            analyticManager.update(eventId = event.id, accountId = value.accountId, token = value.token, accountTypes = value.objectTypes)
        }
    }

    fun updateEventInfo() {
        // The network check runs on IO. The database reset or clear is then started from this
        // main-thread coroutine, whose scope is handed to the callbacks.
        MainScope().launch {
            val infoStatus = withContext(Dispatchers.IO + exceptionHandler) {
                updateEventInfoStatus(language = locale.language)
            }
            when (infoStatus) {
                UpdateEventInfoStatus.NoAction -> Unit
                UpdateEventInfoStatus.FullResetDb -> {
                    fullResetDatabase(this)
                }
                UpdateEventInfoStatus.ClearDb -> {
                    clearDatabase(this)
                }
            }
        }
    }

    /**
     * Returns the status only; unlike the no-argument overload, it does not clear or reset
     * anything.
     */
    suspend fun updateEventInfo(language: String?) = withContext(Dispatchers.IO) {
        updateEventInfoStatus(language)
    }

    /**
     * Example for current event 42: if the local-server flag on the server differs from a non-null
     * local flag, the result is FullResetDb. If it matches but lastServerVersionTS differs, the
     * result is ClearDb. Both early returns skip updateEvents, so the list is not stored then. A
     * failed response, or no list, gives NoAction with nothing changed.
     */
    suspend fun updateEventInfoStatus(language: String?): UpdateEventInfoStatus {
        val eventsListResponse = ApiSimpleRepository().eventsList(app = commonSettings.appId, language = language)
        val eventId = event?.id
        val isLocal = config?.isLocalServer
        val lastServerVersionTs = config?.lastServerVersionTS

        if (eventsListResponse.status == Resource.Status.Success) {
            eventsListResponse.data?.exhibitions?.also { exhibitions ->
                if (eventId != null) {
                    exhibitions.firstOrNull { it.id == eventId }?.also {
                        if (isLocal != null && isLocal != it.config?.isLocalServer) {
                            return UpdateEventInfoStatus.FullResetDb
                        }
                        if (lastServerVersionTs != it.config?.lastServerVersionTS) {
                            return UpdateEventInfoStatus.ClearDb
                        }
                    }
                }

                updateEvents(exhibitions)
            }
        }
        return UpdateEventInfoStatus.NoAction
    }

    fun updateEvents(list: ArrayList<Event>) {
        // The eventsList setter persists the list and refreshes eventsListFiltered.
        eventsList = list

        // Picks the entry whose id matches the current event; without a match the current event is
        // left as it is.
        val event = list.firstOrNull { event?.id == it.id }
        event?.also {
            updateEventFrom(it)
        }
    }

    suspend fun updateUserAccount() {

        // Does nothing without a user, with a closed database, or when no account row exists.
        val user = user ?: return

        withContext(Dispatchers.IO) {
            dbRepository?.userAccount(user.accountId)
        }?.also {

            FirebaseCrashlytics.getInstance().log(
                "update user account: event ${event?.id}, account ${user.accountId}, object types ${user.objectTypes}"
            )

            // Permissions come from the stored account, so a row written by synchronization
            // overrides the defaults from setEvent.
            updateConfigPermissions(
                disableBuyers = it.exhibitor?.category?.disableBuyersList ?: false,
                disableMatchmaking = it.visitorCategory?.hideMatchmaking ?: false,
                disableVisitorsList = it.visitorCategory?.hideDelegates ?: false,
                disableMeetings = !it.enableMeeting,
                disableMessages = !it.enableMessaging,
            )

            _userAccountState.value = it

            user.account = it

            // Lead mode is on for members and exhibitors alike.
            dbRoom.updateLead(user.accountId, user.isMember || user.isExhibitor)

            // Restarts the user jobs so collection follows the refreshed account.
            userLaunch(user)
        }
    }
    //endregion

    //region private methods
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun getOrGenerateNewKeysetHandle(): KeysetHandle? = AndroidKeysetManager
        .Builder()
        .withSharedPref(EPApplication.epApp, TINK_KEYSET_NAME, PREF_FILE_NAME)
        .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
    .run {
        // On API 23 and above the keyset is encrypted with the Keystore master key. Below that it
        // is kept in preferences without a Keystore key.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            withMasterKeyUri(MASTER_KEY_URI)
        } else {
            doNotUseKeystore()
        }
    }.build()
        .keysetHandle
    //endregion

    //region Init area
    init {
        // Runs after all property initializers above. The setter writes the same value back to
        // preferences.
        setSystemNotificationId(sharedPreferences.getInt(SYSTEM_NOTIFICATION_KEY, 0))

        EspressoIdlingResource.decrement()
    }
    //endregion

    fun setConfig(value: Config?) {
        // Predefined menu items are cleared before prepareMenu, so repeated calls do not stack
        // entries. Floor data is requested only for a non-empty URL. Fonts load asynchronously, so
        // title and text typefaces update after the config flow. A null config sets both to null
        // and resets meeting config to a default MeetingConfig.
        value?.clearPredefinedMenu()
        value?.prepareMenu(EPApplication.epApp, commonSettings.titleUppercase)
        ColorManager.clear()
        if (!value?.floorDataUrl.isNullOrEmpty()) {
            EPApplication.floorPlanInfoHelper.requestMashFloorData()
        }
        setFontName(value?.fonts?.header) { titleTypeFace.value = it }
        setFontName(value?.fonts?.text) { textTypeFace.value = it }
        _configLiveData.value = value
        _meetingConfig.value = value?.meetingConfig ?: MeetingConfig()
    }

    fun stopSynchronization(callback: (isEventExists: Boolean) -> Unit) {
        // With an event in the database the callback receives true from a main-thread coroutine,
        // after this returns. Otherwise it receives false at once on the caller's thread.
        if (dbRoom.event != null) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                callback(true)
            }
        } else {
            callback(false)
        }
    }

    suspend fun clearDatabase(scope: CoroutineScope, callback: suspend () -> Unit = {}) {
        // The callback ignores the flag: the tables are dropped in the caller's scope whether or
        // not an event exists.
        stopSynchronization(ClearDatabaseCallback(weak(scope), this, callback))
    }

    fun fullResetDatabase(scope: CoroutineScope, callback: suspend () -> Unit = {}) {
        // The callback ignores the flag: the tables are dropped in the caller's scope whether or
        // not an event exists.
        stopSynchronization(FullResetCallback(weak(scope), this, callback))
    }

    /**
     * Returns true only for SUCCESS. A resolvable error shows the dialog but still returns false,
     * so callers must recheck after the user acts.
     */
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean =
        with(GoogleApiAvailability.getInstance()) {
            with(isGooglePlayServicesAvailable(activity)) {
                if (this != ConnectionResult.SUCCESS) {
                    if (isUserResolvableError(this)) {
                        // 2404 is the request code of the resolution dialog
                        getErrorDialog(activity, this, 2404)?.show()
                    }
                    false
                } else {
                    true
                }
            }
        }

    fun checkStoragePermissionGranted(activity: Activity, requestCode: Int): Boolean {
        var granted = true
        // Below API 23 this returns true without checking. Otherwise, if either permission is
        // missing, both are requested and false is returned; the answer comes back to the activity
        // with requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
                requestCode
            )
            granted = false
        }
        return granted
    }

    //region Setters and Getters

    var benefits: BenefitsWrap? = null
        get() {
            // Reads preferences only while the field is null, so each access repeats the lookup
            // until something is stored.
            if (field == null) {
                sharedPreferences.getString(BENEFITS_KEY, null)?.also {
                    field = BenefitsWrap.fromJson(it)
                }
            }
            return field
        }
        set(value) {
            field = value
            // Stored as Gson JSON and read back with BenefitsWrap.fromJson, so the two formats
            // must agree.
            sharedPreferences[BENEFITS_KEY] = value?.let { Gson().toJson(value) }
        }

    /**
     * Reads the published value, so it reflects the last setConfig call, including the permission
     * flags.
     */
    val config: Config? get() = _configLiveData.value

    /**
     * Returns a new list each time: the title first, then the four category names, five entries in
     * all.
     */
    val contactCategoriesName: MutableList<String> get() {
        val categoriesList = mutableListOf<String>()
        categoriesList.add(EPApplication.epApp.getString(R.string.contact_category_title))
        categoriesList.addAll(getCategories().map { it.name })

        return categoriesList
    }

    /**
     * Builds a new repository wrapper on every access and returns null once the database is
     * closed.
     */
    val dbRepository: DbRepository? get() = if (dbRoom.isOpen) DbRepositoryRoom(dbRoom) else null

    /**
     * Falls back to UTC when there is no event or the event has no time zone.
     */
    val eventZoneId: ZoneId get() = event?.timeZone ?: ZoneOffset.UTC

    var eventsList: List<Event>? = null
        get() {
            // Loaded from preferences on the first read. eventsListFiltered is filled at the same
            // time, keeping only events with both start and end dates.
            if (field == null) {
                sharedPreferences.getString(EVENTS_LIST_KEY, null)?.also {
                    field = Event.parseEvents(it)
                    eventsListFiltered = field
                        ?.filter { event -> event.start != null && event.end != null }
                        ?.let { list ->
                            // the tag filter is empty, so only the date filter takes effect
                            if ("".isNotEmpty()) {
                                list.filterNot { event -> event.tags?.any { tag -> tag.title == "" } == true }
                            } else {
                                list
                            }
                        }
                }
            }
            return field
        }
        set(value) {
            field = value
            // storeEventsList persists the list and recomputes the filtered copy; null removes the
            // stored key.
            storeEventsList(value)
        }

    var floorplanUrl: String?
        get() = sharedPreferences.getString(FloorplanUrl + (event?.id ?: 0L), null)
        set(value) {
            sharedPreferences[FloorplanUrl + (event?.id ?: 0L)] = value
        }

    /**
     * Checks the device default locale, not the app's locale property, so the two can differ.
     */
    val languagesStandalone: Boolean get() = Locale.getDefault().language in languagesWithStandaloneCase

    private val languagesWithStandaloneCase: Set<String> by lazy {
        HashSet<String>().also { set ->
            set.add("ru")
            set.add("uk")
            set.add("pl")
            set.add("cs")
            set.add("sk")
            set.add("hr")
            set.add("sr")
        }
    }

    /**
     * Set only by setEvent, and only when a floor plan entry matches the event.
     */
    val quadaRixKey get() = _quadaRixKey.value



    /**
     * Stored as a string by saveSelectedMyBadge; toInt throws if the stored text is not a number.
     */
    val savedMyBadgeId get() = sharedPreferences.getString(TAG_SELECTED_MY_BADGE_ID, null)?.toInt()

    /**
     * The List view is the default when there is no config or no configured view type.
     */
    val scheduleViewType get() = config?.scheduleDefaultViewType ?: ScheduleViewType.List

    var socialData: SocialConfig? = null
        get() {

            // Loaded only while the field is null. Once loaded, the value stays cached even if the
            // event, and so the key suffix, changes.
            if (field == null) {

                sharedPreferences.getString(TAG_SOCIAL_INFO + (event?.id ?: 0L), null)?.also {

                    field =
                        Gson().fromJson(it, object : TypeToken<SocialConfig>() {}.type)
                }
            }

            return field
        }
        set(value) {
            field = value
            // Written under the key for the current event, with suffix 0 when there is none.
            sharedPreferences[TAG_SOCIAL_INFO + (event?.id ?: 0L)] = value?.let { Gson().toJson(it) }
        }

    /**
     * Like dbRepository, a new instance per access and null when the database is closed.
     */
    val updateRepository: RepositoryUpdate? get() = if (dbRoom.isOpen) RepositoryUpdate(dbRoom) else null


    /**
     * 0 and "" stand for no user; requests built from them carry no account.
     */
    val userId get() = user?.accountId ?: 0L

    val userToken: String get() {
        return user?.token ?: ""
    }

    val isTeam: Boolean get() = (user?.account?.account?.exhibitorRole != null)

    fun markAllNotificationsRead(lastId: Int) {

        // Runs on IO and stops quietly without a user or event. A new authorized API service is
        // created for each call.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val user = user ?: return@launch
            val event = event ?: return@launch

            val service = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)

            val response = ApiServiceRepository(api = service).notificationAsRead(
                lastId = lastId,
                user = user.accountId,
                token = user.token,
                event = event.id
            )
            when (val status = response.status) {
                Resource.Status.Success -> {
                    response.data?.also {
                        // Only an explicit status of true marks local rows read; any other value
                        // is logged and leaves the database unchanged.
                        if (it.status == true) {
                            dbRepository?.updateNotificationAllRead(lastId)
                        } else {
                            Log.e(TAG, it.error ?: "error on mark as read")
                            FirebaseCrashlytics.getInstance()
                                .log(it.error ?: "error on mark as read")
                        }
                    }
                }
                is Resource.Status.Error -> {
                    Log.e(TAG, "markAllNotificationsRead(id: $lastId) -> ${status.error.message}", status.error.exception)
                    FirebaseCrashlytics.getInstance().recordException(status.error.exception)
                }
                else -> Unit
            }
        }
    }


    fun markNotificationRead(id: Int, uuid: String? = null) {
        // Fire-and-forget on the Default dispatcher; the result of the suspend version is
        // discarded.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            markNotificationReadSuspend(id, uuid)
        }
    }

    /**
     * Returns null with no user or event, no data, or a Loading status. Returns false on failure,
     * and true after the local row is marked read. Any one of status true, message "ok" or code
     * 200 counts as success.
     */
    suspend fun markNotificationReadSuspend(id: Int, uuid: String?): Boolean? {
        val user = user
            ?: return null
        val event = event
            ?: return null

        val response = withContext(Dispatchers.IO) {
            markNotificationReadResult(id, uuid, user, event.id)
        }

        return when (val status = response.status) {
            Resource.Status.Success -> {
                val data = response.data
                    ?: return null
                // Example: status null, message "ok", code 500 still counts as success, because
                // any one of the three conditions is enough.
                if (data.status != true && data.message != "ok" && data.code != 200) {
                    Log.e(TAG, data.error ?: "error on mark as read")
                    FirebaseCrashlytics.getInstance()
                        .log(data.error ?: "error on mark as read")

                    false
                } else {
                    // The local row is updated only after the server confirms.
                    withContext(Dispatchers.IO) {
                        markNotificationReadTask(id)
                    }

                    true
                }
            }
            is Resource.Status.Error -> {
                Log.e(TAG, "markAllNotificationsRead(id: $id) -> ${status.error.message}", status.error.exception)
                FirebaseCrashlytics.getInstance().recordException(status.error.exception)

                false
            }
            else -> null
        }
    }

    /**
     * Both listener callbacks record the throwable without rethrowing, so the reporting component
     * goes on.
     */
    override fun onFirebaseException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun prepare(context: Context) {

        // Everything is read before the database is built, because AppDatabase needs the event and
        // user ids.
        val list = sharedPreferences.getString(EVENTS_LIST_KEY, null)?.let {
            Event.parseEvents(it)
        }

        val event = sharedPreferences.getString(EVENT_KEY, null)?.let {
            Event.parseEvent(it)
        }

        sharedPreferences.getString(USER_KEY, null)
            ?.let {
                Gson().fromJson<User.UserJson>(it, object : TypeToken<User.UserJson>() {}.type)
            }?.run {
                // The stored user is rebuilt with the same AEAD and event id that setUser used
                // when writing it.
                User(this, cryptAEAD, event?.id ?: 0L)
            }.also { user ->
                event?.id?.also { eventId ->

                    val fileDB = context.getDatabasePath("expo_${eventId}.db")
                    val fileSHM = context.getDatabasePath("expo_${eventId}.db-shm")
                    val fileWAL = context.getDatabasePath("expo_${eventId}.db-wal")

                    // Runs when any legacy per-event file exists. Example: for event 42,
                    // expo_42.db, -shm and -wal become app_data.db and its companions. The event's
                    // common and visitor timestamps and the global user timestamp are removed
                    // first.
                    if (fileDB.exists() || fileSHM.exists() || fileWAL.exists()) {

                        val lastTimestampCommonSync =
                            sharedPreferences.getLongOptional(TIMESTAMP_COMMON_DB_SYNCHRONIZATION + eventId)
                        sharedPreferences.remove(TIMESTAMP_COMMON_DB_SYNCHRONIZATION + eventId)

                        val lastTimestampVisitorSync =
                            sharedPreferences.getLongOptional(TIMESTAMP_VISITOR_SYNCHRONIZATION + eventId)
                        sharedPreferences.remove(TIMESTAMP_VISITOR_SYNCHRONIZATION + eventId)

                        val lastTimestampUserSync =
                            sharedPreferences.getLongOptional(TIMESTAMP_LAST_USER_SYNCHRONIZATION)
                        sharedPreferences.remove(TIMESTAMP_LAST_USER_SYNCHRONIZATION)

                        val updatedFileDB = context.getDatabasePath("app_data.db")
                        val updatedFileSHM = context.getDatabasePath("app_data.db-shm")
                        val updatedFileWAL = context.getDatabasePath("app_data.db-wal")

                        if (fileDB.exists()) {
                            // An existing target is deleted first so that renameTo has a free name
                            // to move to.
                            if (updatedFileDB.exists()) {
                                updatedFileDB.delete()
                            }
                            fileDB.renameTo(updatedFileDB)
                        }

                        if (fileSHM.exists()) {
                            if (updatedFileSHM.exists()) {
                                updatedFileSHM.delete()
                            }
                            fileSHM.renameTo(updatedFileSHM)
                        }

                        if (fileWAL.exists()) {
                            if (updatedFileWAL.exists()) {
                                updatedFileWAL.delete()
                            }
                            fileWAL.renameTo(updatedFileWAL)
                        }
                    }
                }

                // Lead mode is true for exhibitors or members and false without a user.
                dbRoom = AppDatabase(
                    context = context,
                    expo = event?.id,
                    place = event?.placeId,
                    user = user?.accountId,
                    token = user?.token,
                    lead = user?.run {
                        isExhibitor || isMember
                    } ?: false,
                    preferences = sharedPreferences
                ).also {
                    // The writable database is opened here so that open or migration errors are
                    // logged now instead of escaping later; updateTimes runs only after a
                    // successful open.
                    try {
                        it.openHelper.writableDatabase
                        it.updateTimes()
                    } catch (ex: Exception) {
                        ex.extendedLog(TAG, "init app database")
                    }
                }

                FirebaseCrashlytics.getInstance().log("dbRoom initialized")

                // These managers take dbRoom, so they must be created after it and before anything
                // that reads them.
                scanStoreManager = ScanStoreManager(
                    EPApplication.epApp,
                    dbRoom,
                    UserAgent,
                    commonSettings.apiUrl,
                    this
                )

                FirebaseCrashlytics.getInstance().log("scanStoreManager initialized")

                recommendationManager = RecommendationManager(dbRoom, ApiServiceRepository.apiAuthorizedRepository)

                FirebaseCrashlytics.getInstance().log("recommendationManager initialized")

                bannerManager = BannerManager(
                    db = dbRoom,
                    context = EPApplication.epApp
                )

                FirebaseCrashlytics.getInstance().log("bannerManager initialized")

                // Fills in missing ids from preferences but does not overwrite values the database
                // already holds.
                if (dbRoom.event == null && event != null) {
                    dbRoom.updateEvent(event.id, event.placeId)
                }
                if (dbRoom.user == null) {
                    dbRoom.updateUser(user?.accountId, user?.token)
                }

                // The setter writes the list back and refreshes eventsListFiltered.
                eventsList = list

                // The user property is still unset here, so setEvent's overlay uses the fallback
                // flags. The account lookup below and setUser update them afterwards.
                setEvent(event)

                user?.also { rawUser ->
                    CoroutineScope(SupervisorJob()).launch {
                        withContext(Dispatchers.IO) {
                            dbRepository?.userAccount(rawUser.accountId)
                        }.also { account ->
                            updateConfigPermissions(
                                disableBuyers = account?.exhibitor?.category?.disableBuyersList ?: false,
                                disableMatchmaking = account?.visitorCategory?.hideMatchmaking ?: false,
                                disableVisitorsList = account?.visitorCategory?.hideDelegates ?: false,
                                disableMeetings = !(account?.enableMeeting ?: false),
                                disableMessages = !(account?.enableMessaging ?: false),
                            )

                            _userAccountState.value = account
                            rawUser.account = account
                        }
                    }
                }

                setUser(user)

                sharedPreferences.getString(TAG_PREFERENCE_BADGE_LIST, null)
                    ?.let {
                        // The custom deserializer is needed for ArrayString fields; with nothing
                        // stored badgeList becomes null.
                        GsonBuilder().registerTypeAdapter(ArrayString::class.java, StringSetDeserializer()).create()
                            .fromJson(it, Array<UserBadgeDescription>::class.java).toList()
                    }.also {
                        badgeList.value = it
                    }
            }
    }

    fun removeActivityFromSynchroSet(activity: Activity) {
        activitiesSynchroSet.remove(activity.javaClass.simpleName)
        // The service stops once the last registered activity name is removed.
        if (activitiesSynchroSet.isEmpty()) {
            tryToCloseServiceSynchronisation()
        }
    }
    //endregion

    fun userLogOut(callback: () -> Unit = {}) {
        user?.also {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                // Analytics are sent first, while the user's ids are still available. User tables
                // are then dropped, the user cleared and user services stopped, all before the
                // callback on the main thread.
                sendAnalytics(AnalyticSourceData(AnalyticAction.Logout, AnalyticObjectType.Account, it.accountId, it.objectTypes))

                dbRoom.dropUserTables()

                setUser(null)
                userStop()

                callback()
            }
        } ?: callback()
    }

    fun addActivityToSynchroSet(activity: Activity) {
        // Only the first registration starts the service; later ones just add their names.
        if (activitiesSynchroSet.isEmpty()) {
            tryToStartServiceSynchronization()
        }
        activitiesSynchroSet.add(activity.javaClass.simpleName)
    }

    fun afterStartMainActivity() {
        // Needs both an event and a user, and otherwise does nothing.
        val event = event ?: return
        val user = user ?: return

        val app = EPApplication.epApp

        WSChatSocketApi(app, event, user, UserAgent).also {
            messageSocketService = it
            it.start()

            // The analytics manager gets the socket and returns the handler for its responses.
            messageSocketService?.analyticsResponseHandler = analyticManager.setSocketService(it)
        }

        FCMHandler.enableFCM()
        // A token saved by sendPushToken before login is sent again here, now that a user exists.
        sharedPreferences.getString(PUSH_TOKEN, null)?.also {
            sendPushToken(it)
        }
    }

    fun setAvailableMenuList(value: List<ApplicationMenuItemBase>?) {
        availableMenuList = value
    }

    private fun storeEventsList(value: List<Event>?) {
        // The filtered list is updated even if persisting fails, so the in-memory state can run
        // ahead of preferences.
        eventsListFiltered = value
            ?.filter { it.start != null && it.end != null }
            ?.let { list ->
                // the tag filter is empty, so only the date filter takes effect
                if ("".isNotEmpty()) {
                    list.filterNot { event -> event.tags?.any { tag -> tag.title == "" } == true }
                } else {
                    list
                }
            }

        value?.also {
            try {
                sharedPreferences.put(EVENTS_LIST_KEY, Event.eventsToJson(it))
            } catch (e: Exception) {
                e.extendedLog(TAG, "Event.eventsToJson($value)")
            }
        } ?: sharedPreferences.remove(EVENTS_LIST_KEY)
    }

    fun setNewEvent(event: Event) {
        setEvent(event)
    }

    suspend fun setNewEvent(event: Event, user: User?) {
        withContext(Dispatchers.IO) {
            // Common tables are dropped only when the database already had an event; user tables
            // are always dropped.
            if (dbRoom.event != null) {
                dbRoom.dropCommonTables()
            }
            dbRoom.dropUserTables()
        }
        // The new ids go to the database before setEvent and setUser. The event is set first, so
        // the user is persisted with the new event id.
        dbRoom.updateEvent(event.id, event.placeId)
        dbRoom.updateUser(user?.accountId, user?.token)
        setEvent(event)
        setUser(user)
    }

    fun setRecommendationManager(value: RecommendationManager?) {
        recommendationManager = value
    }

    fun setStartAuthorized() {
        // Persisted so the start authorization is skipped after a restart as well.
        needStartAuthorization = false
        sharedPreferences.put(TAG_NEED_START_AUTHORIZATION, false)
    }

    fun setSystemNotificationId(value: Int) {
        systemNotificationId = value
        sharedPreferences.put(SYSTEM_NOTIFICATION_KEY, value)
    }

    fun setVATEnable(value: Boolean) {
        // Re-persists the user without setUser, so the request interceptors are not touched.
        user?.enableVAT = value
        sharedPreferences[USER_KEY] = user?.toJson(cryptAEAD, event?.id ?: 0L)
    }
    //endregion

    fun userLogged(user: User?) {
        // Login analytics go out only for a non-null user; a null user just clears the state
        // through setUser.
        setUser(user)

        user?.also {
            sendAnalytics(AnalyticSourceData(AnalyticAction.Login, AnalyticObjectType.Account, it.accountId, it.objectTypes))
        }
    }

    fun userStop() {
        FirebaseCrashlytics.getInstance()
            .log("AppDelegate#userStop()#ApiRequest.updateUserInterceptor(null)")
        // Clears request interceptors, jobs, account state, analytics user data, the socket, push
        // handling, badge data, web storage and cookies. It does not clear the user property or
        // drop tables; userLogOut does those first.
        ApiRequest.updateUserInterceptor(null)
        userJob?.cancel()
        userJob = null

        updateCaptureScope?.cancel()
        updateCaptureScope = null

        _userAccountState.value = null

        analyticManager.clearUserData()

        messageSocketService?.also {
            it.analyticsResponseHandler = null
            it.stop()
        }

        messageSocketService = null
        FCMHandler.disableFCM()

        sharedPreferences.remove(TAG_PREFERENCE_BADGE_LIST)
        sharedPreferences.remove(TAG_SELECTED_MY_BADGE_ID)

        badgeList.value = null

        FirebaseCrashlytics.getInstance().setUserId("")
        FCMHandler.clearNotifications(EPApplication.epApp)
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * setEvent(null) also resets the config and interceptors. FLAG_ACTIVITY_NEW_TASK is required
     * when starting from the application context; the launch is marked as a choice of event.
     */
    fun chooseEventLaunchActivity() {
        setEvent(null)
        val context: Context = EPApplication.epApp
        val intent = Intent(context, LaunchActivity::class.java).apply {
            ChooseEventLaunchAction(this)
        }
        context.startActivity(intent, null)
    }

    /**
     * The account-flow collector started by userLaunch and cancelled by userStop.
     */
    private var userJob: Job? = null

    /**
     * Every overload delegates to analyticManager; this one sends only the action, object type and
     * element id.
     */
    fun sendAnalytics(action: AnalyticAction, objectType: AnalyticObjectType, id: Long) =
        sendAnalytics(AnalyticSourceData(action = action, objectType = objectType, elementId = id))

    fun sendAnalytics(infoObject: AnalyticSourceData) =
        analyticManager.sendAnalytics(infoObject)

    fun sendAnalytics(action: AnalyticAction, infoObject: AnalyticOperable) =
        analyticManager.sendAnalytics(action, infoObject)

    fun sendAnalyticsView(infoObject: AnalyticOperable) =
        analyticManager.sendAnalytics(AnalyticAction.View, infoObject)

    fun updateEventFrom(eventFrom: Event) {
        // Does nothing without a current event. Track colors are compared before the merge, so a
        // change in the incoming config is seen.
        val event = event ?: return
        val id = eventFrom.id
        val colorsChanged = if (event.config?.trackColors != eventFrom.config?.trackColors) {
            true
        } else {
            false
        }
        // The incoming event's config, not the merged event's, is published, with the current
        // user's flags applied in place first.
        setConfig(
            eventFrom.config?.also {
                it.disableBuyers = user?.account?.exhibitor?.category?.disableBuyersList ?: false
                it.disableMatchmaking = user?.account?.visitorCategory?.hideMatchmaking ?: false
                it.disableVisitorsList = user?.account?.visitorCategory?.hideDelegates ?: false
                it.disableMeetings = !(user?.enableMeeting ?: false)
                it.disableMessages = !(user?.enableMessaging ?: false)
            }
        )
        commonSettings.updateFromConfig(config)
        event.also {
            // The current event object is updated in place and then persisted in the format
            // prepare reads.
            it.updateFrom(eventFrom)
        }
        sharedPreferences.put(EVENT_KEY, event.toString())

        // Colors are cleared again and the signature bumped, so observers refresh only when track
        // colors changed.
        if (colorsChanged) {
            ColorManager.clear()
            _colorTimeSignature.value = System.currentTimeMillis()
        }
    }

    fun sendPushToken(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The token is saved before the user check, so afterStartMainActivity can send it
            // after login. Errors are logged and recorded; success does nothing more.
            sharedPreferences.put(PUSH_TOKEN, token)

            if (user == null) {
                return@launch
            }

            when (
                val status = withContext(Dispatchers.IO) {
                    sendPushTokenResponse(token)
                }.status
            ) {
               is Resource.Status.Error -> {
                   Log.e(TAG, "sendPushToken: onFailure", status.error.exception)
                   FirebaseCrashlytics.getInstance().recordException(status.error.exception)
               }
                else -> Unit
            }
        }
    }

    /**
     * Requires a current event; event?.id!! throws otherwise. The listener fires on success
     * even when no data came back.
     */
    suspend fun requestBadgeDescription(listener: (() -> Unit)? = null) {
        withContext(Dispatchers.IO + exceptionHandler) {
            ApiServiceRepository().getDigitalBadge(userId = userId, eventId = event?.id!!, token = userToken)
        }.also { response ->
            when (val status = response.status) {
                Resource.Status.Success -> {
                    // The list is persisted for prepare and published; the listener still runs
                    // when the data is null.
                    response.data?.also { description ->

                        sharedPreferences[TAG_PREFERENCE_BADGE_LIST] =
                            Gson().toJson(description)
                        badgeList.value = description
                    }
                    listener?.invoke()
                }
                is Resource.Status.Error -> {
                    Log.e(TAG, "requestBadgeDescription error: ${status.error.message}")
                }
                else -> Unit
            }
        }
    }

    fun saveSelectedMyBadge(id: Int) {
        // Stored as text; savedMyBadgeId parses it back to an Int.
        sharedPreferences[TAG_SELECTED_MY_BADGE_ID] = id.toString()
    }

    fun updateLocale() {
        val localeForUpdate = Locale.getDefault()
        // Example: locale "en", device "de", languages ["en","de"] switches to "de". Device "fr"
        // with that list does not. With a null list, the any() check yields null, which is not
        // false, so the switch happens.
        if (localeForUpdate.language != locale.language
            && commonSettings.languages?.any { it.lowercase(Locale.ROOT) == localeForUpdate.language.lowercase(Locale.ROOT) } != false
        ) {
            // The flag is ignored. The locale is saved, sync times are cleared and a one-time
            // synchronization starts, so data is fetched again in the new language.
            stopSynchronization {
                locale = localeForUpdate
                sharedPreferences.put(LANGUAGE_SYNCHRONIZATION, localeForUpdate.language)
                dbRoom.clearAllTime()
                SynchroManagerEvent.startNowOneTime()
            }
        }
    }

    fun updateNotificationReadStatus(uuid: String) {
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Passes id 0 with the uuid, so the server request has to rely on the uuid.
            markNotificationReadSuspend(0, uuid)
        }
    }

    fun finishActivities(doFinish: FinishActivitiesState = FinishActivitiesState.None) {
        // Runs finishActivitiesTask on the main thread in a new MainScope.
        MainScope().launch {
            finishActivitiesTask(doFinish)
        }
    }

    fun showLogoutInfoScreen() {}
}

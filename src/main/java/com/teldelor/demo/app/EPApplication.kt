/*
 * Sets up the process-wide application. Construction publishes the instance through the companion.
 * onCreate then turns on crash logging, lifecycle observers, an hourly update alarm and
 * notification channels, starts third-party SDKs on a worker thread, and fetches and prepares the
 * shared AppDelegate. Other code reads companion fields such as epApp and appResources, and
 * coroutines can call prepareAppDelegate, which prepares the delegate only if onCreate has not
 * already done so.
 */
package com.teldelor.demo.app

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Log
import androidx.annotation.Keep
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.teldelor.demo.floorplan.FloorPlanInfoHelper
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.receiver.UpdateAlarmReceiver
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.MyLifecycleHandler
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teldelor.stubs.keystore.AndroidKeyStoreStandIn
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.Executors

@Keep
class EPApplication : MultiDexApplication(), Configuration.Provider {

    /**
     * Runs at construction, before onCreate, so epApp is set as soon as the framework creates the
     * application object.
     */
    init {
        epApp = this
    }

    /**
     * Assigned in onCreate; prepareAppDelegate reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appDelegate: AppDelegate

    /**
     * Lazy because packageName needs the attached context; the id is the package name, a space and
     * the channel name, e.g. "pkg Important Notifications".
     */
    @delegate:Keep
    val importantChannelId by lazy { "$packageName $ImportantChannelName" }

    /**
     * Lets prepare and finishActivities run once per application instance, whether onCreate or
     * prepareAppDelegate reaches them first.
     */
    private var isAppDelegatePrepared = false

    private val singleRunner = ControlledRunner<AppDelegate>()

    val appDelegateIsInitialized: Boolean
        get() = ::appDelegate.isInitialized

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun injectTypeface(fontFamily: String, typeface: Typeface): Boolean {
        try {
            val mSystemFontMapField: Field =
                Typeface::class.java.getDeclaredField("sSystemFontMap")
            mSystemFontMapField.isAccessible = true

            val oldFontMap: HashMap<String, Typeface> =
                mSystemFontMapField.get(null) as HashMap<String, Typeface>
            oldFontMap[fontFamily] = typeface

            return true
        } catch (e: Exception) {
            Log.e("Font-Injection", "Failed to inject typeface.", e)
        }
        return false
    }

    /**
     * Loads assets/app.properties on the first call and caches it in the companion; if the file is
     * absent every key yields null, and if loading throws, the partly filled cache is kept and not
     * reloaded.
     */
    fun getProperty(key: String): String? {
        try {
            if (properties == null) {
                properties = Properties()
                val loader = EPApplication::class.java.classLoader
                val resourceStream = loader?.getResourceAsStream("assets/app.properties")
                resourceStream?.use { properties?.load(it) }
            }
            return properties?.getProperty(key)
        } catch (e: Exception) {
            Log.e("Application", "Error reading properties file:", e)
        }
        return null
    }

    /**
     * WorkManager takes this through Configuration.Provider; only INFO and higher messages are
     * logged.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setMinimumLoggingLevel(Log.INFO)
        .build()

    override fun onCreate() {
        super.onCreate()
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(this)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        crashlytics.log("Application#onCreate")

        // Set here, so appResources can be read only once onCreate has run.
        appResources = resources

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        registerActivityLifecycleCallbacks(MyLifecycleHandler())
        // The periodic sync runs while the app is in the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
        // The event's info is read again every hour or so, also while no screen is open.
        getSystemService(AlarmManager::class.java).setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR,
            PendingIntent.getBroadcast(this, 0, Intent(this, UpdateAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))

        // create notification channels.
        NotificationActionType.values().forEach { it.createNotificationChannel(this) }

        // Uses high importance and the id from importantChannelId.
        FCMHandler.createNotificationChannel(
            this, NotificationManagerCompat.IMPORTANCE_HIGH, true,
            ImportantChannelName, importantChannelId, "Notification channel for Important Information."
        )


        // Library setup runs off the main thread.
        Executors.newSingleThreadExecutor().execute {
            // These SDKs start asynchronously, so they may not be ready when onCreate returns.
            Twitter.initialize(
                TwitterConfig.Builder(this)
                    .logger(DefaultLogger(3))
                    .debug(false)
                    .build()
            )

            AppEventsLogger.activateApp(this)

            EmojiCompat.init(BundledEmojiCompatConfig(applicationContext))
        }

        crashlytics.log("$TAG#AppDelegate.getInstance()")
        val startTime = System.currentTimeMillis()
        // Preparing here sets the flag, so later prepareAppDelegate calls return the delegate
        // without repeating the work.
        appDelegate = AppDelegate.getInstance()
        if (!isAppDelegatePrepared) {
            appDelegate.prepare(this)
            appDelegate.finishActivities()
            isAppDelegatePrepared = true
        }
        // Wall-clock milliseconds spent fetching and preparing the delegate, written to the
        // Crashlytics log.
        val deltaTime = System.currentTimeMillis() - startTime
        crashlytics.log("$TAG#AppDelegate time: $deltaTime")
        crashlytics.log("$TAG#AppDelegate.getInstance() after")
    }


    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    /**
     * Suspends in singleRunner.joinPreviousOrRun and returns the shared delegate, preparing it
     * first only if isAppDelegatePrepared is still false.
     */
    suspend fun prepareAppDelegate(): AppDelegate {
        return  singleRunner.joinPreviousOrRun {
            if (!isAppDelegatePrepared) {
                appDelegate.prepare(this)
                appDelegate.finishActivities()
                isAppDelegatePrepared = true
            }
            appDelegate
        }
    }

    @Keep
    companion object {
        private val TAG = EPApplication::class.java.simpleName

        @JvmStatic
        lateinit var epApp: EPApplication
            /**
             * Set only by the init block.
             */
            private set

        lateinit var appResources: Resources
            private set

        private const val USE_BUNDLED_EMOJI = true

        private const val ImportantChannelName = "Important Notifications"

        /**
         * work flag to understand if any Activity is working.
         */
        @Keep
        var isMainViewActive = false

        private var properties: Properties? = null

        @delegate:Keep
        private val TWITTER_KEY: String by lazy { "cjQ5SnJRWDMxT1N3U29NZ0ozR3RTMXZPRQ==" }
        @delegate:Keep
        private val TWITTER_SECRET: String by lazy { "c3lFiAh8H8PNG4K0XfTdclEiT6Cde5ynVjf8Grw0PjtXnqFiSfoMGf01OIRWOQ02PHA=" }

        /**
         * Built on first access from epApp, so it must not be read before the application object
         * exists.
         */
        val floorPlanInfoHelper by lazy { FloorPlanInfoHelper.create(epApp) }
    }

}

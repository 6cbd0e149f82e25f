package com.teldelor.demo.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.constraints.trackers.Trackers
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.services.SynchroBoundedService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * The device's part while the app runs under Robolectric: starts the activities the app asks
 * for, runs the main looper, and takes pictures and view trees of the screen.
 */
class StartHost {
    internal val controllers = mutableListOf<ActivityController<out Activity>>()
    /** Each activity the app started, with the activity that started it and the intent it was started with. */
    private val starters = mutableMapOf<Activity, Pair<Activity, Intent>>()

    init {
        // A device's default handler for uncaught errors ends the app; the test JVM has none (Crashlytics' handler would
        // fail on the missing one), so the error is printed and thrown on.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); throw e }
        // A spinner reports a selection as a device does: after layout, and only a changed one of an item it holds.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The user allows the storage access the launch screen asks for.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The device is online: its active network reaches the internet, and the system has validated it.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val app = RuntimeEnvironment.getApplication()
        // The battery is a phone's in use: 80% and not charging.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        // The app runs in its default process, named after its package as on a device (WorkManager runs work only there);
        // WorkManager, which the app started before, looks again and takes up the work it had left to another process.
        app.applicationInfo.processName = app.packageName
        (WorkManager.getInstance(app) as WorkManagerImpl).run { workTaskExecutor.executeOnBackgroundThread {
            schedulers.filterIsInstance<GreedyScheduler>().forEach { GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }.set(it, null) }
            rescheduleEligibleWork()
        } }
        // A bind to the app's bound service gets the binder that the service itself hands out.
        val service = Intent(app, SynchroBoundedService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(service.component,
            Robolectric.buildService(SynchroBoundedService::class.java, service).create().get().onBind(service))
        // The process lifecycle follows the activities, as the startup provider of a device's merged manifest sets it up.
        ProcessLifecycleInitializer().create(app)
    }

    /** The top activity that is still running. */
    val current: Activity?
        get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
        // A single-top start of the activity on top reaches it as a new intent, as on a device.
        val top = controllers.lastOrNull { !it.get().isFinishing }
        if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && top?.get()?.javaClass == type) return top.newIntent(intent).get()
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /**
     * Runs the looper (and lets background work go on) until [until] holds or the time is up;
     * activities the app starts meanwhile are started, finished ones are stopped.
     */
    fun run(timeoutMs: Long = 20_000, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawFrame()
            while (true) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                val starter = current
                if (next.component != null) start(next).also { if (starter != null && it !== starter) starters[it] = starter to next }
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { deliverResult(it.get()); it.pause().stop().destroy() }
            if (until()) return true
            Thread.sleep(25)
        }
        return until()
    }

    /** A finished activity's result goes to the activity that started it for a result. */
    private fun deliverResult(finished: Activity) {
        val (starter, intent) = starters.remove(finished) ?: return
        if (starter.isDestroyed) return
        try {
            shadowOf(starter).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        } catch (e: RuntimeException) {
            // started without a request code: it has no result to give
            if (e.message?.startsWith("No intent matches") != true) throw e
        }
    }

    private var frame: Bitmap? = null

    /** Draws the screen once, as a device draws its frames (scrolls and drawer slides advance as they are drawn). */
    private fun drawFrame() {
        val root = current?.window?.decorView?.takeIf { it.width > 0 && it.height > 0 } ?: return
        val bitmap = frame?.takeIf { it.width == root.width && it.height == root.height }
            ?: Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { frame = it }
        root.draw(Canvas(bitmap))
    }

    /** The user leaves the app (Home): its activities are paused and stopped. */
    fun home() = controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop() }

    fun fragments(): List<String> =
        (current as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName } ?: emptyList()

    fun texts(view: View? = current?.window?.decorView): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the view showing [text] (or the nearest clickable view around it). */
    fun click(text: String): Boolean {
        var view: View? = find(current?.window?.decorView) { it is TextView && it.isShown && it.text?.toString() == text } ?: return false
        while (view != null && !view.isClickable) view = view.parent as? View
        return view != null && tap(view)
    }

    /**
     * Taps [view] as a finger can: it fails unless the view is shown, has a width and a height,
     * and lies (at least partly) on the screen.
     */
    fun tap(view: View?): Boolean {
        assertNotNull("tap: no such view", view)
        val at = IntArray(2).also { view!!.getLocationOnScreen(it) }
        val screen = view!!.resources.displayMetrics
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else view.javaClass.simpleName
        assertTrue("tap $name: shown=${view.isShown} ${view.width}x${view.height} at ${at[0]},${at[1]} on ${screen.widthPixels}x${screen.heightPixels}",
            view.isShown && view.width > 0 && view.height > 0 && at[0] < screen.widthPixels && at[1] < screen.heightPixels &&
                at[0] + view.width > 0 && at[1] + view.height > 0)
        return view.performClick()
    }

    fun view(id: String): View? {
        val root = current?.window?.decorView ?: return null
        val resId = root.resources.getIdentifier(id, "id", root.context.packageName)
        return find(root) { it.id == resId && it.isShown }
    }

    /** The battery at 80% in [status] (a BatteryManager.BATTERY_STATUS_*), as the system broadcasts it. */
    fun battery(status: Int) = RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status))

    fun find(view: View?, test: (View) -> Boolean): View? = when {
        view == null -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    fun screenshot(file: File) {
        val root = current!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun viewTree(view: View? = current?.window?.decorView, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        view ?: return out.toString()
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { out.append(" #").append(it) }
        if (!view.isShown) out.append(" (hidden)")
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { out.append(" \"").append(it).append('"') }
        out.append('\n')
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { viewTree(group.getChildAt(it), depth + 1, out) } }
        return out.toString()
    }

    /** Stops the activities, the chat socket and the app's work, and drops its process-wide delegate, as the end of the process would. */
    fun close() {
        controllers.filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        // WorkManager ends with the process (once its running work is done), and the next application starts its own.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()) as WorkManagerImpl
        run(20_000) { !work.processor.hasWork() }
        runCatching { work.cancelAllWork().result.get() }
        listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance", Trackers::class.java to "sInstance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        runCatching { AppDelegate.getInstance().messageSocketService?.stop() }
        // A flow's query still running in a transaction would end it on a closed database: the database closes once
        // the transaction executor has run what was queued before.
        runCatching { AppDelegate.getInstance().dbRoom.run { runCatching { FutureTask {}.also(transactionExecutor::execute).get(10, TimeUnit.SECONDS) }; close() } }
        AppDelegate::class.java.getDeclaredField("delegateInstance").apply { isAccessible = true }.set(null, null)
    }
}

/*
 * Bound service that, while bound, runs a one-thread scheduler that first fires after 60 seconds
 * and then waits 5 minutes after each run ends. Each run cancels the previous sync coroutine. If
 * dbRoom.event yields a Long and the database is open, the run launches a new Synchronization on
 * the main dispatcher. onUnbind tears all of this down under the same lock the run holds before
 * launching, so no job starts after unbinding. startSynchroService starts and binds the service
 * when the first running process is in the foreground, and reports the connection and then the
 * service instance through its callback.
 */
package com.teldelor.demo.tools.services

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.synchronization.Synchronization
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Suppress("BlockingMethodInNonBlockingContext")
class SynchroBoundedService : Service() {
    /**
     * Hands clients a direct reference to this service. This works only within the same process,
     * because onServiceConnected casts the binder to this class.
     */
    inner class LocalBoundedService : Binder()  {
        fun getService(): SynchroBoundedService {
            return this@SynchroBoundedService
        }
    }

    /**
     * Threads are named "jobpool-<pool>-thread-<n>". The pool counter is shared by all factories,
     * while the thread counter belongs to each factory.
     */
    class OpJobThreadFactory(private val priority : Int) : ThreadFactory {
        companion object {
            private val poolNumber = AtomicInteger(1)
        }

        private val threadNumber = AtomicInteger(1)
        private val namePrefix: String = "jobpool-" + poolNumber.getAndIncrement() + "-thread-"
        override fun newThread(r: Runnable): Thread {
            val t: Thread = Thread(Runnable {
                // Process.setThreadPriority acts on the calling thread, so it runs inside the new
                // thread. A failure there is ignored, and the Java priority set below still
                // applies.
                try {
                    android.os.Process.setThreadPriority(priority)
                } catch (ignored: Throwable) {
                }
                r.run()
            }, namePrefix + threadNumber.getAndIncrement())
            t.priority = priority
            return t
        }
    }

    private val binder = LocalBoundedService()
    private var scheduleFuture : ScheduledFuture<*>? = null
    private var scheduleTaskExecutor: ScheduledThreadPoolExecutor? = null
    private var synchroJob: Job? = null

    /**
     * Each bind creates a fresh executor. With fixed delay, the 5-minute gap is measured from the
     * end of one run to the start of the next.
     */
    override fun onBind(intent: Intent): IBinder {
        scheduleTaskExecutor = ScheduledThreadPoolExecutor(1, OpJobThreadFactory(1))
        this.scheduleFuture = scheduleTaskExecutor?.scheduleWithFixedDelay({
            // The previous job is cancelled even when this run goes on to launch nothing.
            synchroJob?.cancel()
            AppDelegate.instance.dbRoom.event?.toLong()?.let {
                val synchro = if (AppDelegate.instance.dbRoom.isOpen) {
                    Synchronization(
                        mContext = this,
                        db = AppDelegate.instance.dbRoom,
                        apiUrl = AppDelegate.instance.commonSettings.apiUrl,
                        serverAuth = AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials
                    )
                } else null
                synchro?.let {
                    // Here this is the service, which is the same lock onUnbind takes.
                    synchronized(this) {
                        // The check is true when the executor is null or shut down, so a run
                        // racing with onUnbind skips the launch.
                        if (scheduleTaskExecutor?.isShutdown != false) return@scheduleWithFixedDelay
                        // Each launch gets its own scope, so the job ends only when it completes
                        // or is cancelled explicitly.
                        synchroJob = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                            synchro.startBGSynchro()
                        }
                    }
                }
            }
        }, 60, 5 * 60, TimeUnit.SECONDS)
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        synchronized(this) {
            synchroJob?.cancel()
            synchroJob = null

            scheduleFuture?.cancel(true)
            scheduleFuture = null

            scheduleTaskExecutor?.shutdownNow()
            scheduleTaskExecutor = null
        }

        // Returning true makes the system call onRebind for later binds.
        return true
    }

    override fun onRebind(intent: Intent) {
        // onUnbind destroyed the scheduler, so rebinding has to build it again.
        onBind(intent)
    }

    companion object {
        private const val TAG: String = "SynchroBoundedService"
        fun startSynchroService(activity : Context,
                                update : (serviceConnection : ServiceConnection?, service : SynchroBoundedService?) -> Unit) {
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val appProcesses = manager?.runningAppProcesses
            val forgroundApp = appProcesses?.firstOrNull()
            // A lower importance value means more important. If the check fails, nothing is
            // started and update is never called.
            if (forgroundApp != null && forgroundApp.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Handler(Looper.getMainLooper()).post {
                    try {
                        // Held in a var so the callback can pass the same connection object it
                        // created.
                        var serviceConn: ServiceConnection? = null
                        val conn = object : ServiceConnection {
                            override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
                                val service = (iBinder as LocalBoundedService).getService()
                                update(serviceConn, service)
                            }
                            override fun onServiceDisconnected(name: ComponentName?) {
                            }
                        }
                        serviceConn = conn
                        // Reports the connection before binding, with no service yet, so the
                        // caller can unbind even if no connection is ever made.
                        update(conn, null)
                        // Starting the service as well as binding it keeps it alive after clients
                        // unbind, until it is stopped.
                        activity.startService(Intent(activity, SynchroBoundedService::class.java))
                        activity.bindService(Intent(activity, SynchroBoundedService::class.java), conn, Context.BIND_AUTO_CREATE)
                    } catch (e : Exception) {
                        Log.e(TAG, "start synchro service", e)
                    }
                }
            }

        }
    }
}

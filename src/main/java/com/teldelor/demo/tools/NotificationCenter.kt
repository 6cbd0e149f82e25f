/*
 * Routes string-tagged notifications two ways: to in-process observers kept in a tag-keyed map,
 * and as local broadcasts whose action is a fixed prefix plus the tag. Notifying and removing
 * observers are both posted to the main-thread handler, so they run one at a time, on the main
 * thread, in the order they were posted. The broadcast helpers in the companion all go through the
 * LocalBroadcastManager of the application object.
 */
package com.teldelor.demo.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.interfaces.NotificationObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics

class NotificationCenter private constructor() {
    /**
     * Maps each tag to its observers; a tag's entry is dropped once its last observer is removed.
     */
    val observersMap = HashMap<String, HashSet<NotificationObserver>>()
    /**
     * Bound to the main looper, so every task posted here runs on the UI thread no matter which
     * thread called.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun notify(tag: String) {
        handler.post(NotifyTask(tag))
    }

    fun removeObserver(tag: String, observer: NotificationObserver) {
        handler.post(RemoveObserverTask(tag, observer))
    }

    /**
     * Because removals are posted rather than done inline, an observer that removes itself inside
     * receiveNotification does not change the set while this loop walks it.
     */
    private inner class NotifyTask(var tag: String) : Runnable {
        override fun run() {
            val set = observersMap[tag]
            set.toString()
            if ((set != null) && !set.isEmpty()) {
                "Notify :" + Thread.currentThread()
                for (observer in set) {
                    observer.receiveNotification(tag)
                }
            }
        }
    }

    private inner class RemoveObserverTask(var tag: String, var observer: NotificationObserver) : Runnable {
        override fun run() {
            val set = observersMap[tag]
            set?.let {
                try {
                    set.remove(observer)
                    // Dropping the empty set means a later notify for this tag finds null and does
                    // nothing.
                    if (set.isEmpty()) {
                        observersMap.remove(tag)
                    }

                    "Remove observer: tag='$tag', observer=$observer, ${Thread.currentThread()}"
                } catch (e: NullPointerException) {
                    // A NullPointerException is recorded and swallowed, so the removal task never
                    // crashes the main thread.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    companion object {
        const val TAG_DB_UPDATED = "db_updated"
        const val TAG_INFO_BUNDLE = "TAG INFO BUNDLE"
        private const val TAG = "NotificationCenter"
        const val TAG_FINISH_ALL_ACTIVITIES = "FINISH_ALL_ACTIVITIES"

        /**
         * Created eagerly when the companion loads; instance always returns this one object.
         */
        private val sharedInstance = NotificationCenter()

        val instance: NotificationCenter get() = sharedInstance

        fun registerReceiver(receiver: BroadcastReceiver, tag: String) {
            "registerReceiver tag: $tag"
            // Registers for the same prefix-plus-tag action that sendLocalNotification builds, so
            // a sender and a receiver using the same tag match.
            LocalBroadcastManager.getInstance(EPApplication.epApp)
                .registerReceiver(receiver, IntentFilter("com.teldelor.ntravel.app1.$tag"))
        }

        fun sendLocalNotification(tag: String) {
            sendLocalNotification(tag, null)
        }

        fun sendUnauthorizdNotification(){
            sendLocalNotification(TAG_FINISH_ALL_ACTIVITIES)
        }

        fun sendLocalNotification(tag: String, bundle: Bundle?) {
            "send notification tag: $tag"
            val intent = Intent("com.teldelor.ntravel.app1.$tag")
            // When a bundle is given, receivers read it from the intent under TAG_INFO_BUNDLE;
            // with null no extra is added.
            bundle?.let { intent.putExtra(TAG_INFO_BUNDLE, bundle) }
            LocalBroadcastManager.getInstance(EPApplication.epApp).sendBroadcast(intent)
        }

        fun unregisterReceiver(receiver: BroadcastReceiver) {
            "unregisterReceiver: $receiver"
            LocalBroadcastManager.getInstance(EPApplication.epApp).unregisterReceiver(receiver)
        }
    }
}

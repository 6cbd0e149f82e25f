/*
 * Builds a displayable push notification from the flat string map of a push message. fromMap
 * parses the nested JSON fields "vars", "action" and "type" with Gson, reporting each failed parse
 * to Crashlytics and falling back to null or Unknown. The remaining keys map straight onto
 * constructor fields. The id is resolved lazily, so the app-wide fallback counter is only touched
 * when id is first read.
 */
package com.teldelor.demo.notification.model

import android.net.Uri
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.notification.NotificationAction
import com.teldelor.demo.notification.NotificationActionType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The time default is the creation moment in whole seconds, e.g. 1700000000123 ms becomes
 * 1700000000. info is filled from the map's "id" key, while _nId comes from "nid".
 */
data class PushNotificationModel(
    val _nId: String?,
    override val info: String?,
    override val body: String?,
    val action: NotificationAction,
    override val actionType: NotificationActionType,
    override val title: String?,
    val fullUrl: String?,
    val url: String?,
    override val receiver: Long?,
    val sender: Long?,
    override val uuid: String?,
    val timString: String?,
    val vars: Map<String, String>?,
    val time: Long = System.currentTimeMillis() / 1000,
    /** The notification's name (as user data's "notification_name"), which the inbox finds its target by. */
    val name: String? = null
) : NotificationShowInterface {

    // Uses the positive numeric nid, otherwise takes the next app-wide fallback id (counting down)
    override val id: Int by lazy {
        // A nid such as "0", "-5" or "abc" falls through to the fallback. The current counter
        // value is used and the counter is stored one lower, e.g. this notification gets 1000 and
        // the next fallback gets 999.
        _nId?.toIntOrNull()?.takeIf { it > 0 } ?:
        AppDelegate.instance.run { systemNotificationId.also { setSystemNotificationId(it - 1) } }
    }

    companion object {
        internal val TAG = PushNotificationModel::class.java.simpleName

        /**
         * Returns null only when something outside the three per-field parses throws; a malformed
         * nested field just degrades to null or Unknown.
         */
        fun fromMap(map:Map<String, String>): PushNotificationModel? {
            FirebaseCrashlytics.getInstance().log("push map: $map")

            val gson = Gson()

            try {
                val varsArray: Map<String, String>? = map["vars"]?.let {
                    try {
                        // vars arrives URL-encoded, so it is decoded before being parsed as a
                        // string-to-string JSON object.
                        val json = Uri.decode(it)
                        gson.fromJson<Map<String, String>>(json, object: TypeToken<Map<String, String>>() {}.type)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                }

                val action = map["action"]?.let {
                    try {
                        gson.fromJson<NotificationAction>(it, object: TypeToken<NotificationAction>() {}.type)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                }

                val type = map["type"]?.let {
                    try {
                        gson.fromJson<NotificationActionType>(it, object: TypeToken<NotificationActionType>() {}.type)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                }

                // Non-numeric receiver_id or sender_id values become null instead of failing. The
                // raw "time" string goes to timString, so the time field keeps its default.
                return PushNotificationModel(
                    map["nid"],
                    map["id"],
                    map["body"],
                    action ?: NotificationAction.Unknown,
                    type ?: NotificationActionType.Unknown,
                    map["title"],
                    map["fullUrl"],
                    map["url"],
                    map["receiver_id"]?.toLongOrNull(),
                    map["sender_id"]?.toLongOrNull(),
                    map["uuid"],
                    map["time"],
                    varsArray,
                    name = map["notification_name"]
                )
            } catch (e: Exception) {
                Log.e("PushNotificationModel", "json error", e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return null
        }
    }
}

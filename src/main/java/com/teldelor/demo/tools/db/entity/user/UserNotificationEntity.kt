/*
 * Models a user notification row whose JSON keys are fixed by the SerializedName annotations, and
 * presents it as a NotificationShowInterface by mapping owner to receiver and text to body. A push
 * received at runtime enters through the secondary constructor. checkUpdateInfo can then be
 * applied to copy the id the notification refers to out of vars into info, choosing the key by the
 * title.
 */
package com.teldelor.demo.tools.db.entity.user

import android.net.Uri
import androidx.annotation.Keep
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.notification.NotificationAction
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.notification.model.NotificationShowInterface
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.google.gson.annotations.SerializedName
import java.time.ZoneId
import java.time.ZonedDateTime

@Keep
data class UserNotificationEntity(
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("owner_id")
    val owner: Long? = null,
    @SerializedName("creator_id")
    val creator: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("notifications_type")
    val typeId: String? = null,
    @SerializedName("isRead")
    val isRead: Boolean = false,
    @SerializedName("time")
    val time: ZonedDateTime? = null,
    @SerializedName("info")
    override val info: String? = null,
    @SerializedName("uuid")
    override val uuid: String? = null,
    @SerializedName("notification_name")
    override val title: String? = null,
    @SerializedName("type")
    override val actionType: NotificationActionType? = null,
    @SerializedName("action")
    val action: NotificationAction? = null,
    @SerializedName("vars")
    var vars: Map<String, String>? = null
): NotificationShowInterface {

    /**
     * Receiver is the owner id, so it is null whenever owner_id was absent or, for a push,
     * whenever the signed-in user id is null.
     */
    override val receiver: Long?
        get() = owner

    override val body: String?
        get() = text

    /**
     * Minimal record carrying only an id and a read flag that is true unless another value is
     * passed.
     */
    @Keep
    data class UserNotificationReadedUpdate(val id: Int, val isRead: Boolean = true)

    /**
     * Built from a received push: the owner is the signed-in user rather than a push field, the
     * push time is epoch seconds placed in the device's zone, isRead stays false, and the title
     * column holds the notification's name (as from a sync), not the push's display title.
     */
    constructor(push: PushNotificationModel): this(
        id = push.id,
        owner = AppDelegate.getInstance().userId,
        creator = push.sender,
        text = push.body,
        info = push.info,
        uuid = push.uuid,
        time = push.time.secondsToZonedDateTime(ZoneId.systemDefault()),
        title = push.name,
        actionType = push.actionType,
        action = push.action,
        vars = push.vars
    )

    companion object {
        /**
         * Name of the table these rows belong to.
         */
        const val TableName: String = "user_notification"

        // Puts the id the notification refers to, taken from its vars, into info
        fun checkUpdateInfo(notification: UserNotificationEntity): UserNotificationEntity {
            // Without vars there is nothing to look up, so the same instance is returned
            // unchanged.
            val vars = notification.vars ?: return notification
            // The title picks which vars key holds the id. For example, title chat_add with vars
            // chat_id=42 gives info 42. For added_to_schedule the show query parameter of
            // action_url is read, so a URL ending ?show=17 gives 17. Unknown titles, absent keys
            // or a missing parameter give null.
            val info = when (notification.title) {
                "speaker_session_changed",
                "visitor_session_changed",
                "session_add_header",
                "session_was_deleted",
                "session_changed_to_on_demand",
                -> vars["sessionID"]
                "fav_product",
                "new_message",
                "connect_exhibitor",
                "connect_profile",
                "fav_brand",
                -> vars["sender_id"]
                "added_to_schedule" -> vars["action_url"]?.let { Uri.parse(it).getQueryParameter("show") }
                "chat_add",
                "chat_remove",
                -> vars["chat_id"]
                else -> null
            }
            // A null result keeps the existing info. Otherwise a copy with the new info is
            // returned, so the input object itself is never changed.
            return info?.let {
                notification.copy(info = it)
            } ?: notification
        }
    }
}

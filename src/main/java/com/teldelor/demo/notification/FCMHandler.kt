/*
 * Shows push and chat notifications for the app and switches Firebase messaging on and off. A push
 * model enters through show(model, context), which stores it once in the local database and then
 * routes it by action type to a showFor* helper. Those helpers, except the system one, and the
 * public show overloads all build a LaunchActivity intent and pass it to showFromTaskStack. That
 * method wraps the intent in a back-stack PendingIntent and hands it to createNotification, which
 * posts the notification only if the app, channel and group are not blocked. prepareNotification
 * reuses the same routing for entities already stored, and the object keeps no mutable state of
 * its own.
 */
package com.teldelor.demo.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.notification.model.NotificationShowInterface
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.repository.DbNotificationRepository
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.getStringOrNull
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
object FCMHandler {

    private const val TAG = "FCMHandler"

    /** Disable Firebase notifications scope and delete the messaging token */
    fun disableFCM() {
        // Auto-init is turned off first; enableFCM is the only method here that turns it back on.
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        // The token is deleted on a new plain thread, so disableFCM returns at once and the caller
        // gets no signal of success or failure.
        Thread {
            try {
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                // An IOException is recorded in Crashlytics and logged, not rethrown; other
                // exceptions are not caught here.
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e(TAG, "", e)
            }
        }.start()
    }


    /** Enable Firebase notifications scope */
    fun enableFCM() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    /** Clear all user notifications */
    fun clearNotifications(context: Context) {
        // Cancels every notification this app has posted, whatever its id or channel.
        NotificationManagerCompat.from(context).cancelAll()
    }

    /** Create android notifications channel
     * @param context Context
     * @param importance Int - notifications importance
     * @param showBadge Boolean - display badge
     * @param name String
     * @param channelId String - unique channel identifier
     * @param description String - channel description
     */
    fun createNotificationChannel(
        context: Context,
        importance: Int,
        showBadge: Boolean,
        name: String,
        channelId: String,
        description: String
    ) {
        // Channels exist only from API 26; on older versions nothing is created and importance and
        // showBadge have no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
                setShowBadge(showBadge)
            }
            // Calling this again with an existing channel id does not reset settings the user has
            // changed on that channel.
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
    }

    /** Check on android Application Context if notifications enabled */
    fun checkNotificationEnabled(context: Context, channelId: String): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        // Returns false as soon as the app-wide switch is off, before any channel is examined.
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(channelId)
            // A channel that does not exist yet counts as enabled, so an id that was never created
            // gives true.
            channel ?: return true
            Log.d(TAG, "notifications channel: $channel")
            // A single channel the user switched off has importance IMPORTANCE_NONE, and that
            // blocks it even while app notifications are on.
            if (channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) return false
            Log.d(TAG, "notifications importance: ${channel.importance}")
            // Blocked channel groups are only reported from API 28, so on API 26 and 27 the group
            // is not checked. For example, on API 30 an enabled app and channel inside a blocked
            // group give false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val id = channel.group
                // A channel outside any group has a null group id, and then no group lookup is
                // made.
                val channelGroup = if (id != null) notificationManager.getNotificationChannelGroup(id) else null
                if (channelGroup != null && channelGroup.isBlocked) {
                    Log.d(TAG, "channelGroup.isBlocked: ${channelGroup.isBlocked}")
                    return false;
                }
            }
        }
        return true
    }

    /** Show notifications with delete action subscription */
    private fun createNotification(
        context: Context,
        notificationId: Int,
        uuid: String?,
        type: NotificationActionType,
        title: String?,
        body: String?,
        intent: PendingIntent,
        @DrawableRes smallIcon: Int,
    ) {
        // Posts one notification asynchronously, so this method returns before the notification
        // appears. A notificationId already in use replaces the notification shown under that id.
        Log.d(TAG, "show notification: $title, $body")
        // The scope is created on each call with its own SupervisorJob, so it has no parent and no
        // caller can cancel it.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
           val appDelegate = EPApplication.epApp.prepareAppDelegate()
            // The check uses the channel of the action type, so a notification whose channel or
            // group is blocked is dropped with nothing logged.
            if (checkNotificationEnabled(context, type.channelId)) {
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // The delete intent is built by NotificationBroadcastReceiver from the id, the
                // uuid (possibly null) and both database handles of the app delegate. It is sent
                // when the user dismisses the notification.
                val dismissIntent = NotificationBroadcastReceiver.onDismissIntent(
                    context,
                    notificationId,
                    appDelegate.dbRoom.event,
                    appDelegate.dbRoom.user,
                    uuid)
                // On API 26 and later the channel id must match a channel created by
                // createNotificationChannel. If the launcher drawable is not a BitmapDrawable, the
                // cast gives null and no large icon is set, and auto-cancel removes the
                // notification when it is tapped.
                val builder = NotificationCompat.Builder(context, type.channelId)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(
                        (ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_launcher
                        ) as? BitmapDrawable)?.bitmap
                    )
                    .setSound(soundUri)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setContentIntent(intent)
                    .setDeleteIntent(dismissIntent)
                    .apply {
                        // Title and text are set only when present, and a null body also leaves
                        // out the expanded style.
                        if (title != null) {
                            setContentTitle(title)
                        }
                        if (body != null) {
                            setContentText(body)
                            // BigTextStyle lets a long body be read in full when the notification
                            // is expanded, instead of as one truncated line.
                            setStyle(NotificationCompat.BigTextStyle().bigText(body))
                        }
                    }

                val notification = builder.build()
                Log.d(TAG, "notification: $notification")
                NotificationManagerCompat.from(context).notify(notificationId, notification)
            }
        }

    }

    /** Show notifications based on Firebase notifications message */
    fun show(model: PushNotificationModel, context: Context) {
        // The work runs in a new MainScope coroutine, so show returns immediately; the database
        // steps switch to Dispatchers.IO and back.
        MainScope().launch {
            Log.d(TAG, "show(model: $model, context: $context)")
            val actionType = model.actionType
            val receiver = model.receiver
            Log.d(TAG, "actionType: ${actionType}, receiver: $receiver)")
            val appDelegate = EPApplication.epApp.prepareAppDelegate()
            try {
                val repository = DbNotificationRepository(appDelegate.dbRoom)
                val notificationStored = withContext(Dispatchers.IO) {
                    // A non-negative id is looked up first, with the uuid as fallback when no row
                    // has that id; a negative id goes straight to the uuid. For example, id -1
                    // with uuid "u1" searches only "u1", while id 5 with no row 5 then searches
                    // "u1". A null uuid makes the fallback give null.
                    if (model.id >= 0) {
                        val notificationEntity = repository.notificationById(model.id)
                        if (notificationEntity != null)
                            notificationEntity else model.uuid?.let { repository.notificationByUUID(it) }
                    } else model.uuid?.let { repository.notificationByUUID(it) }
                }
                // Only a model not found by either lookup is inserted, so a repeated push is
                // stored once; the notification below is shown either way.
                if (notificationStored == null) {
                    withContext(Dispatchers.IO) {
                        repository.insert(UserNotificationEntity(model))
                    }
                }
            } catch (iae: IllegalArgumentException) {
                // Only an IllegalArgumentException from the lookup or insert is caught here; it is
                // reported and the notification is still displayed.
                FirebaseCrashlytics.getInstance().recordException(iae)
                Log.e(TAG, "show(model: PushNotificationModel, context: Context)", iae)
            }
            // Each listed action type maps to one helper, called without a repository, so their
            // repository parameter is null here. Any value not listed falls into the empty else
            // and shows nothing.
            when (actionType) {
                NotificationActionType.System -> showSystem(context, model)
                NotificationActionType.Meeting -> showForMeeting(context, model)
                NotificationActionType.Favorite -> {
                    showForPerson(context, model)
                }
                NotificationActionType.Message -> showForMessage(context, model)
                NotificationActionType.Unknown -> showForNothing(context, model)
                NotificationActionType.Rating -> showForRating(context, model)
                NotificationActionType.Session -> showForSession(context, model)
                else -> {
                }
            }
        }
    }

    /** Show message notifications
     * @param context Context
     * @param notificationId Int
     * @param uuid String?
     * @param actionType NotificationActionType
     * @param title String?
     * @param body String?
     * @param receiver Long
     * @param entity UserChatMessageEntity
     * */
    fun show(
        context: Context,
        notificationId: Int,
        uuid: String?,
        actionType: NotificationActionType,
        title: String?,
        body: String?,
        receiver: Long,
        entity: UserChatMessageEntity
    ) {
        // The chat overload passes the notification id both as a number and as a string to the
        // launch intent, with the entity's chatId as the chat to open.
        showFromTaskStack(
            context,
            notificationId,
            uuid,
            actionType,
            title,
            body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                notificationId,
                notificationId.toString(),
                receiver,
                chatMessage = entity.chatId
            )
        )
    }

    /** Show meeting notifications
     * @param context Context
     * @param notificationId Int
     * @param uuid String?
     * @param actionType NotificationActionType
     * @param title String?
     * @param body String?
     * @param receiver Long
     * @param meetingId Long
     * */
    fun show(
        context: Context,
        meetingId: Long,
        uuid: String?,
        notificationId: Int,
        actionType: NotificationActionType,
        title: String?,
        body: String?,
        receiver: Long
    ) {
        // The parameter order differs from the other overloads: meetingId (Long) comes second and
        // notificationId (Int) fourth. Here the meeting id, not the notification id, is passed as
        // the string argument.
        showFromTaskStack(
            context,
            notificationId,
            uuid,
            actionType,
            title,
            body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                notificationId,
                meetingId.toString(),
                receiver,
                meeting = meetingId
            )
        )
    }

    /** Show favorite notifications
     * @param context Context
     * @param notificationId Int
     * @param uuid String?
     * @param actionType NotificationActionType
     * @param title String?
     * @param body String?
     * @param receiver Long
     * @param entity AccountEntity
     * */
    fun show(
        context: Context,
        notificationId: Int,
        uuid: String?,
        actionType: NotificationActionType,
        title: String?,
        body: String?,
        receiver: Long,
        entity: AccountEntity
    ) {
        // The favorite overload works like the chat overload, but its intent carries the whole
        // AccountEntity as the person.
        showFromTaskStack(
            context,
            notificationId,
            uuid,
            actionType,
            title,
            body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                notificationId,
                notificationId.toString(),
                receiver,
                person = entity
            )
        )
    }


    /** Show notifications on TaskStack Activities by provided parent intent
     * @param context Context
     * @param notificationId Int
     * @param uuid String?
     * @param actionType NotificationActionType
     * @param title String?
     * @param body String?
     * @param smallIcon Int - resource id of android drawable
     * @param parentIntent Intent - main intent object for notifications
     * */
    fun showFromTaskStack(
        context: Context,
        notificationId: Int,
        uuid: String?,
        actionType: NotificationActionType,
        title: String?,
        body: String?,
        smallIcon: Int,
        parentIntent: Intent
    ) {
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras.
        // FLAG_IMMUTABLE, available from API 23, stops the intent being filled in by others, and
        // Android 12 and later require a mutability flag.
        val flag =
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE
            else 0

        // addParentStack adds the parents declared for LaunchActivity in the manifest and then
        // parentIntent goes on top, so Back from the opened screen walks that stack.
        TaskStackBuilder.create(context).apply {
            addParentStack(LaunchActivity::class.java)
            addNextIntent(parentIntent)
        }.let {
            // Request code 0 is used for every notification, so whether two of them share one
            // PendingIntent depends on Intent.filterEquals, which ignores extras.
            it.getPendingIntent(0, flag)
        }?.let {
            createNotification(
                context,
                notificationId,
                uuid,
                actionType,
                title,
                body,
                it,
                smallIcon
            )
        }
    }

    /** Show notification about a chat message
     * @param context Context
     * @param notificationId Int
     * @param message UserChatMessageEntity
     * @param receiver Long
     * @param person String
     * */
    fun showChatMessageNotification(
        context: Context,
        notificationId: Int,
        message: UserChatMessageEntity,
        receiver: Long,
        person: String
    ) {
        // The title is message_from_format filled in with the person name. The body is the message
        // HTML turned into plain text, or null with no text shown. A null uuid reaches the dismiss
        // intent, and the launch intent gets 0 as its id and the message uuid as its string
        // argument.
        showFromTaskStack(
            context,
            notificationId,
            null,
            NotificationActionType.Message,
            String.format(
                context.resources.getString(R.string.message_from_format),
                person
            ),
            message.message?.fromHtml()?.toString(),
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                0,
                message.uuid,
                receiver,
                chatMessage = message.chatId
            )
        )
    }

    /** Cancel the notification of the message
     * @param context Context
     * @param message UserChatMessageEntity
     * */
    fun cancelMessageNotification(context: Context, message: UserChatMessageEntity) {
        // Removes only a notification posted with the id message.uuid.hashCode(); one shown under
        // another id stays. It runs as a main-dispatcher coroutine, so it happens after this
        // method returns.
        CoroutineScope(Dispatchers.Main).launch {
            NotificationManagerCompat.from(context).cancel(message.uuid.hashCode())
        }
    }

    private suspend fun showForMessage(
        context: Context,
        model: NotificationShowInterface,
        repository: DbNotificationRepository? = null
    ) {
        // model.info is passed unchanged as the chat to open. A null receiver becomes 0 and a null
        // actionType falls back to Unknown.
        showFromTaskStack(
            context,
            model.id,
            model.uuid,
            model.actionType ?: NotificationActionType.Unknown,
            model.title,
            model.body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                model.id,
                model.id.toString(),
                model.receiver ?: 0,
                chatMessage = model.info
            )
        )
    }

    private suspend fun showForPerson(
        context: Context,
        model: NotificationShowInterface,
        repository: DbNotificationRepository? = null
    ) {
        // info is read as an account id: "42" triggers a lookup on IO, and if that yields null, or
        // no repository is given, a bare AccountEntity(42) is used. Non-numeric or null info
        // leaves person null.
        val person = model.info?.toLongOrNull()?.let {
            withContext(Dispatchers.IO) {
                repository?.getAccount(it)
            } ?: AccountEntity(it)
        }
        showFromTaskStack(
            context,
            model.id,
            model.uuid,
            model.actionType ?: NotificationActionType.Favorite,
            model.title,
            model.body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                model.id,
                model.id.toString(),
                model.receiver ?: 0,
                person = person
            )
        )
    }

    private suspend fun showForMeeting(
        context: Context,
        model: NotificationShowInterface,
        repository: DbNotificationRepository? = null
    ) {
        Log.d(TAG, "meeting: $model")
        // info is parsed as the meeting id, so "17" opens meeting 17, while text that is not a
        // number gives a null meeting.
        showFromTaskStack(
            context,
            model.id,
            model.uuid,
            model.actionType ?: NotificationActionType.Meeting,
            model.title,
            model.body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                model.id,
                model.id.toString(),
                model.receiver ?: 0,
                meeting = model.info?.toLongOrNull()
            )
        )
    }


    private fun showForNothing(context: Context, model: NotificationShowInterface) {
        // Unknown types build the launch intent with only the id and receiver and no target to
        // open.
        showFromTaskStack(
            context,
            model.id,
            model.uuid,
            model.actionType ?: NotificationActionType.Unknown,
            model.title,
            model.body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                model.id,
                model.id.toString(),
                model.receiver ?: 0
            )
        )
    }

    private suspend fun showForSession(
        context: Context,
        model: NotificationShowInterface,
        repository: DbNotificationRepository? = null
    ) {
        Log.d(TAG, "Session: $model")
        // This works like showForMeeting, except that a numeric info becomes the session id.
        showFromTaskStack(
            context,
            model.id,
            model.uuid,
            model.actionType ?: NotificationActionType.Session,
            model.title,
            model.body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                model.id,
                model.id.toString(),
                model.receiver ?: 0,
                session = model.info?.toLongOrNull()
            )
        )
    }

    private fun showForRating(context: Context, model: NotificationShowInterface) {
        // The rating intent carries no target, and a null actionType falls back to Rating.
        showFromTaskStack(
            context,
            model.id,
            model.uuid,
            model.actionType ?: NotificationActionType.Rating,
            model.title,
            model.body,
            R.mipmap.ic_launcher,
            LaunchActivity.intentForNotification(
                context,
                model.id,
                model.id.toString(),
                model.receiver ?: 0
            )
        )
    }

    private fun showSystem(context: Context, model: NotificationShowInterface) {
        Log.d(TAG, "show system notification ${model.id} from push")
        // System notifications skip the task stack: the intent opens the Notifications menu for
        // the receiver inside a plain activity PendingIntent.
        val intent = LaunchActivity.intentForNotificationMenu(
            context,
            uuid = model.uuid,
            menu = ApplicationMenuType.Notifications,
            user = model.receiver
        )
        // This uses the same flag rule as showFromTaskStack, again with request code 0.
        val flag =
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE
            else 0
        createNotification(
            context = context,
            notificationId = model.id,
            uuid = model.uuid,
            type = model.actionType ?: NotificationActionType.System,
            title = model.title,
            body = model.body,
            intent = PendingIntent.getActivity(context, 0, intent, flag),
            smallIcon = R.mipmap.ic_launcher
        )
    }

    /** Creates a notification for [UserNotificationEntity] from database according its properties
     * @param context Context
     * @param list List<UserNotificationEntity>
     * */
    suspend fun prepareNotification(context: Context, list: List<UserNotificationEntity>) {
        // Unlike show(model, context), this only displays: the sync has stored the models already,
        // and hands over only those it had not stored before, so each shows once.
        for (model in list) {
            Log.d(TAG, "model: $model")
            context.getStringOrNull("notification_${model.title}")
            // This mirrors the routing table in show(model, context), so a new action type has to
            // be added in both places.
            when (model.actionType) {
                NotificationActionType.System -> showSystem(context, model)
                NotificationActionType.Meeting -> showForMeeting(context, model)
                NotificationActionType.Favorite -> showForPerson(context, model)
                NotificationActionType.Message -> showForMessage(context, model)
                NotificationActionType.Unknown -> showForNothing(context, model)
                NotificationActionType.Rating -> showForRating(context, model)
                NotificationActionType.Session -> showForSession(context, model)
                else -> {
                }
            }
        }
    }
}

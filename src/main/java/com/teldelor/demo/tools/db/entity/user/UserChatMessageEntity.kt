/*
 * Stores chat messages in Room, one row per uuid, scoped by owner and chat, and lets them be
 * passed between Android components as Parcelables. Secondary constructors build a row from a
 * notification, a server JSON message or a UserChatMessage. writeToParcel and Creator must keep
 * exactly the same field order, because the parcel carries no field names.
 * getMassageDirectionForUser works out whether a row is outgoing for a given user, using the
 * lazily resolved owner id.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.teldelor.demo.R
import com.teldelor.demo.tools.json.model.JsonMessage
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Primary key is uuid, so a uuid is stored once. The unique index keeps the
 * server id unique within an owner's chat, though SQLite allows several NULL ids. The last index
 * orders each correspondent's rows newest first.
 */
@Entity(
    tableName = UserChatMessageEntity.TableName,
    primaryKeys = ["uuid"],
    indices = [
        Index(value = ["ownerId", "chatId", "id"], unique = true),
        Index(value = ["ownerId", "chatId", "direction"]),
        Index(value = ["ownerId", "chatId", "correspondent", "createtime"], orders = [Index.Order.ASC, Index.Order.ASC, Index.Order.ASC, Index.Order.DESC]),
        Index(value = ["ownerId", "chatId", "isRead"]),
        Index(value = ["ownerId", "chatId", "systemType"])
    ],
)
/**
 * sendProgress and readSendProgress are marked for Room to ignore, yet writeToParcel and Creator
 * still carry them.
 */
data class UserChatMessageEntity(
    val uuid: String,
    @ColumnInfo("chatId") val chatId: String? = null,
    @ColumnInfo("direction") val direction: ChatMessageDirection? = null,
    @ColumnInfo("message") val message: String? = null,
    @ColumnInfo("isRead") val isRead: Boolean = false,
    @ColumnInfo("createtime") val createtime: ZonedDateTime? = null,
    @ColumnInfo("correspondent") val correspondent: String = "",
    @ColumnInfo("link") val link: Long? = null,

    @ColumnInfo("id") val id: Long? = null,
    @ColumnInfo("isSystem") val isSystem: Boolean = false,
    @ColumnInfo("systemType") val systemType: SystemType = SystemType.Undefined,
    @ColumnInfo("groupMessageData") val groupMessageData: String? = null,
    @ColumnInfo("ownerId") val ownerId: String? = null,
    @ColumnInfo("ownerIdLong") val ownerIdLong: Long? = null,
    @get:Ignore
    val sendProgress: Boolean = false,
    @get:Ignore
    val readSendProgress: Boolean = false
): Parcelable {

    /**
     * Prefers ownerIdLong and falls back to parsing ownerId. With ownerIdLong null and ownerId
     * "42" it yields 42, and with "abc" it yields null. It is lazy, so it is computed once per
     * instance.
     */
    @delegate:Ignore
    val fixedOwnerId: Long? by lazy {
        ownerIdLong ?: ownerId?.toLongOrNull()
    }

    /**
     * Not a constructor property, so it stays out of equals, hashCode, copy and the parcel. Once
     * set, it is returned whatever user a later call passes.
     */
    @Ignore
    private var fixedDirection: ChatMessageDirection? = null

    // Resolved once and cached: owner match gives Out, otherwise the stored direction
    fun getMassageDirectionForUser(user: Long): ChatMessageDirection {
        return fixedDirection ?: run {
            // With owner 7, user 7 gives Out and user 8 gives In. The stored direction, or In when
            // that is null, is used only when no owner id resolves.
            fixedOwnerId?.let {
                if (user == it) ChatMessageDirection.Out else ChatMessageDirection.In
            } ?: direction ?: ChatMessageDirection.In
        }.also { fixedDirection = it }
    }

    // id repeats each SerializedName value. Undefined has none, and no constant uses code 4. Removed and Left
    // use the system_0 colours, Created system_1, and the rest system_2.
    enum class SystemType(val id: Int, @ColorRes val textColor: Int, @ColorRes val backgroundColor: Int) {
        Undefined(0, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        /**
         * Gson maps the JSON string "1" to Created through SerializedName. Undefined carries no
         * such name.
         */
        @SerializedName("1") Created(1, R.color.text_message_system_1, R.color.text_message_system_1_bg),
        @SerializedName("2") NameChange(2, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("3") Join(3, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("5") ModeratorAssign(5, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("6") UserAssign(6, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("7") ReadOnlyOff(7, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("8") ReadOnlyOn(8, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("9") Removed(9, R.color.text_message_system_0, R.color.text_message_system_0_bg),
        @SerializedName("10") AdminAssign(10, R.color.text_message_system_2, R.color.text_message_system_2_bg),
        @SerializedName("11") Left(11, R.color.text_message_system_0, R.color.text_message_system_0_bg),
    }

    /**
     * Notifications share the chatId and correspondent "-1". The uuid falls back to the id as
     * text, and a missing time becomes the current moment. Owner fields stay null, so
     * getMassageDirectionForUser returns the stored In.
     */
    constructor(notification: UserNotificationEntity): this(
        uuid = notification.uuid ?: notification.id.toString(),
        chatId = "-1",
        direction = ChatMessageDirection.In,
        message = notification.text,
        isRead = notification.isRead,
        createtime = notification.time ?: ZonedDateTime.now(),
        correspondent = "-1",
        link = null,
        id = notification.id.toLong(),
        isSystem = false,
        systemType = SystemType.Undefined,
        groupMessageData = null,
        ownerId = null,
        ownerIdLong = null,
    )

    /**
     * The sender id fills both chatId and correspondent. The timestamp is read as epoch
     * milliseconds in UTC, so 0 becomes 1970-01-01T00:00Z.
     */
    constructor(json: JsonMessage): this(
        uuid = json.uuid ?: "",
        chatId = json.senderId.toString(),
        direction = ChatMessageDirection.In,
        message = json.body,
        isRead = json.isReaded,
        createtime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(json.timestamp), ZoneOffset.UTC),
        correspondent = json.senderId.toString(), // correspondent id
        link = null,

        id = json.id,
        isSystem = false,
        systemType = SystemType.Undefined,
        groupMessageData = null,
        ownerId = null,
        ownerIdLong = null,
    )

    /**
     * Copies every stored field and parses ownerIdLong from ownerId, so "15" gives 15 and "x"
     * gives null. The progress flags take their false defaults.
     */
    constructor(message: UserChatMessage): this(
        uuid = message.uuid,
        chatId = message.chatId,
        direction = message.direction,
        message = message.message,
        isRead = message.isRead,
        createtime = message.createtime,
        correspondent = message.correspondent,
        link = message.link,

        id = message.id,
        isSystem = message.isSystem,
        systemType = message.systemType,
        groupMessageData = message.groupMessageData,
        ownerId = message.ownerId,
        ownerIdLong = message.ownerId?.toLongOrNull(),
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number and the direction is written as a 0 or 1 presence flag, followed by the
     * value only when the flag is 1. Creator reads in this exact order, so adding, removing or
     * reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(chatId)
        if (direction == null) { out.writeInt(0) } else { out.writeInt(1); direction.writeToParcel(out, flags) }
        out.writeString(message)
        out.writeInt(if (isRead) 1 else 0)
        // The ZonedDateTime goes through Java serialization, which handles a null time as well.
        out.writeSerializable(createtime)
        out.writeString(correspondent)
        if (link == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(link) }
        if (id == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(id) }
        out.writeInt(if (isSystem) 1 else 0)
        // Written by constant name, so renaming a SystemType constant makes valueOf fail on data
        // written before the rename.
        out.writeString(systemType.name)
        out.writeString(groupMessageData)
        out.writeString(ownerId)
        if (ownerIdLong == null) { out.writeInt(0) } else { out.writeInt(1); out.writeLong(ownerIdLong) }
        out.writeInt(if (sendProgress) 1 else 0)
        out.writeInt(if (readSendProgress) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserChatMessageEntity> {
        override fun createFromParcel(parcel: Parcel): UserChatMessageEntity {
            // uuid, correspondent and the systemType name are read with !!, which matches
            // writeToParcel always writing them from non-null values. An unknown systemType name
            // makes valueOf throw IllegalArgumentException.
            return UserChatMessageEntity(
                uuid = parcel.readString()!!,
                chatId = parcel.readString(),
                direction = if(parcel.readInt() == 0) null else ChatMessageDirection.CREATOR.createFromParcel(parcel),
                message = parcel.readString(),
                isRead = parcel.readInt() != 0,
                createtime = parcel.readSerializable() as ZonedDateTime?,
                correspondent = parcel.readString()!!,
                link = if(parcel.readInt() == 0) null else parcel.readLong(),
                id = if(parcel.readInt() == 0) null else parcel.readLong(),
                isSystem = parcel.readInt() != 0,
                systemType = SystemType.valueOf(parcel.readString()!!),
                groupMessageData = parcel.readString(),
                ownerId = parcel.readString(),
                ownerIdLong = if(parcel.readInt() == 0) null else parcel.readLong(),
                sendProgress = parcel.readInt() != 0,
                readSendProgress = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserChatMessageEntity?> = arrayOfNulls(size)
    }

    companion object {
        const val TableName = "user_message"
        /**
         * Exposed as a static field named CREATOR, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<UserChatMessageEntity> = Creator()
    }
}
